/*
 * Captures a ba.c_2 block and an index. When invoked without arguments, it passes both to
 * ClozeBodyKt.ClozeBody$lambda$2$0$0$0 for selector 0, to PlaylistPlayerHostKt.selectTimer for
 * selector 1, or to ParentScreensKt.parentChip for any other value.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

public final class SwitchedThunkWithIndex implements ba.a_2 {
    public final int selector;
    public final ba.c_2 block;
    public final int index;

    /**
     * The parameter order is index, selector, block, which differs from the field order.
     */
    public SwitchedThunkWithIndex(int index, int selector, ba.c_2 block) {
        this.selector = selector;
        this.block = block;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ClozeBodyKt.ClozeBody$lambda$2$0$0$0(block, index);
            case 1: return PlaylistPlayerHostKt.selectTimer(block, index);
            default: return ParentScreensKt.parentChip(block, index);
        }
    }
}
