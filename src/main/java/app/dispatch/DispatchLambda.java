/*
 * Runs one of 27 two-argument callbacks chosen by an integer selector, using two objects captured
 * at construction as its context. Each call of invoke casts the captured pair and the two call
 * arguments to the types the chosen case expects, then forwards them to a composable body, a
 * measure step, a menu builder or a value update. Cases with nothing to return give back Unit; the
 * others return whatever the forwarded call returns. The selector and both captured objects are
 * final and set once, so one instance always takes the same branch, and arguments of the wrong
 * types fail with a ClassCastException when it runs.
 */
package app.dispatch;

import app.dispatch.i0_2;
import app.dispatch.x_2;
import app.dispatch.z_2;

import app.runtime.internal.h2_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.s2_2;
import app.runtime.internal.z2_2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.core.content.Manifest;
import com.dorrevo.app.core.content.ManifestRepository;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.messages.MessagesUiState;
import com.dorrevo.app.feature.messages.MessagesViewModel;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.games.PhonicsModel;
import com.dorrevo.app.tu.games.PhonicsScreenKt;
import com.dorrevo.app.tu.interact.EntitlementInteractGate;
import com.dorrevo.app.tu.parent.ParentGuideModel;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.PredictiveBackKt;
import com.dorrevo.app.ui.PredictiveBackProgress;
import com.dorrevo.app.ui.PrivacyConsentDialogKt;
import com.dorrevo.app.ui.theme.ThemeKt;
import com.dorrevo.app.ui.theme.TmThemeId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import app.gesture.z1_2;

/**
 * Several small two-argument lambdas grouped in one class; {@code kind} selects which body runs.
 */
public final class DispatchLambda implements ba.e_2 {
    /**
     * Picks the branch of invoke; 0 to 26 have their own bodies, and any other value, including a
     * negative one, goes to the default branch.
     */
    public final int kind;
    /**
     * First captured object; invoke reads it as obj4, and its expected type depends on kind.
     */
    public final Object first;
    /**
     * Second captured object; invoke reads it as obj3, with its type likewise set by kind.
     */
    public final Object second;

    /**
     * This constructor takes the selector as its last argument, while the three-argument
     * constructor takes it first, so callers must match the argument order to the overload.
     */
    public DispatchLambda(Object first, Object second, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Unit is the result of every case that calls a routine returning nothing of its own.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                z_2 contentSource = (z_2) obj4;
                y.o_2 measureFunction = (y.o_2) obj3;
                j2.p1_2 measureScope = (j2.p1_2) obj;
                i3.a_2 constraints = (i3.a_2) obj2;
                // The captured source and the incoming measure scope are wrapped together in an
                // i0_2, and only the packed field of the constraints is passed on.
                return measureFunction.a(new i0_2(contentSource, measureScope), constraints.a);
            }
            case 1: {
                i1.k_2 host = (i1.k_2) obj4;
                z2_2 writer = (z2_2) obj3;
                int intValue = (Integer) obj;
                // The type of obj2 decides the action, and values of any other type are ignored.
                if (obj2 instanceof a1.j_2) {
                    host.f.b((a1.j_2) obj2);
                } else if (obj2 instanceof s2_2) {
                    s2_2 holder = (s2_2) obj2;
                    // A holder whose a field is an a1.r_2 is skipped entirely, so neither the
                    // writer call nor host.e runs for it.
                    if (!(holder.a instanceof a1.r_2)) {
                        // The writer call with the position comes before host.e, and the same
                        // order holds in the h2_2 branch before d().
                        a1.w_2.g(writer, intValue, obj2);
                        host.e(holder);
                    }
                } else if (obj2 instanceof h2_2) {
                    a1.w_2.g(writer, intValue, obj2);
                    ((h2_2) obj2).d();
                }
                return unit;
            }
            case 2:
                return PredictiveBackKt.providedBackContent((kotlin.jvm.functions.Function3) obj4, (PredictiveBackProgress) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PrivacyConsentDialogKt.PrivacyConsentDialogHost$lambda$4((ba.a_2) obj4, (ba.a_2) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Cases 4, 5 and 25 wrap the Composer with ComposeBridge.wrap before passing it,
                // unlike the other composable cases, which pass it unchanged.
                return ThemeKt.dorreVoThemeContentBody((TmThemeId) obj4, (ba.e_2) obj3, app.runtime.internal.ComposeBridge.wrap((Composer) obj), ((Integer) obj2).intValue());
            case 5:
                return ThemeKt.schemeContentBody((w0.f0_2) obj4, (ba.e_2) obj3, app.runtime.internal.ComposeBridge.wrap((Composer) obj), ((Integer) obj2).intValue());
            case 6: {
                h0.g_2 state = (h0.g_2) obj4;
                h0.c_2 config = (h0.c_2) obj3;
                Composer composer = (Composer) obj;
                // The incoming obj2 is not read here; a fixed value from a1.b_2.C(1) is passed in
                // its place, and cases 7, 17 and 19 do the same with C(49) or C(1).
                j0.n_2.a(state, config, composer, a1.b_2.C(1));
                return unit;
            }
            case 7: {
                j0.s_2 renderer = (j0.s_2) obj4;
                Drawable drawable = (Drawable) obj3;
                Composer composer = (Composer) obj;
                renderer.a(drawable, composer, a1.b_2.C(49));
                return unit;
            }
            case 8:
                return IntensiveScreenKt.renderChallenge((ba.c_2) obj4, (IntensiveViewModel) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return IntensiveScreenKt.wordCardCopyButton((ba.a_2) obj4, (w0.f0_2) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Not a composable: this case passes the captured view model and string plus a
                // versioned manifest and a list straight to loadAfterManifest.
                return IntensiveViewModel.loadAfterManifest((IntensiveViewModel) obj4, (String) obj3, (ManifestRepository.Versioned) obj, (List) obj2);
            case 11:
                return MessagesBadgeKt.callSheetContentState((MessagesUiState) obj4, (MessagesViewModel) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return PlaylistPlayerHostKt.openWordInSentence((PlaylistPlayerViewModel) obj4, (PlaylistViewModel) obj3, (String) obj, (Manifest.Sentence) obj2);
            case 13:
                return AccountBindScreenKt.bindSectionLayout((ba.a_2) obj4, (a1.l1_2) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ProfileScreenKt.fontScaleOptions((Context) obj4, (androidx.compose.runtime.State) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ProfileScreenKt.reminderTimeWheelText((androidx.compose.runtime.MutableIntState) obj4, (androidx.compose.runtime.MutableIntState) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return VocabularyScreenKt.lessonLabelText((String) obj4, (String) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 17: {
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) obj4;
                i1.d_2 content = (i1.d_2) obj3;
                Composer composer = (Composer) obj;
                ka.a_2.a(metrics, content, composer, a1.b_2.C(49));
                return unit;
            }
            case 18: {
                // Builds the text context menu, adding text classifier actions when a cached
                // classification matches the current selection.
                p0.q0 selectionHost = (p0.q0) obj4;
                na.c0_2 coroutineScope = (na.c0_2) obj3;
                g0.a_2 menuContext = (g0.a_2) obj;
                Context context = (Context) obj2;
                // The show-menu flag is read before any branching, so both branches below pass the
                // same value on.
                boolean showMenu = (Boolean) selectionHost.m.getValue();
                w2.g_2 selectedText = selectionHost.l();
                TextClassification classification = null;
                String string;
                if (selectedText != null) {
                    string = selectedText.b;
                } else {
                    string = null;
                }
                w2.o0_2 selectionRange = selectionHost.w;
                w2.o0_2 range;
                if (selectionRange != null) {
                    long packed = selectionRange.a;
                    b3.s_2 converter = selectionHost.b;
                    // The high 32 bits of the packed range hold the start and the low 32 bits the
                    // end; each is mapped through converter.u and packed again. For example,
                    // packed (3L << 32) | 7 yields u(3) and u(7).
                    long converted = w2.f0_2.b(converter.u((int) (packed >> 32)), converter.u((int) (0xffffffffL & packed)));
                    range = new w2.o0_2(converted);
                } else {
                    range = null;
                }
                p0.n_2 cache = selectionHost.j;
                e.c_2 fallback = new e.c_2(selectionHost, coroutineScope, context, 14);
                m3_2 classificationDefaults = p0.p_2.a;
                // TextClassification.getActions exists only from API 28, so older devices, a
                // missing text or range, or a missing cache all take the plain-menu branch.
                if (Build.VERSION.SDK_INT >= 28 && string != null && range != null && cache != null && cache instanceof p0.n_2) {
                    long packed2 = range.a;
                    Object actionOwner = cache.h;
                    va.d_2 mutex = cache.e;
                    // When tryLock fails the cache is not read, classification stays null and only
                    // the fallback entries are added.
                    if (mutex.tryLock()) {
                        p0.f0_2 cached = (p0.f0_2) cache.g.getValue();
                        // The cached result is used only if w2.o0_2.b accepts the current range
                        // against cached.b and the text equals cached.a; otherwise the
                        // classification is treated as absent.
                        classification = cached != null && w2.o0_2.b(packed2, cached.b) && Intrinsics.areEqual(string, cached.a) ? cached.c
                                : null;
                        mutex.d(null);
                    }
                    if (classification == null) {
                        fallback.invoke(menuContext);
                    } else {
                        int index;
                        // With actions, item 0 goes before the fallback entries; without actions,
                        // a single item with index -1 is added only when there is an icon or label
                        // and also an intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            index = 0;
                            h0.h_2 item = new h0.h_2(actionOwner, classification, 0);
                            menuContext.a.a(item);
                        } else {
                            index = 0;
                            if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                    && (classification.getIntent() != null
                                    || classification.getOnClickListener() != null)) {
                                h0.h_2 item = new h0.h_2(actionOwner, classification, -1);
                                menuContext.a.a(item);
                            }
                        }
                        // Fallback entries sit between the first classifier item and the remaining
                        // ones.
                        fallback.invoke(menuContext);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            // Index 0 was already added above, so the loop adds items only from 1
                            // on; with 3 actions the menu gets item 0, the fallback entries, then
                            // items 1 and 2, and with no actions the loop adds nothing.
                            if (index > 0) {
                                h0.h_2 item = new h0.h_2(actionOwner, classification, index);
                                menuContext.a.a(item);
                            }
                        }
                    }
                    // In this branch the text and range are already known to be non-null, so
                    // f0.b_2.a is called without a further check.
                    f0.b_2.a(menuContext, context, showMenu, string, range.a);
                } else {
                    fallback.invoke(menuContext);
                    // Here the fallback always runs, but f0.b_2.a is called only when both the
                    // text and the converted range exist.
                    if (string != null && range != null) {
                        f0.b_2.a(menuContext, context, showMenu, string, range.a);
                    }
                }
                return unit;
            }
            case 19: {
                r.e_2 animator = (r.e_2) obj4;
                r.c_2 transition = (r.c_2) obj3;
                Composer composer = (Composer) obj;
                animator.a(transition, composer, a1.b_2.C(1));
                return unit;
            }
            case 20: {
                s.p_2 dragger = (s.p_2) obj4;
                Ref.FloatRef lastValue = (Ref.FloatRef) obj3;
                float floatValue = (Float) obj;
                dragger.a(floatValue, (Float) obj2);
                // The value is stored after dragger.a runs, so the next call sees this one as its
                // previous value.
                lastValue.element = floatValue;
                return unit;
            }
            case 21: {
                Ref.FloatRef lastValue = (Ref.FloatRef) obj4;
                z1_2 spring = (z1_2) obj3;
                float floatValue = (Float) obj;
                float previous = lastValue.element;
                // Only the change since the stored value goes through spring.a and is then added
                // back; with previous 10 and input 14, spring.a receives 4, and a result of 2
                // would store 12.
                lastValue.element = spring.a(floatValue - previous) + previous;
                return unit;
            }
            case 22:
                return MainActivity.composeLegalScreen((String) obj4, (a1.l1_2) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 23: {
                j2.n0_2 measurePolicy = (j2.n0_2) obj4;
                i1.d_2 content = (i1.d_2) obj3;
                j2.p1_2 measureScope = (j2.p1_2) obj;
                i3.a_2 constraints = (i3.a_2) obj2;
                // The content is wrapped with a scope built from the measure scope and the packed
                // constraints, so it can read the same constraints the policy measures with.
                androidx.compose.foundation.layout.c_2 constraintsScope = new androidx.compose.foundation.layout.c_2(measureScope, constraints.a);
                x_2 wrapped = new x_2(3, content, constraintsScope);
                // The unit value is passed as the first argument of e0, and the wrapped content is
                // given the fixed key -431986394 together with the flag true.
                return measurePolicy.b(measureScope, measureScope.e0(unit, new i1.d_2(wrapped, true, -431986394)), constraints.a);
            }
            case 24:
                return PhonicsScreenKt.phonicsBody((PhonicsModel) obj4, (GamePalette) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return EntitlementInteractGate.paywallContent((EntitlementInteractGate) obj4, (ba.a_2) obj3, app.runtime.internal.ComposeBridge.wrap((Composer) obj), ((Integer) obj2).intValue());
            case 26: {
                z.c_2 columns = (z.c_2) obj4;
                w.h_2 arrangement = (w.h_2) obj3;
                i3.c_2 density = (i3.c_2) obj;
                i3.a_2 constraints = (i3.a_2) obj2;
                // A width of Integer.MAX_VALUE means the constraints set no limit, and then the
                // grid message is reported through v.a_2.a.
                if (i3.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    v.a_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = i3.a_2.h(constraints.a);
                // The column sizes come from the captured column spec, given the density, the
                // maximum width and the arrangement spacing converted by density.v0.
                ArrayList sizes = columns.a(density, maxWidth, density.v0(arrangement.a()));
                int size = sizes.size();
                int[] widths = new int[size];
                int count = sizes.size();
                int index = 0;
                int position = 0;
                // The index and the position move together, so this loop copies each size into the
                // int array in the same order; sizes [100, 100, 120] become widths {100, 100,
                // 120}.
                while (position < count) {
                    Object item = sizes.get(position);
                    position++;
                    widths[index] = ((Number) item).intValue();
                    index++;
                }
                int[] offsets = new int[size];
                // The arrangement fills offsets with each column's start for left-to-right layout,
                // using the widths computed above.
                arrangement.b(density, maxWidth, widths, LayoutDirection.Ltr, offsets);
                // The widths and offsets are returned together in an rb.o_2 built with the
                // selector 29 and the flag false.
                return new rb.o_2(29, widths, offsets, false);
            }
            default:
                // Any kind not matched above lands here, so a wrong selector renders the parent
                // content rather than failing.
                return ParentScreensKt.parentContent((GamePalette) obj4, (ParentGuideModel) obj3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Same fields as the four-argument constructor, but with the selector given first.
     */
    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
