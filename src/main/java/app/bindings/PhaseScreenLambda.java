/*
 * A three-argument composable callback whose variant, passed to the constructor, decides two
 * things: how the untyped fields first, second and third are cast, and which screen function
 * receives them together with number and the call's own arguments. Variants 0 and 1 differ only in
 * calling phasePageContent or phasePanelContent. The default passes a List, a GamePalette and a
 * Function1 to ParentScreensKt.childListSection.
 */
package app.bindings;

import app.runtime.internal.Composer;
import app.runtime.internal.ScreenState;

import com.dorrevo.app.feature.intensive.IntensivePhase;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import components.SectionScope;

import java.util.List;

import layout.ContentScope;

public final class PhaseScreenLambda implements ba.f_2 {
    public final int variant;
    public final Object first;
    public final int number;
    public final Object second;
    public final Object third;

    /**
     * Nothing checks that the stored objects match variant; a mismatch shows up as
     * ClassCastException only when invoke runs.
     */
    public PhaseScreenLambda(int number, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    // p3 must be a non-null Integer; null fails on unboxing.
                    int changed = (Integer) p3;
                    return IntensiveScreenKt.phasePageContent((IntensivePhase) this.first, this.number, (IntensiveViewModel) this.second, (ScreenState) this.third, scope, composer, changed);
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    return IntensiveScreenKt.phasePanelContent((IntensivePhase) this.first, this.number, (IntensiveViewModel) this.second, (ScreenState) this.third, scope, composer, changed);
                }
            // Any variant other than 0 or 1 lands here, so p1 must then be a SectionScope rather
            // than a ContentScope.
            default:
                {
                    SectionScope scope = (SectionScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    return ParentScreensKt.childListSection((List) this.first, this.number, (GamePalette) this.second, (kotlin.jvm.functions.Function1) this.third, scope, composer, changed);
                }
        }
    }
}
