/*
 * Packs a numeric kind with two captured objects so that one class can serve as many different
 * zero-argument callbacks. invoke switches on the kind and casts the receiver and argument to the
 * types that branch expects. Many branches just forward both objects to a screen or feature
 * function. Others run inline routines: walking packed control words, building an annotation
 * name-to-index map, writing state only on a mismatch, applying queued transforms, sending a text
 * classification's intent, and searching a slot table for an object. Fields are set once by the
 * constructors, and every throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package app.dispatch;

import app.runtime.internal.l3_2;
import app.runtime.internal.s2_2;
import app.runtime.internal.v2_2;
import app.runtime.internal.w2_2;
import app.runtime.internal.y2_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.dorrevo.app.core.audio.ClipPlayer;
import com.dorrevo.app.core.audio.EngineSnapshot;
import com.dorrevo.app.core.di.ContentModule;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.LoginCompletionKt;
import com.dorrevo.app.feature.auth.LoginEntry;
import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.auth.ReferralGateState;
import com.dorrevo.app.feature.entitlement.BillingPlan;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;
import com.dorrevo.app.feature.intensive.AssessCard;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.intensive.ClozeText;
import com.dorrevo.app.feature.intensive.IntensivePhase;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.lesson.LessonDetailScreenKt;
import com.dorrevo.app.ui.LegalDoc;
import com.dorrevo.app.ui.TmComponentsKt;
import com.dorrevo.app.ui.TmKeyboardScreenKt;
import com.dorrevo.app.ui.TmTab;
import com.dorrevo.app.ui.TmTabBarKt;

import e0.p2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import w.v1_2;

/**
 * The kind picks the branch, so the receiver and argument must match that branch's casts;
 * otherwise the cast throws ClassCastException, which passes out of invoke as it is.
 */
public final class ThunkDispatch implements ba.a_2 {
    /**
     * Values 0 to 28 select named branches; any other value, negative ones included, falls through
     * to the default slot-table search.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pair the kind with objects of the types its branch reads, because nothing is
     * checked until invoke runs.
     */
    public ThunkDispatch(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so a checked exception such as
        // PendingIntent.CanceledException from pendingIntent.send() reaches the caller without
        // invoke declaring it.
        try {
            switch (this.kind) {
                case 0: {
                    j1.g_2 scope = (j1.g_2) this.receiver;
                    j1.e_2 scheduler = (j1.e_2) this.argument;
                    o9.u_2 emptyMap = o9.u_2.a;
                    return new a0.f1_2(scope, emptyMap, scheduler);
                }
                case 1: {
                    l.g0_2 set = (l.g0_2) this.receiver;
                    a1.b0_2 action = (a1.b0_2) this.argument;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // The last metadata word is never read: scanning stops at index length - 2.
                    int lastIndex = metadata.length - 2;
                    // Walk the metadata words and visit every occupied slot
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            // -9187201950435737472L is the same bit pattern as
                            // 0x8080808080808080L. A word in which every byte has bit 7 set and
                            // bit 6 clear has no byte below 128, so the whole word is skipped
                            // without a per-byte loop.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For i below lastIndex, ~(i - lastIndex) is non-negative and the
                                // shift gives 0, so 8 slots are scanned. At i == lastIndex it is
                                // -1, the shift gives 1, and only 7 slots are scanned. With
                                // metadata length 3, word 0 covers elements 0–7 and word 1 covers
                                // elements 8–14.
                                int groupSize = 8 - (~(i - lastIndex) >>> 31);
                                for (int slot = 0; slot < groupSize; slot++) {
                                    // Only the low byte is tested; shifting the word right by 8
                                    // after each slot brings the next control byte down.
                                    if ((0xffL & word) < 128L) {
                                        // Word i, slot s maps to element i * 8 + s; for example, i
                                        // = 1 and s = 2 visit elements[10].
                                        action.A(elements[(i << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the shortened last word has a group size other than 8, so
                                // this exits as soon as that word has been processed.
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Branches that only act on their objects return n9.d0_2.a.
                    return n9.d0_2.a;
                }
                case 2: {
                    // Branches 2 through 5 only cast and forward, and they return the callee's
                    // result unchanged.
                    return ContentModule.activeUris((EngineSnapshot) this.receiver, (ClipPlayer) this.argument);
                }
                case 3: {
                    return TmComponentsKt.onFooterLineClick((ba.a_2) this.receiver, (app.runtime.internal.j1_2) this.argument);
                }
                case 4: {
                    return TmKeyboardScreenKt.imeBottomOf((androidx.compose.foundation.layout.WindowInsets) this.receiver, (androidx.compose.ui.unit.Density) this.argument);
                }
                case 5: {
                    return TmTabBarKt.TmTabBar$lambda$0$lambda$1((ba.c_2) this.receiver, (TmTab) this.argument);
                }
                case 6: {
                    wa.g_2 descriptor = (wa.g_2) this.receiver;
                    za.c_2 json = (za.c_2) this.argument;
                    // Map every alternative element name to its index, rejecting duplicates
                    Map nameToIndex = new LinkedHashMap<>();
                    za.h_2 configuration = json.a;
                    ab.o_2.n(descriptor, json);
                    int elementCount = descriptor.f();
                    for (int index = 0; index < elementCount; index++) {
                        Iterable annotations = descriptor.i(index);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof za.q_2) {
                                matching.add(annotation);
                            }
                        }
                        // An element counts only when exactly one za.q_2 annotation is attached;
                        // with none or with several, the element contributes no names.
                        za.q_2 namesAnnotation = (za.q_2) (matching.size() == 1 ? matching.get(0) : null);
                        if (namesAnnotation != null) {
                            String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kindName;
                                    // The label in the error message depends on whether
                                    // descriptor.e() matches wa.i_2.l.
                                    if (ca.s_2.a(descriptor.e(), wa.i_2.l)) {
                                        kindName = "enum value";
                                    } else {
                                        kindName = "property";
                                    }
                                    // A name already present, whether from an earlier element or
                                    // repeated in the same array, throws ab.n_2 naming both
                                    // elements. For example, element 0 and element 2 both listing
                                    // "id" fail at element 2, and the message cites element 0.
                                    if (nameToIndex.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kindName + " " + descriptor.g(index)
                                                + " is already one of the names for " + kindName + " "
                                                + descriptor.g(((Number) o9.x_2.J(name, nameToIndex)).intValue()) + " in " + descriptor;
                                        throw new ab.n_2(message);
                                    }
                                    // LinkedHashMap keeps names in the order elements and their
                                    // names were visited.
                                    nameToIndex.put(name, index);
                                }
                            }
                        }
                    }
                    // When no names were collected, the shared o9.u_2.a value is returned instead
                    // of the new map.
                    return nameToIndex.isEmpty() ? o9.u_2.a : nameToIndex;
                }
                case 7: {
                    b3.a0_2 value = (b3.a0_2) this.receiver;
                    a1.l1_2 state = (a1.l1_2) this.argument;
                    // state is written only when one of the two checks on fields b and c reports a
                    // mismatch, so a value that passes both leaves state untouched.
                    if (!w2.o0_2.b(value.b, ((b3.a0_2) state.getValue()).b) || !ca.s_2.a(value.c, ((b3.a0_2) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return n9.d0_2.a;
                }
                case 8: {
                    p2_2 modifierChain = (p2_2) this.receiver;
                    w2.g_2 modifierNode = (w2.g_2) this.argument;
                    // With a null chain, the argument node is returned unchanged.
                    if (modifierChain != null) {
                        k1.r_2 transforms = modifierChain.c;
                        w2.g_2 text;
                        // Transforms run in list order on a builder seeded with the current b; the
                        // builder's b after the last one becomes the new text.
                        if (transforms.isEmpty()) {
                            text = modifierChain.b;
                        } else {
                            w2.g_2 original = modifierChain.b;
                            e0.q1_2 builder = new e0.q1_2(original);
                            int size = transforms.size();
                            for (int i = 0; i < size; i++) {
                                ((ba.c_2) transforms.get(i)).invoke(builder);
                            }
                            text = builder.b;
                        }
                        // The computed text is stored back into the chain before being returned.
                        modifierChain.b = text;
                        if (text != null) {
                            // A null result keeps the argument node as the return value.
                            modifierNode = text;
                        }
                    }
                    return modifierNode;
                }
                case 9: {
                    w2.e_2 nodeRef = (w2.e_2) this.receiver;
                    m2.z0_2 sink = (m2.z0_2) this.argument;
                    // Only two node kinds act; any other kind returns without side effects.
                    w2.n_2 nodeKind = (w2.n_2) nodeRef.a;
                    if (nodeKind instanceof w2.m_2) {
                        // An IllegalArgumentException from the sink is caught and dropped, so this
                        // branch still returns normally.
                        try {
                            sink.a(((w2.m_2) nodeKind).a);
                        } catch (IllegalArgumentException unused) {
                        }
                    } else if (nodeKind instanceof w2.l_2) {
                        // An l_2 node without a callback is ignored.
                        w2.o_2 nodeCallback = ((w2.l_2) nodeKind).c;
                        if (nodeCallback != null) {
                            nodeCallback.a(nodeKind);
                        }
                    }
                    return n9.d0_2.a;
                }
                case 10: {
                    // Branches 10 through 15 only cast and forward to login and membership
                    // functions.
                    return LoginCompletionKt.navigateToPostLoginContent$lambda$0((AuthViewModel) this.receiver, (LoginEntry) this.argument);
                }
                case 11: {
                    return LoginScreenKt.wechatThroughReferralGate((ReferralGateState) this.receiver, (AuthViewModel) this.argument);
                }
                case 12: {
                    return LoginScreenKt.leaveLanding((ReferralGateState) this.receiver, (ba.a_2) this.argument);
                }
                case 13: {
                    return PhoneEmailLoginPageKt.openLegal((ba.c_2) this.receiver, (LegalDoc) this.argument);
                }
                case 14: {
                    return PhoneEmailLoginPageKt.toggleLoginState((androidx.compose.runtime.MutableState) this.receiver, (androidx.compose.runtime.MutableState) this.argument);
                }
                case 15: {
                    return MembershipScreenKt.buyPlan((MembershipViewModel) this.receiver, (BillingPlan) this.argument);
                }
                case 16: {
                    ca.h0_2 stateHolder = (ca.h0_2) this.receiver;
                    // The argument callback runs first, and its result is kept in the holder's
                    // field a.
                    Object invoke = ((ba.a_2) this.argument).invoke();
                    stateHolder.a = invoke;
                    return n9.d0_2.a;
                }
                case 17: {
                    // The argument is evaluated, passed through the receiver's M, packed to a long
                    // by b_2.M, and wrapped in i3.j_2.
                    long packed = android.support.v4.media.session.b_2.M(((l0.e_2) this.receiver)
                            .M((j2.v_2) ((ba.a_2) this.argument).invoke()));
                    return new i3.j_2(packed);
                }
                case 18: {
                    h0.d_2 strokeInputView = (h0.d_2) this.receiver;
                    h0.g_2 event = (h0.g_2) this.argument;
                    // The event goes straight to the callback held in the view's field d.
                    strokeInputView.d.invoke(event);
                    return n9.d0_2.a;
                }
                case 19: {
                    Context context = (Context) this.receiver;
                    TextClassification classification = (TextClassification) this.argument;
                    String text = classification.getText();
                    // The request code is the text's hashCode, or 0 when getText() is null, so
                    // equal texts give the same request code.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API level 34 on, the intent is sent with options built from
                    // ActivityOptions.makeBasic() via b3.p_2.f, and a cancellation is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(b3.p_2.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        // Below API level 34, a CanceledException from send() is not caught here
                        // and leaves invoke through sneakyThrow.
                        pendingIntent.send();
                    }
                    return n9.d0_2.a;
                }
                case 20: {
                    // Branches 20 through 28 cast and forward to intensive-practice and lesson
                    // functions, or to the receiver's a for branch 28.
                    return AssessSheetKt.k((AssessCard) this.receiver, (ba.a_2) this.argument);
                }
                case 21: {
                    return ClozeBodyKt.ClozeHintTiers$lambda$0$1$0$0$0((ba.c_2) this.receiver, (ClozeText.HintTier) this.argument);
                }
                case 22: {
                    return IntensiveScreenKt.IntensiveScreen$lambda$15$onWordSelected((IntensiveViewModel) this.receiver, (String) this.argument);
                }
                case 23: {
                    String dashes;
                    dashes = IntensiveScreenKt.phaseDashes$lambda$4((ba.c_2) this.receiver, (IntensivePhase) this.argument);
                    return dashes;
                }
                case 24: {
                    return IntensiveScreenKt.IntensiveScreen$lambda$15$challengeSlot((ba.c_2) this.receiver, (IntensiveViewModel) this.argument);
                }
                case 25: {
                    return IntensiveScreenKt.IntensiveScreen$lambda$15$lambda$14$lambda$13$mumbleActionsHandler((IntensiveViewModel) this.receiver, (IntensiveUiState) this.argument);
                }
                case 26: {
                    return IntensiveScreenKt.IntensiveScreen$lambda$15$assessCardAction((AssessCard) this.receiver, (IntensiveViewModel) this.argument);
                }
                case 27: {
                    return LessonDetailScreenKt.openLessonById((ba.c_2) this.receiver, (androidx.compose.runtime.State) this.argument);
                }
                case 28: {
                    return ((ka.m_2) this.receiver).a((CharSequence) this.argument);
                }
                default: {
                    // When the composer's flag C is false, the search is skipped and o9.t_2.a is
                    // returned.
                    a1.v_2 composer = ((l1.b_2) this.receiver).a;
                    w2_2 slotTable = composer.c;
                    boolean enabled = composer.C;
                    Collection result = o9.t_2.a;
                    if (enabled) {
                        // Locate the first group whose node or slot holds the target object
                        Object target = this.argument;
                        v2_2 reader = slotTable.d();
                        l1.g_2 found = null;
                        try {
                            search:
                            for (int group = 0; group < slotTable.b; group++) {
                                // Both the group node and each slot match by identity (==), either
                                // directly or through the a field of an s2_2 wrapper; equals() is
                                // never consulted.
                                if (reader.l(group)) {
                                    Object node = reader.n(group);
                                    Object unwrappedNode = node instanceof s2_2 ? ((s2_2) node).a : null;
                                    if (node == target || unwrappedNode == target) {
                                        // A match on the node itself records a null slot, which
                                        // tells it apart from a slot match.
                                        found = new l1.g_2(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = y2_2.c(groups, group);
                                int nextGroup = group + 1;
                                // groups holds five ints per group, and the fifth is the slot
                                // start. The slot count is the next group's start, or reader.e for
                                // the final group, minus this group's start. For example, start 10
                                // and next start 14 give 4 slots.
                                int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                                for (int slot = 0; slot < slotCount; slot++) {
                                    Object value = reader.h(group, slot);
                                    Object unwrappedValue = value instanceof s2_2 ? ((s2_2) value).a : null;
                                    if (value == target || unwrappedValue == target) {
                                        found = new l1.g_2(group, slot);
                                        // The labeled break leaves both loops at the first
                                        // matching slot, so earlier groups win.
                                        break search;
                                    }
                                }
                            }
                        } finally {
                            // The reader is closed even if a lookup throws.
                            reader.c();
                        }
                        if (found != null) {
                            int foundGroup = found.a;
                            Integer foundSlot = found.b;
                            // The path is read with a second reader only while flag C still holds;
                            // after that, composer.D() is combined into the result by o9.m_2.G0.
                            if (composer.C) {
                                v2_2 pathReader = slotTable.d();
                                try {
                                    result = ea.a_2.j0(pathReader, foundGroup, foundSlot);
                                } finally {
                                    pathReader.c();
                                }
                            }
                            result = o9.m_2.G0(result, composer.D());
                        }
                        return result;
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always produces a kind-9 instance, so invoke runs the node-kind branch on this node
     * reference and sink.
     */
    public ThunkDispatch(p2_2 fieldState, w2.e_2 receiver, m2.z0_2 argument) {
        this.kind = 9;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Rethrows checked exceptions (such as PendingIntent.CanceledException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // propagates as it is. The method never returns normally, and callers write throw
        // sneakyThrow(...) so the compiler sees a terminating statement.
        throw (T) thrown;
    }
}
