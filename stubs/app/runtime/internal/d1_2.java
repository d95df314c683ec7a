// Stands for the class of androidx.compose.runtime.Composer.Empty (minified as app.runtime.internal.d1_2): the one instance n_2.a is what v_2.K() (rememberedValue) returns for the real Composer.Empty, so Java's `K() == n_2.a` checks hold. R8 also merged into it f = structuralEqualityPolicy(), as an m0_2.Policy whose a = equivalent (real).
package app.runtime.internal;

public class d1_2 {
    protected d1_2() {
    }

    public static final m0_2.Policy f =
        (a, b) -> androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
}
