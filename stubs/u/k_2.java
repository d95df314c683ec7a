// Stands for androidx.compose.foundation.interaction.PressInteraction.Cancel, best guess (minified as u.k_2): <init>(press). R8 merged one of its lambdas into the app's app.dispatch.DisposeDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package u;

public final class k_2 implements androidx.compose.foundation.interaction.Interaction {
    public final l_2 press;

    public k_2(l_2 press) {
        this.press = press;
    }
}
