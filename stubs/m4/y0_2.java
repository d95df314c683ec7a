// Stands for androidx.media3.common.Player.Events (minified as m4.y0_2): <init>(flags) = new Events(flags), a = the flags. Events is final, so this holds the real one.
package m4;

import androidx.media3.common.Player;

public final class y0_2 {
    public final n_2 a;
    public final Player.Events real;

    public y0_2(n_2 flags) {
        this.a = flags;
        this.real = new Player.Events(flags.real);
    }
}
