// Stands for a foundation bounds value (minified as q.h_2; identity unclear): <init>(a, b, c, d). R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class h_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public h_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
