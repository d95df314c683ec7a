/*
 * Forwards lifecycle events from the observer method a() to one of two handlers, chosen by kind,
 * along with three captured objects cast to the types that handler expects. Kind 0 reaches the
 * profile handler, which gets the event's real field instead of the event itself. Any other kind
 * reaches the game host handler with the event as given.
 */
package app.callbacks;

import androidx.lifecycle.t_2;

public final class LifecycleObserverAdapter implements t_2 {
    @Override
    public final void a(androidx.lifecycle.v_2 source, androidx.lifecycle.o_2 event) {
        switch (this.kind) {
            case 0:
                com.dorrevo.app.feature.profile.ProfileScreenKt.onProfileLifecycleEvent((android.content.Context) this.first, (a1.l1_2) this.second, (a1.l1_2) this.third, source, event.real);
                return;
            default:
                com.dorrevo.app.tu.games.GameHostsKt.onGameHostLifecycleEvent((ca.d0_2) this.first, (com.dorrevo.app.tu.games.GameLifecycle) this.second, (com.dorrevo.app.tu.games.GameAudioFocus) this.third, source, event);
                return;
        }
    }

    // Selects which observer body a() runs.
    public final int kind;
    /**
     * first is a Context for kind 0 but a ca.d0_2 for any other kind, and second and third differ
     * in the same way; if the objects don't match kind, a() throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleObserverAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
