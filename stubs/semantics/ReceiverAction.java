// Stands for a semantics block, SemanticsPropertyReceiver.() -> Unit (readable name semantics.ReceiverAction): a kotlin Function1 whose invoke hands Compose's receiver to onAction as a t2.l_2 (a PropertyReceiver).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReceiverAction extends Function1<SemanticsPropertyReceiver, Unit> {
    void onAction(PropertyReceiver receiver);

    @Override
    default Unit invoke(SemanticsPropertyReceiver receiver) {
        onAction(t2.l_2.wrap(receiver));
        return Unit.INSTANCE;
    }
}
