/*
 * Provides four no-argument actions that share two Object slots and a boolean. The four-argument
 * constructor takes an id meant to be 0, 1 or 2. It stores a ba.c_2 and a ba.a_2, which are passed
 * on to the vocabulary-stat, share-row or account-bind click handler. The three-argument
 * constructor fixes kind 3 and reuses the same two slots for a coroutine scope and a
 * ParentPracticeSource, which go to InteractScreenKt.onParentPracticeAction. Each branch casts the
 * slots back to the types its constructor stored.
 */
package app.callbacks;

import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.parent.ParentPracticeSource;

import na.c0_2;

public final class ProfileScreenThunk implements ba.a_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    /**
     * Holds a ba.c_2 for kinds 0–2 and a c0_2 for kind 3.
     */
    public final Object owner;
    /**
     * Holds a ba.a_2 for kinds 0–2 and a ParentPracticeSource for kind 3.
     */
    public final Object source;
    public final boolean enabled;

    public ProfileScreenThunk(c0_2 coroutineScope, ParentPracticeSource parentPracticeSource, boolean enabled) {
        this.kind = 3;
        this.owner = coroutineScope;
        this.source = parentPracticeSource;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ba.c_2 callback = (ba.c_2) this.owner;
                ba.a_2 action = (ba.a_2) this.source;
                // Kinds 0–2 all pass enabled, callback and action in that order and differ only in
                // which handler receives them.
                return ProfileHeroKt.onVocabStatClick(this.enabled, callback, action);
            }
            case 1: {
                ba.c_2 callback = (ba.c_2) this.owner;
                ba.a_2 action = (ba.a_2) this.source;
                return ProfileScreenKt.onShareRowClick(this.enabled, callback, action);
            }
            case 2: {
                ba.c_2 callback = (ba.c_2) this.owner;
                ba.a_2 action = (ba.a_2) this.source;
                return ProfileScreenKt.onAccountBindRowClick(this.enabled, callback, action);
            }
            // The four-argument constructor must be given 0, 1 or 2. Any other id reaches this
            // branch, whose casts expect a c0_2 and a ParentPracticeSource.
            default:
                return InteractScreenKt.onParentPracticeAction((c0_2) this.owner, (ParentPracticeSource) this.source, this.enabled);
        }
    }

    /**
     * The id is stored without a check. Field assignment order does not matter here because every
     * field is final and set exactly once.
     */
    public ProfileScreenThunk(boolean enabled, ba.c_2 callback, ba.a_2 action, int id) {
        this.kind = id;
        this.enabled = enabled;
        this.owner = callback;
        this.source = action;
    }
}
