// Stands for androidx.compose.ui.graphics.vector.PathNode.LineTo under a readable name (vector.PathLineTo): new PathLineTo(x, y) holds the real node (field real), which the vector builders hand on.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathLineTo {
    public final PathNode.LineTo real;

    public PathLineTo(float x, float y) {
        this.real = new PathNode.LineTo(x, y);
    }
}
