// Stands for androidx.compose.foundation.interaction.PressInteraction.Press, best guess (minified as u.l_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DisposeDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package u;

public final class l_2 implements androidx.compose.foundation.interaction.Interaction {
}
