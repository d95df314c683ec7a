/*
 * Builds an animated container for one target value, isOpenOrClosing. It derives a
 * TransitionConfig by applying EXIT_SETTLE_DELAY_MS to getSL_IMPL. It picks a TransitionValue
 * according to whether layoutValue's current value already matches the target. It chains a
 * ChildPlacer layout and a HoldState into one modifier. Each derived object is kept through a K/g0
 * pair on the composer and rebuilt only when its input check reports a change. The final call
 * hands all of it, plus an AnimatedContentLambda for the content, to
 * androidx.compose.animation.b_2.a.
 */
package app.scaffold;

import app.runtime.internal.u1_2;

import o.k1_2;

public final class AnimatedVisibilityLambda extends ca.t_2 implements ba.e_2 {
    public final k1.r_2 ContentMotion;
    public final ba.c_2 EXIT_SETTLE_DELAY_MS;
    public final TransitionArgs getSL_IMPL;
    public final Object isOpenOrClosing;
    public final k1_2 layoutValue;
    public final i1.d_2 onItemInserted;

    public AnimatedVisibilityLambda(k1_2 remoteTransitionState, Object detent, ba.c_2 value, TransitionArgs ownerVisible, k1.r_2 isVisible, i1.d_2 slide) {
        super(2);
        this.layoutValue = remoteTransitionState;
        this.isOpenOrClosing = detent;
        this.EXIT_SETTLE_DELAY_MS = value;
        this.getSL_IMPL = ownerVisible;
        this.ContentMotion = isVisible;
        this.onItemInserted = slide;
    }

    @Override
    public final Object invoke(Object param, Object changedFlags) {
        a1.o_2 composerParam = (a1.o_2) param;
        int ownerState = ((Number) changedFlags).intValue();
        // The body runs only if composer.N accepts these two values. shouldRun is false exactly
        // when the low two bits of the flags equal 2, so flags 6 gives false and flags 1 gives
        // true. When N declines, only Q() runs.
        boolean shouldRun = (ownerState & 3) != 2;
        int forceFlag = ownerState & 1;
        a1.v_2 composer = (a1.v_2) composerParam;
        if (composer.N(forceFlag, shouldRun)) {
            Object holder = composer.K();
            ba.c_2 transitionData = this.EXIT_SETTLE_DELAY_MS;
            TransitionArgs changed = this.getSL_IMPL;
            a1.d1_2 empty = a1.n_2.a;
            // When K yields the marker a1.n_2.a, the config is computed and stored with g0.
            // Otherwise the stored config is reused with no change check, so a later change to
            // getSL_IMPL does not rebuild it here.
            if (holder == empty) {
                holder = (TransitionConfig) transitionData.invoke(changed);
                composer.g0(holder);
            }
            final TransitionConfig result = (TransitionConfig) holder;
            final k1_2 ownerState2 = this.layoutValue;
            o.f1_2 currentState = ownerState2.f();
            u1_2 transitionData2 = ownerState2.d;
            Object value2 = currentState.c();
            Object value = this.isOpenOrClosing;
            boolean targetChanged = composer.g(ca.s_2.a(value2, value));
            Object animations = composer.K();
            if (targetChanged || animations == empty) {
                // If layoutValue.f().c() already matches isOpenOrClosing, the value is DEFAULT.
                // Otherwise it is the value field of a TransitionConfig obtained by calling
                // EXIT_SETTLE_DELAY_MS again with getSL_IMPL.
                animations = ca.s_2.a(ownerState2.f().c(), value) ? TransitionValue.DEFAULT : ((TransitionConfig) transitionData.invoke(changed)).value;
                composer.g0(animations);
            }
            final TransitionValue result2 = (TransitionValue) animations;
            Object details = composer.K();
            if (details == empty) {
                // HoldState is created once, and its isTarget is reset on every run below, so the
                // constructor argument only seeds the first value.
                details = new HoldState(ca.s_2.a(value, transitionData2.getValue()));
                composer.g0(details);
            }
            HoldState holdState = (HoldState) details;
            AnimationUtils enter = result.animation;
            boolean configChanged = composer.h(result);
            Object details2 = composer.K();
            if (configChanged || details2 == empty) {
                details2 = new ChildPlacer(result);
                composer.g0(details2);
            }
            ba.f_2 measureBlock = (ba.f_2) details2;
            androidx.compose.ui.Modifier layoutModifier = androidx.compose.ui.layout.a_2.b(m1.o_2.a, measureBlock);
            boolean isTarget = ca.s_2.a(value, transitionData2.getValue());
            holdState.isTarget.setValue(isTarget);
            // HoldState is passed to then, so it is itself a Modifier element, chained after the
            // ChildPlacer layout.
            androidx.compose.ui.Modifier modifier = layoutModifier.then(holdState);
            boolean valueChanged = composer.h(value);
            Object visibleBlock = composer.K();
            if (valueChanged || visibleBlock == empty) {
                visibleBlock = new f2.d0_2(11, value);
                composer.g0(visibleBlock);
            }
            ba.c_2 visible = (ba.c_2) visibleBlock;
            boolean exitChanged = composer.f(result2);
            Object exitBlock = composer.K();
            if (exitChanged || exitBlock == empty) {
                exitBlock = new j2.x_2(6, result2);
                composer.g0(exitBlock);
            }
            // The content lambda captures ContentMotion, the target value, the TransitionArgs and
            // onItemInserted; the closing int is passed as-is.
            androidx.compose.animation.b_2.a(ownerState2, visible, modifier, enter, result2, (ba.e_2) exitBlock,
                    i1.j_2.d(-143346359, new AnimatedContentLambda(this.ContentMotion, value, changed, this.onItemInserted), composer), composer, 12582912);
        } else {
            composer.Q();
        }
        return n9.d0_2.a;
    }
}
