/*
 * Carries the arguments for one of two composable renders, the egg cover or the phonics screen, in
 * a shared set of loosely typed fields. It forwards them with the caller's Composer and change
 * flags. The constructor that ran fixes kind, and kind decides how header, resource and scale are
 * cast back.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.tu.eggy.EggyCoverKt;
import com.dorrevo.app.tu.games.PhonicsScreenKt;

import androidx.compose.ui.Modifier;

public final class EggyCoverContent implements ba.e_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object header;
    public final boolean flagB;
    public final boolean flagC;
    public final int sizeF;
    public final int sizeG;
    public final float scale;
    public final Function0 action;
    public final Object resource;

    /**
     * Kind 0: header holds the cover Integer, resource the Modifier, scale the progress, and action
     * the dismiss callback.
     */
    public EggyCoverContent(Integer coverRes, boolean flagB, boolean flagC, Modifier content, float progress, Function0 onDismiss, int sizeF, int sizeG) {
        this.kind = 0;
        this.header = coverRes;
        this.flagB = flagB;
        this.flagC = flagC;
        this.resource = content;
        this.scale = progress;
        this.action = onDismiss;
        this.sizeF = sizeF;
        this.sizeG = sizeG;
    }

    /**
     * In the kind 1 layout, header holds the text String, resource a Float, scale a float and
     * action the callback. The call to renderPhonicsScreen puts flagB first, unlike the cover
     * call.
     */
    public EggyCoverContent(boolean flagB, String text, boolean flagC, Float resId, Function0 action, float scale, int sizeF, int sizeG) {
        this.kind = 1;
        this.flagB = flagB;
        this.header = text;
        this.flagC = flagC;
        this.resource = resId;
        this.action = action;
        this.scale = scale;
        this.sizeF = sizeF;
        this.sizeG = sizeG;
    }

    @Override
    public final Object invoke(final Object compose, final Object changed) {
        // The casts undo the constructor's packing. Because kind is final and set only by the
        // matching constructor, header and resource always hold the types their branch casts to.
        switch (kind) {
            case 0:
                return EggyCoverKt.invokeEggyCover((Integer) header, flagB, flagC, (Modifier) resource, scale, action, sizeF, sizeG, (Composer) compose, ((Integer) changed).intValue());
            default:
                return PhonicsScreenKt.renderPhonicsScreen(flagB, (String) header, flagC, (Float) resource, action, scale, sizeF, sizeG, (Composer) compose, ((Integer) changed).intValue());
        }
    }
}
