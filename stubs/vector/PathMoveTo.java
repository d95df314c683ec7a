// Stands for androidx.compose.ui.graphics.vector.PathNode.MoveTo under a readable name (vector.PathMoveTo): new PathMoveTo(x, y) holds the real node (field real), which the vector builders hand on.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathMoveTo {
    public final PathNode.MoveTo real;

    public PathMoveTo(float x, float y) {
        this.real = new PathNode.MoveTo(x, y);
    }
}
