// Stands for androidx.compose.ui.graphics.vector.PathBuilder under a readable name (paths.IconPathBuilder): holds the real builder (field real); nodes = its live node list; moveTo, lineTo, lineToRelative, horizontalLineTo(Relative), verticalLineTo(Relative), close forward. The int constructor argument is ignored.
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class IconPathBuilder {
    public final PathBuilder real = new PathBuilder();
    public final List<PathNode> nodes = real.getNodes();

    public IconPathBuilder(int ignored) {
    }

    public IconPathBuilder moveTo(float x, float y) {
        real.moveTo(x, y);
        return this;
    }

    public IconPathBuilder lineTo(float x, float y) {
        real.lineTo(x, y);
        return this;
    }

    public IconPathBuilder lineToRelative(float dx, float dy) {
        real.lineToRelative(dx, dy);
        return this;
    }

    public IconPathBuilder horizontalLineTo(float x) {
        real.horizontalLineTo(x);
        return this;
    }

    public IconPathBuilder horizontalLineToRelative(float dx) {
        real.horizontalLineToRelative(dx);
        return this;
    }

    public IconPathBuilder verticalLineTo(float y) {
        real.verticalLineTo(y);
        return this;
    }

    public IconPathBuilder verticalLineToRelative(float dy) {
        real.verticalLineToRelative(dy);
        return this;
    }

    public IconPathBuilder close() {
        real.close();
        return this;
    }
}
