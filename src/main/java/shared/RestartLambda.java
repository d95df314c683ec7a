package shared;

import app.runtime.internal.Composer;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block holding the changed flags and three arguments of a restartable composable; kind
 * picks the composable. Kind 14 (the only one made) is the add-course picker row.
 */
public final class RestartLambda implements ba.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            // Every kind recomposes the picker row: 14 is the only kind constructed.
            default:
                return PlaylistAddCourseScreenKt.invokePickerRowItem((PlaylistHomeViewModel.PickerRow) first, (Map) second, (Function1) third, changed,
                        (Composer) composer, (Integer) force);
        }
    }
}
