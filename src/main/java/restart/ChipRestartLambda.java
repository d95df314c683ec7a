package restart;

import app.runtime.internal.Composer;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the add-course screen's filter chip: recomposes the chip with the arguments it
 * was first called with (composer and force flags come from the restart).
 */
public final class ChipRestartLambda implements ba.e_2 {
    public final String label;
    public final int count;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public ChipRestartLambda(String label, int count, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return PlaylistAddCourseScreenKt.invokeFilterChip(label, count, selected, onClick, changed, (Composer) composer, (Integer) force);
    }
}
