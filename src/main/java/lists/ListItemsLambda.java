package lists;

import androidx.compose.foundation.lazy.LazyListScope;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's content block over rows, their titles and a callback; kind picks the list. Kind 10
 * (the only one made) is the add-course picker list.
 */
public final class ListItemsLambda implements ba.c_2 {
    public final List rows;
    public final Map titles;
    public final Function1 callback;
    public final int kind;

    public ListItemsLambda(List rows, Map titles, Function1 callback, int kind) {
        this.rows = rows;
        this.titles = titles;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            // Every kind fills the picker list: 10 is the only kind constructed.
            default:
                return PlaylistAddCourseScreenKt.invokeLazyListItems(rows, titles, callback, (LazyListScope) scope);
        }
    }
}
