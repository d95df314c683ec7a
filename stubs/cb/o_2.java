// Stands for androidx.compose.ui.graphics.vector.PathBuilder (minified as cb.o_2; the members R8 kept are lettered in alphabetical order): a (field) = getNodes() (the builder's live node list), j = close, k = curveTo, l = curveToRelative, n = horizontalLineTo, o = horizontalLineToRelative, p = lineTo, q = lineToRelative, r = moveTo, s = reflectiveCurveTo, t = reflectiveCurveToRelative, v = verticalLineTo, w = verticalLineToRelative. new o_2(n) makes a fresh builder (the int is not used).
package cb;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class o_2 {
    private final PathBuilder real = new PathBuilder();
    public final List<PathNode> a = real.getNodes();

    public o_2(int unused) {
    }

    public o_2 j() {
        real.close();
        return this;
    }

    public o_2 k(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public o_2 l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public o_2 n(float x) {
        real.horizontalLineTo(x);
        return this;
    }

    public o_2 o(float dx) {
        real.horizontalLineToRelative(dx);
        return this;
    }

    public o_2 p(float x, float y) {
        real.lineTo(x, y);
        return this;
    }

    public o_2 q(float dx, float dy) {
        real.lineToRelative(dx, dy);
        return this;
    }

    public o_2 r(float x, float y) {
        real.moveTo(x, y);
        return this;
    }

    public o_2 s(float x1, float y1, float x2, float y2) {
        real.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public o_2 t(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public o_2 v(float y) {
        real.verticalLineTo(y);
        return this;
    }

    public o_2 w(float dy) {
        real.verticalLineToRelative(dy);
        return this;
    }
}
