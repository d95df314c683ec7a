// Stands for kotlin.Unit (minified as n9.d0_2): a = INSTANCE, the real kotlin.Unit.INSTANCE.
package n9;

public final class d0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private d0_2() {
    }
}
