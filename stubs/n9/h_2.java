// Stands for kotlin.LazyThreadSafetyMode (minified as n9.h_2): PUBLICATION; holds the real enum constant.
package n9;

public final class h_2 {
    public static final h_2 PUBLICATION = new h_2(kotlin.LazyThreadSafetyMode.PUBLICATION);

    public final kotlin.LazyThreadSafetyMode mode;

    private h_2(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
