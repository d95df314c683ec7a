// Stands for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under a readable name (vector.PathRelativeLineTo): new PathRelativeLineTo(x, y) holds the real node (field real), which the vector builders hand on.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathRelativeLineTo {
    public final PathNode.RelativeLineTo real;

    public PathRelativeLineTo(float x, float y) {
        this.real = new PathNode.RelativeLineTo(x, y);
    }
}
