// Stands for kotlin.collections.EmptyList (alias of o9.t_2): INSTANCE and a, both o9.t_2.a.
package o9;

public final class EmptyList {
    public static final t_2 INSTANCE = t_2.a;
    public static final t_2 a = t_2.a;

    private EmptyList() {
    }
}
