// Stands for androidx.compose.ui.graphics.RectangleShapeKt under a readable name (graphics.RectangleShapes): rectangle / RectangleShape = RectangleShape.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class RectangleShapes {
    private RectangleShapes() {
    }

    public static final Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final Shape RectangleShape = rectangle;
}
