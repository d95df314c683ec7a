// Stands for androidx.compose.ui.graphics.vector.PathNode under a readable name (vector.PathNodes): close = PathNode.Close.
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathNodes {
    private PathNodes() {
    }

    public static final PathNode close = PathNode.Close.INSTANCE;
}
