// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (made-up name app.semantics.SemanticsScope): the real interface, as SwitchInvoker kinds 6 and 7 hand it to ReferralCodeFieldKt.
package app.semantics;

public interface SemanticsScope extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
