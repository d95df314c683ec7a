// Stands for the class of androidx.compose.runtime.Composer.Empty (minified as a1.d1_2): alias of app.runtime.internal.d1_2; the Empty sentinel n_2.a is of this class.
package a1;

public final class d1_2 extends app.runtime.internal.d1_2 {
}
