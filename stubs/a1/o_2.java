// Stands for androidx.compose.runtime.Composer (minified as a1.o_2): the most specific of the composer aliases (extends app.runtime.internal.Composer, which extends app.runtime.internal.o_2), so an a1.o_2 passes wherever any alias is declared; the wrapper v_2 implements it.
package a1;

public interface o_2 extends app.runtime.internal.Composer {
}
