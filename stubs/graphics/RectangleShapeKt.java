// Stands for androidx.compose.ui.graphics.RectangleShapeKt under a readable name (graphics.RectangleShapeKt): RectangleShape.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class RectangleShapeKt {
    private RectangleShapeKt() {
    }

    public static final Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
