/*
 * A single-argument callback whose behaviour is chosen by the integer kind fixed at construction;
 * the four captured objects are cast to the types that kind expects and combined with the call
 * argument. Some kinds pass everything straight on to screen functions for profile reminders,
 * referral lists, dictation blanks and game audio focus. The other kinds do the work inline: they
 * install a scoped lock handle, open a text input session, step tracked animations from frame
 * times, apply animated scroll deltas, or sum placeable sizes. The fields are typed Object, so
 * each kind must be built with captures of exactly the types its case casts to, or invoke throws
 * ClassCastException.
 */
package app.dispatch;

import app.runtime.internal.l3_2;
import app.runtime.internal.u1_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.feature.referral.ReferralSummary;
import com.dorrevo.app.feature.referral.ReferralViewModel;
import com.dorrevo.app.tu.dictation.DictationBlank;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.tu.games.GameAudioFocus;
import com.dorrevo.app.tu.games.GameHostsKt;
import com.dorrevo.app.tu.games.GameLifecycle;

import app.gesture.o2;

public final class DispatchAction1 implements ba.c_2 {
    /**
     * Selects the case in invoke. Values 0 to 9 have their own case; any other value, including
     * the 10 set by the list constructor, falls to the default size-summing branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StateOwner stateOwner = (StateOwner) this.first;
                Source source = (Source) this.second;
                j2.o1_2 modifierLookup = (j2.o1_2) this.third;
                LockState scopedLock = (LockState) this.fourth;
                a1.p0_2 effectScope = (a1.p0_2) obj;

                // The owner's handle is replaced on every call, so the returned ResultWrapper
                // (tagged 1) wraps the same owner, whose handle now holds the new lock.
                stateOwner.handle = new ScopedLock(source, modifierLookup, scopedLock);
                return new ResultWrapper(1, stateOwner);
            case 1:
                e0.h1_2 textState = (e0.h1_2) this.first;
                b3.b0_2 inputService = (b3.b0_2) this.second;
                b3.a0_2 textValue = (b3.a0_2) this.third;
                b3.k_2 imeOptions = (b3.k_2) this.fourth;
                a1.p0_2 effectScope2 = (a1.p0_2) obj;

                // A session is opened only when textState.b() is true; otherwise nothing is
                // registered, but a fresh e0.o0_2 is still returned.
                if (textState.b()) {
                    EditHandler editHandler = textState.d;
                    e0.e0_2 valueCallback = textState.v;
                    e0.e0_2 actionCallback = textState.w;
                    // The holder starts empty and is given to the command callback first. It is
                    // filled at the end, once the session exists, so the callback can reach the
                    // session it was created for.
                    ca.h0_2 sessionRef = new ca.h0_2();
                    e.c_2 commandCallback = new e.c_2(editHandler, valueCallback, sessionRef, 5);
                    b3.v_2 platformService = inputService.a;
                    // The platform service is started before the session object is built, using
                    // the text value, the IME options, the command callback and the action
                    // callback.
                    platformService.a(textValue, imeOptions, commandCallback, actionCallback);
                    b3.g0_2 session = new b3.g0_2(inputService, platformService);
                    // One session object is published to the input service, the callback's holder
                    // and the text state, so all three refer to the same session.
                    inputService.b.set(session);
                    sessionRef.a = session;
                    textState.e = session;
                }
                return new e0.o0_2();
            case 2:
                return ProfileScreenKt.onReminderToggled((Context) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (Boolean) obj);
            case 3:
                return ProfileScreenKt.reminderResumeEffect((androidx.lifecycle.LifecycleOwner) this.first, (Context) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.DisposableEffectScope) obj);
            case 4:
                o.c_2 animationOwner = (o.c_2) this.first;
                o.k_2 animatableState = (o.k_2) this.second;
                ba.c_2 onUpdate = (ba.c_2) this.third;
                ca.d0_2 booleanHolder = (ca.d0_2) this.fourth;

                o.i_2 animationScope = (o.i_2) obj;
                o.d_2.r(animationScope, animationOwner.c);
                u1_2 valueState = animationScope.e;
                // o.c_2.a derives a candidate value from the scope's current value. If ca.s_2.a
                // says it differs, both states take the new value, onUpdate fires,
                // animationScope.a() is called and the captured flag is set to true.
                Object newValue = o.c_2.a(animationOwner, valueState.getValue());
                if (!ca.s_2.a(newValue, valueState.getValue())) {
                    animationOwner.c.b.setValue(newValue);
                    animatableState.b.setValue(newValue);
                    if (onUpdate != null) {
                        onUpdate.invoke(animationOwner);
                    }
                    animationScope.a();
                    booleanHolder.a = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(animationOwner);
                }
                return n9.d0_2.a;
            case 5:
                l3_2 frameTimeNanosState = (a1.l1_2) this.first;
                o.g0_2 animationTracker = (o.g0_2) this.second;
                ca.e0_2 scaleRef = (ca.e0_2) this.third;
                na.c0_2 coroutineScope = (na.c0_2) this.fourth;
                long longValue = ((Number) obj).longValue();

                // When the first capture holds a non-null override state, its value replaces the
                // frame time in the elapsed-time math. The raw frame time is still what becomes
                // the start time below.
                l3_2 override = (l3_2) frameTimeNanosState.getValue();
                long currentTime = override != null ? ((Number) override.getValue()).longValue() : longValue;
                // A start time of Long.MIN_VALUE means the tracker has not started; a scale that
                // differs from the one read through the coroutine context also forces a restart.
                // In both cases every tracked animation is flagged to re-base its own start on its
                // next step, and the new scale is cached.
                if (animationTracker.c == Long.MIN_VALUE || scaleRef.a != o.d_2.m(coroutineScope.H())) {
                    animationTracker.c = longValue;
                    c1.e_2 registry = animationTracker.a;
                    Object[] items = registry.a;
                    int count = registry.c;
                    for (int i = 0; i < count; i++) {
                        o.e0_2 item = (o.e0_2) items[i];
                        item.g = true;
                    }
                    scaleRef.a = o.d_2.m(coroutineScope.H());
                }
                float f = scaleRef.a;
                // With a scale of 0, every animation jumps straight to its e.c value and is
                // flagged to re-base; the tracker's running state in d is left as it was.
                if (f == 0.0f) {

                    c1.e_2 set = animationTracker.a;
                    Object[] entries = set.a;
                    int size = set.c;
                    for (int entry = 0; entry < size; entry++) {
                        o.e0_2 anim = (o.e0_2) entries[entry];
                        Object wrapper = anim.e.c;
                        anim.d.setValue(wrapper);
                        anim.g = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated to long. For example,
                    // 32,000,000 ns elapsed at scale 2.0 gives a step of 16,000,000.
                    long stepValue = (long) ((currentTime - animationTracker.c) / f);
                    c1.e_2 animations = animationTracker.a;
                    Object[] lookup = animations.a;
                    int itemCount = animations.c;

                    // flag stays true only if no animation processed in this pass is still
                    // running; animations that had already finished are skipped and cannot clear
                    // it.
                    boolean flag = true;
                    for (int item = 0; item < itemCount; item++) {
                        o.e0_2 binding = (o.e0_2) lookup[item];
                        if (binding.f) {
                            continue;
                        }
                        binding.r.b.setValue(Boolean.FALSE);
                        // A flagged animation takes the current step as its own start, so its play
                        // time begins at 0.
                        if (binding.g) {
                            binding.g = false;
                            binding.h = stepValue;
                        }
                        // Elapsed time since this animation started
                        long playtimeNanos = stepValue - binding.h;
                        Object value4 = binding.e.f(playtimeNanos);
                        // Update the animated value
                        binding.d.setValue(value4);
                        boolean finished = binding.e.e(playtimeNanos);

                        // If animation is not finished, it should keep running. Otherwise, the
                        // animation should only be stopped if all of its siblings are finished.
                        binding.f = finished;
                        if (!finished) {
                            flag = false;
                        }
                    }

                    // The tracker is marked running when at least one animation was unfinished
                    // this frame.
                    animationTracker.d.setValue(Boolean.valueOf(!flag));
                }

                return n9.d0_2.a;
            case 6:
                return ReferralScreenKt.referralListContent((ReferralViewModel.UiState) this.first, (ReferralViewModel) this.second, (ReferralSummary) this.third, (Context) this.fourth, (y.t_2) obj);
            case 7:
                ca.e0_2 floatHolder = (ca.e0_2) this.first;
                h5.o_2 scroller = (h5.o_2) this.second;
                o2 scrollerState = (o2) this.third;
                e.b_2 onDelta = (e.b_2) this.fourth;
                o.i_2 animatableState2 = (o.i_2) obj;
                // delta is how far the animated value has moved past the position already applied.
                // For example, a value of 120 with 100 already applied gives 20.
                float delta = ((Number) animatableState2.e.getValue()).floatValue() - floatHolder.a;
                if (!s.l1_2.a(delta)) {
                    // The scroller's return value is subtracted from delta. If s.l1_2.a rejects
                    // that difference, the animation is ended through a() before floatHolder
                    // advances.
                    float consumed = delta - scroller.c(scrollerState, delta);
                    if (!s.l1_2.a(consumed)) {
                        animatableState2.a();
                        return n9.d0_2.a;
                    }
                    floatHolder.a += delta;
                }
                // onDelta receives the accumulated applied position and ends the animation by
                // returning true.
                if ((Boolean) onDelta.invoke(floatHolder.a)) {
                    animatableState2.a();
                }
                return n9.d0_2.a;
            case 8:
                return DictationUiKt.onBlankValueChange((androidx.compose.ui.text.input.TextFieldValue) this.first, (DictationModel) this.second, (DictationBlank) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.ui.text.input.TextFieldValue) obj);
            case 9:
                return GameHostsKt.audioFocusEffect((GameAudioFocus) this.first, (GameLifecycle) this.second, (androidx.lifecycle.Lifecycle) this.third, (ba.a_2) this.fourth, (androidx.compose.runtime.DisposableEffectScope) obj);
            default:
                List sizes = (List) this.first;
                ca.f0_2 counter = (ca.f0_2) this.second;
                List itemList = (List) this.third;
                z.p_2 layoutState = (z.p_2) this.fourth;
                MeasureResult result = (MeasureResult) obj;

                // Sums, over the result's placeables, the low 32 bits of each packed long when the
                // orientation is Vertical and the high 32 bits otherwise. For example,
                // 0x0000006400000032 adds 50 in the vertical case and 100 in the other case.
                j2.m1_2 placeables = result.placeableList;
                // A null placeable list counts as zero items, so total stays 0 and 0 is still
                // appended.
                int i2 = placeables != null ? placeables.a() : 0;
                int total = 0;
                for (int i = 0; i < i2; i++) {
                    long grid = layoutState.q == s.r1_2.Vertical ? ((result.placeableList == null ? 0L : result.placeableList.b(i)) & 4294967295L) : ((result.placeableList == null ? 0L : result.placeableList.b(i)) >> 32);
                    total += (int) grid;
                }
                // The sum is recorded only when a size list was captured.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // counter advances by one per call until it equals the item list's size, then
                // stays there.
                if (counter.a != itemList.size()) {
                    counter.a++;
                }
                return n9.d0_2.a;
        }

    }

    /**
     * index becomes the kind directly, with no range check.
     */
    public DispatchAction1(Object first, Object second, Object third, Object fourth, int index) {
        this.kind = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This overload ignores its index argument and always selects the default branch through kind
     * 10, with the layout state stored last.
     */
    public DispatchAction1(ArrayList sizes, ca.f0_2 counter, List itemList, int index, z.p_2 layoutState) {
        this.kind = 10;
        this.first = sizes;
        this.second = counter;
        this.third = itemList;
        this.fourth = layoutState;
    }

}
