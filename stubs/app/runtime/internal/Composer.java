// Stands for androidx.compose.runtime.Composer (readable alias app.runtime.internal.Composer of o_2): extends o_2; a1.o_2 extends it; the wrapper v_2 implements all three.
package app.runtime.internal;

public interface Composer extends o_2 {
}
