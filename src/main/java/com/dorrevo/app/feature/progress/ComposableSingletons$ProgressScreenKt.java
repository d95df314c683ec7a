/*
 * Holds the Compose content lambdas for the progress screen's text-button labels. Each of the four
 * public label methods forwards to a private lambda that checks its changed flags and then either
 * passes a fixed string to a6_2.b or calls skipToGroupEnd on the composer. Four Function3 fields
 * are built once when the class loads, each wrapping an IndexedLambda (indexes 13 to 16) and an
 * integer key inside d_2. Two of them are exposed through instance getters on the shared INSTANCE.
 * The label methods keep no state, so they can be called any number of times in any order.
 */
package com.dorrevo.app.feature.progress;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import callbacks.IndexedLambda;

import i1.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w0.a6_2;

public final class ComposableSingletons$ProgressScreenKt {
    public static final ComposableSingletons$ProgressScreenKt INSTANCE = new ComposableSingletons$ProgressScreenKt();

    /**
     * Created eagerly in the static initializer; the last argument to d_2 is the same number that
     * appears in the field's name.
     */
    private static Function3 lambda$215244102 = new d_2(new IndexedLambda(13), false, 215244102);

    private static Function3 _lambda$_1731106772 = new d_2(new IndexedLambda(14), false, -1731106772);

    private static Function3 _lambda$_799732462 = new d_2(new IndexedLambda(15), false, -799732462);

    private static Function3 _lambda$_1450567927 = new d_2(new IndexedLambda(16), false, -1450567927);

    /**
     * Public entry that forwards its three arguments unchanged to the private lambda and returns
     * that lambda's Unit; nextLabel, previousLabel and retryLabel follow the same pattern.
     */
    public static Unit gotItLabel(RowScope rowScope, Composer composer, int changed) {
        return gotItLabelLambda(rowScope, composer, changed);
    }

    public static Unit nextLabel(RowScope rowScope, Composer composer, int changed) {
        return nextLabelLambda(rowScope, composer, changed);
    }

    public static Unit previousLabel(RowScope rowScope, Composer composer, int changed) {
        return previousLabelLambda(rowScope, composer, changed);
    }

    /**
     * Returns the stored function object itself, so every caller shares the one instance created
     * at class load.
     */
    public final Function3 getLambda$215244102$app_storeRelease() {
        return lambda$215244102;
    }

    public final Function3 getLambda$_1731106772$app_storeRelease() {
        return _lambda$_1731106772;
    }

    public static Unit retryLabel(RowScope rowScope, Composer composer, int changed) {
        return retryLabelLambda(rowScope, composer, changed);
    }

    /**
     * Rejects a null receiver first. shouldRender is false only when changed & 0x11 equals 16,
     * that is, bit 4 set and bit 0 clear: changed 16 gives false, while 17 or 0 give true. Bit 0
     * alone is passed along as flags.
     */
    private static final Unit retryLabelLambda(RowScope $this$TextButton, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean shouldRender = (changed & 0x11) != 16;
        int flags = changed & 1;
        // The cast assumes the composer is a ComposerImpl; any other Composer implementation fails
        // here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Emit the label only when the composer asks for it; otherwise skip the group.
        if (composerImpl.N(flags, shouldRender)) {
            // The trailing 6, 0 and 131070, like every other argument, are identical across all
            // four label methods; only the text differs.
            a6_2.b("重试", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit nextLabelLambda(RowScope $this$TextButton, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean shouldRender = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Emit the label only when the composer asks for it; otherwise skip the group.
        if (composerImpl.N(flags, shouldRender)) {
            a6_2.b("›", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit gotItLabelLambda(RowScope $this$TextButton, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean shouldRender = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Emit the label only when the composer asks for it; otherwise skip the group.
        if (composerImpl.N(flags, shouldRender)) {
            a6_2.b("知道了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit previousLabelLambda(RowScope $this$TextButton, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        boolean shouldRender = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Emit the label only when the composer asks for it; otherwise skip the group.
        if (composerImpl.N(flags, shouldRender)) {
            a6_2.b("‹", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
