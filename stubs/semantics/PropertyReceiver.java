// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver under a readable name (semantics.PropertyReceiver): extends t2.z_2 (so the real interface); t2.l_2 receivers implement it.
package semantics;

public interface PropertyReceiver extends t2.z_2 {
}
