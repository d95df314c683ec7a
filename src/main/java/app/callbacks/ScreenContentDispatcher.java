/*
 * Provides six no-argument actions that share an l1_2 owner and four Object slots. The kinds are
 * guest-nickname click, recording card, interact tab action, main state action, coroutine task
 * launch and interact navigation. Two constructors take the kind as an id, and two fix kind 1 or 2
 * from their signature. Each branch casts the slots back to the types it expects, then passes them
 * to its target in that target's own parameter order, so the slot names do not follow call order.
 * The id and the stored types must match, or a cast throws ClassCastException.
 */
package app.callbacks;

import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;

import android.content.Context;

import com.dorrevo.app.InteractLesson;
import com.dorrevo.app.InteractTabHostKt;
import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.profile.ProfileEditor;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;
import com.dorrevo.app.feature.progress.RecordingLibrary;
import com.dorrevo.app.feature.vocabulary.WordCardStore;
import com.dorrevo.app.tu.interact.InteractNav;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import na.c0_2;

public final class ScreenContentDispatcher implements ba.a_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    /**
     * The one typed state, passed to every branch. Its position varies: third for
     * onGuestNicknameClick and first for onInteractTabAction and onMainStateAction.
     */
    public final l1_2 owner;
    /**
     * The slot names secondArg, firstArg, thirdArg and fourthArg are labels, not positions. Each
     * branch and each constructor maps them differently.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The types this constructor stores fit kind 5, which casts firstArg to l3_2 and secondArg to
     * InteractNav. Nothing checks the id against the stored types.
     */
    public ScreenContentDispatcher(l1_2 owner, Object secondArg, l3_2 firstArg, l1_2 thirdArg, l1_2 fourthArg, int id) {
        this.kind = id;
        this.owner = owner;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                c0_2 coroutineScope = (c0_2) this.secondArg;
                ba.a_2 action = (ba.a_2) this.firstArg;
                ProfileEditor profileEditor = (ProfileEditor) this.thirdArg;
                String label = (String) this.fourthArg;
                // Kind 0 expects a c0_2 in secondArg, a ba.a_2 in firstArg, a ProfileEditor in
                // thirdArg and a String in fourthArg.
                return ProfileHeroKt.onGuestNicknameClick(coroutineScope, action, this.owner, profileEditor, label);
            }
            case 1: {
                RecordingLibrary.Group group = (RecordingLibrary.Group) this.firstArg;
                c0_2 coroutineScope = (c0_2) this.secondArg;
                Context context = (Context) this.thirdArg;
                String label = (String) this.fourthArg;
                // Kind 1 is built by the RecordingLibrary.Group constructor, which stores the
                // group in firstArg and the scope in secondArg.
                return RecentRecordingsCardKt.renderRecordingCard(group, coroutineScope, this.owner, context, label);
            }
            case 2: {
                WordCardStore wordCardStore = (WordCardStore) this.firstArg;
                c0_2 coroutineScope = (c0_2) this.secondArg;
                InteractLesson interactLesson = (InteractLesson) this.thirdArg;
                ba.c_2 callback = (ba.c_2) this.fourthArg;
                // Kind 2 passes its values in reverse of the slot order: owner, callback, lesson,
                // word store, scope.
                return InteractTabHostKt.onInteractTabAction(this.owner, callback, interactLesson, wordCardStore, coroutineScope);
            }
            case 3: {
                l1_2 secondState = (l1_2) this.secondArg;
                l1_2 firstState = (l1_2) this.firstArg;
                l1_2 thirdState = (l1_2) this.thirdArg;
                l1_2 fourthState = (l1_2) this.fourthArg;
                // Kind 3 expects all four slots to hold l1_2 states. Its argument order puts
                // secondArg before firstArg.
                return MainActivity.onMainStateAction(this.owner, secondState, firstState, thirdState, fourthState);
            }
            case 4: {
                c0_2 coroutineScope = (c0_2) this.secondArg;
                MainActivity mainActivity = (MainActivity) this.firstArg;
                l1_2 thirdState = (l1_2) this.thirdArg;
                l1_2 fourthState = (l1_2) this.fourthArg;
                // Kind 4 expects the MainActivity in firstArg and a coroutine scope in secondArg,
                // which fits the c0_2-first constructor.
                return MainActivity.launchCoroutineTask(coroutineScope, mainActivity, this.owner, thirdState, fourthState);
            }
            // Reached for id 5 and for any id above 5 or below 0.
            default: {
                InteractNav interactNav = (InteractNav) this.secondArg;
                l3_2 modifier = (l3_2) this.firstArg;
                l1_2 thirdState = (l1_2) this.thirdArg;
                l1_2 fourthState = (l1_2) this.fourthArg;
                return InteractScreenKt.onInteractNavAction(this.owner, interactNav, modifier, thirdState, fourthState);
            }
        }
    }

    /**
     * Fixes kind 1, and its parameter order matches the call made in invoke().
     */
    public ScreenContentDispatcher(RecordingLibrary.Group group, c0_2 coroutineScope, l1_2 owner, Context context, String label) {
        this.kind = 1;
        this.firstArg = group;
        this.secondArg = coroutineScope;
        this.owner = owner;
        this.thirdArg = context;
        this.fourthArg = label;
    }

    /**
     * Stores the c0_2 in secondArg, which fits kinds 0 and 4, the only branches that cast
     * secondArg to c0_2.
     */
    public ScreenContentDispatcher(c0_2 coroutineScope, Object firstArg, l1_2 owner, Object thirdArg, Object fourthArg, int id) {
        this.kind = id;
        this.secondArg = coroutineScope;
        this.firstArg = firstArg;
        this.owner = owner;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Fixes kind 2: the word store goes into firstArg and the callback into fourthArg, the reverse
     * of their parameter positions.
     */
    public ScreenContentDispatcher(l1_2 owner, ba.c_2 callback, InteractLesson interactLesson, WordCardStore wordCardStore, c0_2 coroutineScope) {
        this.kind = 2;
        this.firstArg = wordCardStore;
        this.secondArg = coroutineScope;
        this.thirdArg = interactLesson;
        this.fourthArg = callback;
        this.owner = owner;
    }
}
