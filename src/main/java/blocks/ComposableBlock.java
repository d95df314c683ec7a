package blocks;

import app.runtime.internal.o_2;
import com.dorrevo.app.feature.messages.ComposableSingletons$MessagesBadgeKt;
import com.dorrevo.app.feature.playlist.ComposableSingletons$PlaylistAddCourseScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambda bodies (composer, changed) of the ComposableSingletons classes, merged
 * into one class; kind picks the body. Kinds 3 to 8 belong to the Java copy of
 * ComposableSingletons$PlaylistPlayerHostKt, which is not built (PlaylistPlayerHost.kt is), so
 * they have no body here. Kind 29 is the messages badge's empty drag handle.
 */
public final class ComposableBlock implements ba.e_2 {
    public final int kind;

    public ComposableBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        o_2 c = (o_2) composer;
        int flags = (Integer) changed;
        switch (kind) {
            case 0:
                return ComposableSingletons$MessagesBadgeKt.invokePadScaledBadge(c, flags);
            case 1:
                return ComposableSingletons$PlaylistAddCourseScreenKt.invokeSearchBar(c, flags);
            case 2:
                return ComposableSingletons$PlaylistAddCourseScreenKt.invokeSearchIcon(c, flags);
            case 29:
                return ComposableSingletons$MessagesBadgeKt.invokeBadgeEmpty(c, flags);
            default:
                throw new IllegalStateException("No composable body for kind " + kind);
        }
    }
}
