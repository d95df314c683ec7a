/*
 * Implements InteractGate's Guard and Paywall composables on top of entitlement state. Guard lets
 * content through on a stored enabled flag or an InteractAccess exemption. Otherwise it asks
 * PaywallScreenKt.rememberEntitlementGate for a GateState, keyed by the id and a retry counter,
 * and draws content only on Allowed. In every other case, as in Paywall, a slot is hosted inside
 * Opaque: guardContentBody picks the paywall slot on Blocked and the pending slot for any other
 * state. A retry bumps the counter, which changes the key passed to the gate. The public static
 * methods only forward to private bodies that the lambdas refer to.
 */
package com.dorrevo.app.tu.interact;

import app.runtime.internal.ComposeBridge;
import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.j1_2;
import app.runtime.internal.n_2;
import app.runtime.internal.r1_2;

import androidx.compose.foundation.layout.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import com.dorrevo.app.feature.entitlement.GateState;
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel;
import com.dorrevo.app.feature.entitlement.PaywallScreenKt;

import j2.n0_2;

import l2.i_2;

import m1.c_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import t1.m0_2;

import u.j_2;

import w0.f0_2;
import w0.h0_2;

/**
 * The {@link InteractGate} backed by entitlements.
 *
 * [Guard] shows [content] directly when it is enabled or when [InteractAccess]
 * exempts the id. Otherwise it resolves the entitlement gate and, unless access is
 * allowed, shows the pending or paywall slot on an opaque surface.
 *
 * @param guest   whether the user is a guest.
 * @param onLogin login callback handed to the paywall slot.
 * @param vm      supplies the membership badge view model; may be null.
 * @param pending composable shown while the gate is pending.
 * @param paywall composable shown when the gate is blocked.
 */
public final class EntitlementInteractGate implements InteractGate {

    /**
     * Passed as the first argument of rememberEntitlementGate whenever Guard reaches its blocked
     * path.
     */
    private final boolean guest;
    /**
     * Handed to the paywall slot as its third argument, both from Guard's blocked path and from
     * Paywall.
     */
    private final Function0 onLogin;
    /**
     * Invoked only when Guard refreshes its stored view model. A null supplier stores a null view
     * model.
     */
    private final Function0 vm;
    /**
     * Called with onClose whenever the gate state is neither Allowed nor Blocked.
     */
    private final Function3 pending;
    /**
     * Receives a close callback, a retry callback and onLogin, in that order.
     */
    private final Function5 paywall;

    public EntitlementInteractGate(
            boolean guest,
            Function0 onLogin,
            Function0 vm,
            Function3 pending,
            Function5 paywall) {
        this.guest = guest;
        this.onLogin = onLogin;
        this.vm = vm;
        this.pending = pending;
        this.paywall = paywall;
    }

    /** guest and onLogin only, the rest defaulted (as @JvmOverloads gives it, for the Kotlin caller). */
    public EntitlementInteractGate(boolean guest, Function0 onLogin) {
        // Mask 4|8|0x10 (28) marks vm, pending and paywall as defaulted. vm becomes null, and both
        // slots come from ComposableSingletons$InteractAccessKt.
        this(guest, onLogin, null, null, null, 4 | 8 | 0x10, null);
    }

    /** Fills in the defaults for the arguments flagged in [mask]. */
    public EntitlementInteractGate(boolean guest, Function0 onLogin, Function0 vm, Function3 pending,
            Function5 paywall, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument: 4 sets vm to null, 8 takes the default pending slot
        // and 0x10 the default paywall slot. For example, a mask of 8 keeps the passed vm and
        // paywall and swaps only the pending slot.
        this(guest, onLogin, (mask & 4) != 0 ? null : vm,
                (mask & 8) != 0 ? ComposableSingletons$InteractAccessKt.INSTANCE.getGatePendingLambda() : pending,
                (mask & 0x10) != 0 ? ComposableSingletons$InteractAccessKt.INSTANCE.getPaywallLambda() : paywall);
    }

    /**
     * This is the restart lambda when content shows through enabled or an exemption. It re-runs
     * Guard with the original arguments and the captured flags with bit 1 set, passed through
     * b_2.C.
     */
    private static final Unit reapplyGuardBody(EntitlementInteractGate gate, int id, boolean enabled,
            Function0 onClose, Function2 content, int changed, Composer $composer, int $changed) {
        gate.Guard(id, enabled, onClose, content, $composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Guard always creates the counter as an r1_2, so this cast holds for the cells it passes.
     */
    private static final int readAttempts(j1_2 attempts) {
        return ((r1_2) attempts).g();
    }

    /**
     * Writes the retry count; incrementAttemptsBody is its only caller.
     */
    private static final void writeAttempts(j1_2 attempts, int value) {
        ((r1_2) attempts).h(value);
    }

    /**
     * This is the restart lambda stored after an Allowed gate state. It re-runs Guard the same way
     * as reapplyGuardBody.
     */
    private static final Unit refreshGuardBody(EntitlementInteractGate gate, int id, boolean enabled,
            Function0 onClose, Function2 content, int changed, Composer $composer, int $changed) {
        gate.Guard(id, enabled, onClose, content, $composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }

    /** Gate surface content: the paywall slot when blocked, otherwise the pending slot. */
    private static final Unit guardContentBody(GateState state, EntitlementInteractGate gate,
            Function0 onClose, j1_2 attempts, Composer $composer, int $changed) {
        // A single boxed zero, used as the flags argument for whichever slot is invoked.
        Integer zero = 0;
        boolean z = ($changed & 3) != 2;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.N($changed & 1, z)) {
            if (state == GateState.Blocked) {
                $composer2.W(-852846802);
                Function5 paywall = gate.paywall;
                // The retry lambda is rebuilt only when f(attempts) is true or the stored value is
                // n_2.a. Otherwise the stored lambda is reused.
                boolean attemptsChanged = $composer2.f(attempts);
                Object onRetry = $composer2.K();
                if (attemptsChanged || onRetry == n_2.a) {
                    onRetry = (Function0<Unit>) () -> incrementAttempts(attempts);
                    $composer2.g0(onRetry);
                }
                // The paywall gets onClose to close, the retry lambda to bump the counter, and
                // onLogin.
                paywall.invoke(onClose, (Function0) onRetry, gate.onLogin, $composer2, zero);
            } else {
                $composer2.W(-852845385);
                // Guard has already returned on Allowed, so every non-Blocked state that reaches
                // here shows the pending slot.
                gate.pending.invoke(onClose, $composer2, zero);
            }
            $composer2.p(false);
        } else {
            $composer2.Q();
        }
        return Unit.INSTANCE;
    }

    /** Bumps the attempt counter, which re-keys the entitlement gate. */
    private static final Unit incrementAttemptsBody(j1_2 attempts) {
        // Example: a count of 2 becomes 3, so on its next pass Guard builds its key from the id
        // and 3 instead of 2.
        writeAttempts(attempts, readAttempts(attempts) + 1);
        return Unit.INSTANCE;
    }

    /**
     * This is the restart lambda stored when Guard ends on its blocked path or is skipped. It
     * re-runs Guard the same way.
     */
    private static final Unit updateGuardBody(EntitlementInteractGate gate, int id, boolean enabled,
            Function0 onClose, Function2 content, int changed, Composer $composer, int $changed) {
        gate.Guard(id, enabled, onClose, content, $composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }

    /** Full-size box on the background colour that swallows clicks, hosting [content]. */
    private final void Opaque(Function2 content, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.X(1107205352);
        int dirty;
        // content's slot is filled with 4 or 2 only when the caller left it at 0.
        if (($changed & 6) == 0) {
            dirty = ($composer2.h(content) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ($composer2.N(dirty & 1, (dirty & 3) != 2)) {
            // The background modifier is built first, and the clickable modifier below is layered
            // on it, so both cover the same full-size area.
            Modifier background = androidx.compose.foundation.a_2.b(d_2.c, ((f0_2) $composer2.j(h0_2.a)).n, m0_2.a);
            Object remembered = $composer2.K();
            d1_2 empty = n_2.a;
            j_2 interactionSource = (j_2) (remembered == empty ? n3.a_2.h($composer2) : remembered);
            // The no-op click handler is stored once and then reused, so the clickable gets the
            // same Function0 instance on later passes.
            Object onClick = $composer2.K();
            if (onClick == empty) {
                onClick = (Function0<Unit>) EntitlementInteractGate::emptyContent;
                $composer2.g0(onClick);
            }
            // emptyContent does nothing, so taps on the surface are taken by this clickable and
            // trigger no action.
            Modifier modifier = androidx.compose.foundation.a_2.c(background, interactionSource, null, false, null, null,
                    (Function0) onClick, 28);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(c_2.a, false);
            int keyHash = Long.hashCode($composer2.T);
            a2_2 locals = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, modifier);
            i_2 factory = l2.j_2.b;
            // S decides whether k(factory) or j0 runs. The measure policy, locals, key hash and
            // modifier are then set in that order before content runs. The key hash is written
            // only when S is set or the stored value differs.
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            b_2.z($composer2, l2.j_2.f, measurePolicy);
            b_2.z($composer2, l2.j_2.e, locals);
            l2.h_2 setKeyHash = l2.j_2.g;
            if ($composer2.S || !Intrinsics.a($composer2.K(), keyHash)) {
                a0.s_2.v(keyHash, $composer2, keyHash, setKeyHash);
            }
            b_2.z($composer2, l2.j_2.d, materialized);
            // dirty & 14 hands content its own slot flags.
            n3.a_2.i(dirty & 14, content, $composer2, true);
        } else {
            $composer2.Q();
        }
        // The restart lambda re-runs Opaque with the same content and the caller's flags with bit
        // 1 set.
        h2_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = (Function2<Composer, Integer, Unit>) (composer, changed) ->
                    invokeOpaque(this, content, $changed, composer, changed);
        }
    }

    /**
     * Click handler for Opaque's surface; it returns Unit and has no other effect.
     */
    private static final Unit emptyContentBody() {
        return Unit.INSTANCE;
    }

    private static final Unit invokeOpaqueBody(EntitlementInteractGate gate, Function2 content,
            int changed, Composer $composer, int $changed) {
        gate.Opaque(content, $composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Here onClose fills both the close and retry positions, so retrying from this paywall calls
     * onClose.
     */
    private static final Unit paywallContentBody(EntitlementInteractGate gate, Function0 onClose,
            Composer $composer, int $changed) {
        boolean z = ($changed & 3) != 2;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.N($changed & 1, z)) {
            gate.paywall.invoke(onClose, onClose, gate.onLogin, $composer2, 0);
        } else {
            $composer2.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is Paywall's restart lambda. It re-runs Paywall with the same onClose and the caller's
     * flags with bit 1 set.
     */
    private static final Unit reinvokePaywallBody(EntitlementInteractGate gate, Function0 onClose,
            int changed, Composer $composer, int $changed) {
        gate.Paywall(onClose, $composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each public static method from here on forwards to its private body with unchanged
     * arguments.
     */
    public static Unit invokeOpaque(EntitlementInteractGate gate, Function2 content, int changed,
            Composer $composer, int $changed) {
        return invokeOpaqueBody(gate, content, changed, $composer, $changed);
    }

    public static Unit incrementAttempts(j1_2 attempts) {
        return incrementAttemptsBody(attempts);
    }

    public static Unit refreshGuard(EntitlementInteractGate gate, int id, boolean enabled, Function0 onClose,
            Function2 content, int changed, Composer $composer, int $changed) {
        return refreshGuardBody(gate, id, enabled, onClose, content, changed, $composer, $changed);
    }

    public static Unit reapplyGuard(EntitlementInteractGate gate, int id, boolean enabled, Function0 onClose,
            Function2 content, int changed, Composer $composer, int $changed) {
        return reapplyGuardBody(gate, id, enabled, onClose, content, changed, $composer, $changed);
    }

    public static Unit paywallContent(EntitlementInteractGate gate, Function0 onClose, Composer $composer,
            int $changed) {
        return paywallContentBody(gate, onClose, $composer, $changed);
    }

    public static Unit updateGuard(EntitlementInteractGate gate, int id, boolean enabled, Function0 onClose,
            Function2 content, int changed, Composer $composer, int $changed) {
        return updateGuardBody(gate, id, enabled, onClose, content, changed, $composer, $changed);
    }

    public static Unit reinvokePaywall(EntitlementInteractGate gate, Function0 onClose, int changed,
            Composer $composer, int $changed) {
        return reinvokePaywallBody(gate, onClose, changed, $composer, $changed);
    }

    public static Unit guardContent(GateState state, EntitlementInteractGate gate, Function0 onClose,
            j1_2 attempts, Composer $composer, int $changed) {
        return guardContentBody(state, gate, onClose, attempts, $composer, $changed);
    }

    public static Unit emptyContent() {
        return emptyContentBody();
    }

    /** Closes the gate: runs the latest onClose, which the cell holds as an updated state. */
    public static Unit dismissGate(app.runtime.internal.ValueCell onClose) {
        ((Function0) onClose.getValue()).invoke();
        return Unit.INSTANCE;
    }

    /**
     * $changed holds five 3-bit slots: id (6), enabled (48), onClose (384), content (3072) and
     * this gate (24576). Any slot left at 0 is filled from d, g, h, h or f, taking the higher bit
     * when the call returns true and the lower bit otherwise.
     */
    @Override
    public void Guard(int id, boolean enabled, Function0 onClose, Function2 content, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposeBridge.wrap($composer);
        $composer2.X(-1568151275);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer2.d(id) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.g(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer2.h(onClose) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer2.h(content) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer2.f(this) ? 16384 : 8192;
        }
        h2_2 scope;
        // 9362 is 2|16|128|1024|8192, which means every slot is at its lower bit with bit 1 clear.
        // Only that value makes N's second argument false.
        if ($composer2.N(dirty & 1, (dirty & 9363) != 9362)) {
            // The remembered values below are reset whenever the id changes.
            boolean idChanged = (dirty & 14) == 4;
            // enabled is re-read only when the id changes or nothing is stored. So for the same
            // id, a later change of enabled does not change which branch runs.
            Object enabledValue = $composer2.K();
            d1_2 empty = n_2.a;
            if (idChanged || enabledValue == empty) {
                enabledValue = enabled;
                $composer2.g0(enabledValue);
            }
            InteractAccess access = InteractAccess.INSTANCE;
            // The stored enabled flag is checked first; InteractAccess.exempt is consulted only
            // when that flag is false.
            if ((Boolean) enabledValue || access.exempt(id)) {
                $composer2.W(-435091400);
                // dirty >> 9 & 14 moves content's slot bits (2048 or 1024) down to 4 or 2 for its
                // own call.
                content.invoke($composer2, dirty >> 9 & 14);
                $composer2.p(false);
                scope = $composer2.r();
                if (scope != null) {
                    scope.d = (Function2<Composer, Integer, Unit>) (composer, changed) ->
                            reapplyGuard(this, id, enabled, onClose, content, $changed, composer, changed);
                }
                return;
            }
            $composer2.W(-438658291);
            $composer2.p(false);
            // The counter starts at 0 and is replaced by a fresh zero cell when the id changes, so
            // retries made for one id are not counted for the next.
            Object attemptsValue = $composer2.K();
            if (idChanged || attemptsValue == empty) {
                attemptsValue = new r1_2(0);
                $composer2.g0(attemptsValue);
            }
            j1_2 attempts = (j1_2) attemptsValue;
            boolean guest = this.guest;
            boolean exempt = access.exempt(id);
            // The key pairs the id with the current count. A retry taking the count from 0 to 1
            // gives a new key for the same id.
            n9.j_2 keys = new n9.j_2(id, readAttempts(attempts));
            // vm is invoked again only when f(this.vm) is true or nothing is stored.
            boolean vmChanged = $composer2.f(this.vm);
            Object vmValue = $composer2.K();
            if (vmChanged || vmValue == empty) {
                Function0 vm = this.vm;
                vmValue = vm != null ? (MembershipBadgeViewModel) vm.invoke() : null;
                $composer2.g0(vmValue);
            }
            // guest and the exempt result are read again on every pass through this path, unlike
            // the stored enabled flag.
            GateState state = PaywallScreenKt.rememberEntitlementGate(guest, exempt, keys,
                    (MembershipBadgeViewModel) vmValue, $composer2, 0, 0);
            // Allowed shows content just as the enabled branch does, but stores refreshGuard as
            // its restart lambda.
            if (state == GateState.Allowed) {
                $composer2.W(-434813640);
                content.invoke($composer2, dirty >> 9 & 14);
                $composer2.p(false);
                scope = $composer2.r();
                if (scope != null) {
                    scope.d = (Function2<Composer, Integer, Unit>) (composer, changed) ->
                            refreshGuard(this, id, enabled, onClose, content, $changed, composer, changed);
                }
                return;
            }
            $composer2.W(-438658291);
            $composer2.p(false);
            // Every state other than Allowed ends here. guardContent captures this state, the
            // counter and onClose. dirty >> 9 & 112 moves this gate's slot (16384 or 8192) to 32
            // or 16 as Opaque's second slot, and 6 fills its content slot.
            Opaque(i1.j_2.d(951066791, (Function2<Composer, Integer, Unit>) (composer, changed) ->
                    guardContent(state, this, onClose, attempts, composer, changed), $composer2),
                    $composer2, dirty >> 9 & 112 | 6);
        } else {
            $composer2.Q();
        }
        // Reached after the blocked path or a skipped pass. The restart lambda set here re-runs
        // Guard from the top.
        scope = $composer2.r();
        if (scope == null) {
            return;
        }
        scope.d = (Function2<Composer, Integer, Unit>) (composer, changed) ->
                updateGuard(this, id, enabled, onClose, content, $changed, composer, changed);
    }

    /**
     * Paywall's $changed holds onClose in the first slot (6) and this gate in the second (48).
     */
    @Override
    public void Paywall(Function0 onClose, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposeBridge.wrap($composer);
        $composer2.X(-1314888986);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer2.h(onClose) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.f(this) ? 32 : 16;
        }
        // 18 is 2|16, meaning both slots are at their lower bit with bit 1 clear.
        if ($composer2.N(dirty & 1, (dirty & 19) != 18)) {
            // dirty & 112 passes this gate's slot through unchanged as Opaque's second slot, while
            // 6 fills the content slot.
            Opaque(i1.j_2.d(-1145453064, (Function2<Composer, Integer, Unit>) (composer, changed) ->
                    paywallContent(this, onClose, composer, changed), $composer2), $composer2, dirty & 112 | 6);
        } else {
            $composer2.Q();
        }
        h2_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = (Function2<Composer, Integer, Unit>) (composer, changed) ->
                    reinvokePaywall(this, onClose, $changed, composer, changed);
        }
    }

}
