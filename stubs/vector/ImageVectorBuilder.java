// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder under a readable name (vector.ImageVectorBuilder): the z1.e_2 builder; build() = build, addPath(builder, nodes, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter) = z1.e_2.a.
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public class ImageVectorBuilder extends z1.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public ImageVector build() {
        return real.build();
    }

    public static void addPath(z1.e_2 builder, List<?> nodes, Object fill, float strokeLineWidth, int strokeLineJoin, float strokeLineMiter) {
        z1.e_2.a(builder, nodes, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter);
    }
}
