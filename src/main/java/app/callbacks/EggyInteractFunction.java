/*
 * Packs three unrelated two-argument callbacks into one class. Each constructor fixes kind: 0
 * builds edit-profile window content, 1 handles an item of the eggy family bottom sheet, and 2
 * builds parent-lessons content. The five Object slots first to fifth hold values whose types
 * differ per constructor, and invoke() casts them back to the types that kind's constructor
 * stored, so a constructor and its switch branch must be changed together. Kinds 0 and 2 read an
 * o_2 and an Integer from the call arguments. Kind 1 instead reads an int index and an s1.c_2
 * item.
 */
package app.callbacks;

import app.runtime.internal.k1_2;
import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import android.view.View;

import com.dorrevo.app.feature.lesson.CatalogEmpty;
import com.dorrevo.app.feature.profile.ProfileEditor;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.parent.ParentLessons;
import com.dorrevo.app.tu.parent.ParentPracticeSource;

import na.c0_2;

public final class EggyInteractFunction implements ba.e_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    /**
     * Generic slots, reused across kinds; the casts in invoke() show what each slot holds for a
     * given kind.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final l1_2 state;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0: the title and subtitle go into first and second, the ProfileEditor into third, and
     * the two ba.a_2 actions into fourth and fifth.
     */
    public EggyInteractFunction(String title, String subtitle, boolean enabled, ProfileEditor profileEditor, ba.a_2 action, ba.a_2 secondAction, l1_2 state) {
        this.kind = 0;
        this.first = title;
        this.second = subtitle;
        this.enabled = enabled;
        this.third = profileEditor;
        this.fourth = action;
        this.fifth = secondAction;
        this.state = state;
    }

    /**
     * Kind 2, although it is declared second: the ba.c_2 callback sits in third, the coroutine
     * scope in fourth and the ParentPracticeSource in fifth.
     */
    public EggyInteractFunction(ParentLessons parentLessons, CatalogEmpty catalogEmpty, boolean enabled, ba.c_2 callback, l1_2 state, c0_2 coroutineScope, ParentPracticeSource parentPracticeSource) {
        this.kind = 2;
        this.first = parentLessons;
        this.second = catalogEmpty;
        this.enabled = enabled;
        this.third = callback;
        this.state = state;
        this.fourth = coroutineScope;
        this.fifth = parentPracticeSource;
    }

    /**
     * Kind 1: second holds the b2.a_2, third the View, and fourth a second l1_2. This constructor
     * leaves state as the only typed l1_2 field it sets directly.
     */
    public EggyInteractFunction(Integer value, boolean enabled, b2.a_2 tapHandler, View view, l1_2 state, l1_2 secondState, k1_2 layoutConfig) {
        this.kind = 1;
        this.first = value;
        this.enabled = enabled;
        this.second = tapHandler;
        this.third = view;
        this.state = state;
        this.fourth = secondState;
        this.fifth = layoutConfig;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                ProfileEditor profileEditor = (ProfileEditor) this.third;
                ba.a_2 action = (ba.a_2) this.fourth;
                ba.a_2 secondAction = (ba.a_2) this.fifth;
                o_2 composer = (o_2) firstArg;
                int changed = ((Integer) secondArg).intValue();
                return ProfileHeroKt.editProfileWindowContent(title, subtitle, this.enabled, profileEditor, action, secondAction, this.state, composer, changed);
            }
            case 1: {
                // Only this branch reads the call arguments as an index and an item instead of an
                // o_2 and a change count. A null first argument throws here while unboxing.
                int index = ((Integer) firstArg).intValue();
                s1.c_2 item = (s1.c_2) secondArg;
                // The Integer in first is passed boxed, so a null value stored by the constructor
                // reaches the callee unchanged.
                return EggyFamilyBottomSheetKt.eggyFamilyItemCallback((Integer) this.first, this.enabled, (b2.a_2) this.second, (View) this.third, this.state, (l1_2) this.fourth, (k1_2) this.fifth, index, item);
            }
            // Only the ParentLessons constructor sets kind 2. This default branch also catches any
            // other kind value.
            default: {
                ParentLessons parentLessons = (ParentLessons) this.first;
                CatalogEmpty catalogEmpty = (CatalogEmpty) this.second;
                ba.c_2 callback = (ba.c_2) this.third;
                c0_2 coroutineScope = (c0_2) this.fourth;
                ParentPracticeSource parentPracticeSource = (ParentPracticeSource) this.fifth;
                o_2 composer = (o_2) firstArg;
                int changed = ((Integer) secondArg).intValue();
                return InteractScreenKt.parentLessonsContent(parentLessons, catalogEmpty, this.enabled, callback, this.state, coroutineScope, parentPracticeSource, composer, changed);
            }
        }
    }
}
