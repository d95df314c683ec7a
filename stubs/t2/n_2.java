// Stands for androidx.compose.ui.semantics.SemanticsModifierKt (minified as n_2): b(modifier, mergeDescendants, block) = semantics, a(modifier, block) = clearAndSetSemantics; the block is given Compose's receiver as a t2.l_2 wrapper.
package t2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, receiverBlock(block));
    }

    public static Modifier a(Modifier modifier, Function1 block) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, receiverBlock(block));
    }

    private static Function1<SemanticsPropertyReceiver, Unit> receiverBlock(Function1 block) {
        return receiver -> {
            block.invoke(l_2.wrap(receiver));
            return Unit.INSTANCE;
        };
    }
}
