/*
 * Holds a restart callback for one item of an ItemProvider. It captures the provider, an item
 * index and a value. On invoke it either asks the provider to compose that item or calls Q on the
 * composer.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements ba.e_2 {
    public final ItemProvider owner;
    public final int key;
    public final Object value;

    /**
     * The parameter order is key, owner, value, which differs from the field order.
     */
    public RecomposeLambda(int key, ItemProvider owner, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a1.o_2 composer = (a1.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Only the low two bits of changed matter here, and paramsChanged is false exactly when
        // they equal 2. For example, changed = 6 (binary 110) gives 2 and false, while changed = 7
        // gives 3 and true.
        boolean paramsChanged = (changed & 3) != 2;
        a1.v_2 composerImpl = (a1.v_2) composer;
        if (composerImpl.N(changed & 1, paramsChanged)) {
            int key = this.key;
            Object value = this.value;
            // The item is composed with a changed mask of 0, whatever mask came in.
            owner.composeItem(key, value, composerImpl, 0);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
