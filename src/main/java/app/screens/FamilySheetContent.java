package app.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import androidx.compose.ui.Modifier;

/**
 * The three ints and the float change meaning with kind. resource is Modifier for kind 0 and a
 * String for kind 1, and invoke casts it to match.
 */
public final class FamilySheetContent implements ba.e_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final int sizeC;
    public final int sizeD;
    public final int sizeE;
    public final float scale;
    public final Object resource;

    /**
     * Kind 0: sizeC holds the total, sizeD the kids egg maximum and sizeE the lessons per egg.
     */
    public FamilySheetContent(int total, Modifier energy, float progress, int kidsEggMax, int lessonsPerEgg) {
        this.kind = 0;
        this.sizeC = total;
        this.resource = energy;
        this.scale = progress;
        this.sizeD = kidsEggMax;
        this.sizeE = lessonsPerEgg;
    }

    /**
     * Kind 1: sizeC holds the kid age, sizeD the day index and sizeE the total days.
     */
    public FamilySheetContent(String lesson, float progress, int kidAge, int dayIndex, int totalDays) {
        this.kind = 1;
        this.resource = lesson;
        this.scale = progress;
        this.sizeC = kidAge;
        this.sizeD = dayIndex;
        this.sizeE = totalDays;
    }

    @Override
    public final Object invoke(final Object compose, final Object changed) {
        switch (kind) {
            case 0:
                return EggyFamilyBottomSheetKt.renderEnergyDots(sizeC, (Modifier) resource, scale, sizeD, sizeE, (Composer) compose, ((Integer) changed).intValue());
            default:
                return ParentScreensKt.renderParentLesson((String) resource, scale, sizeC, sizeD, sizeE, (Composer) compose, ((Integer) changed).intValue());
        }
    }
}
