/*
 * Replays one of four composable calls with captured values, using the incoming composer and int.
 * Two shared Object fields, header and model, carry different types per kind, and invoke casts
 * them back according to kind before calling CnSubtitleToggleKt, TmTabBarKt,
 * PlaylistAddCourseScreenKt or DictationUiKt. Each target receives its values in its own order, so
 * the casts and argument order in a branch must agree with the constructor that made that kind.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.ui.CnSubtitleToggleKt;
import com.dorrevo.app.ui.TmTab;
import com.dorrevo.app.ui.TmTabBarKt;

public final class MultiContentLambda implements ba.e_2 {
    public final int kind; // 0 CnSubtitleToggleKt, 1 TmTabBarKt, 2 PlaylistAddCourseScreenKt, otherwise DictationUiKt
    public final Object header;
    public final boolean enabled;
    public final Object model;
    public final int modifierOne;
    public final int modifierTwo;

    /**
     * General constructor: kind is taken as given, and it is the only way to build kind 1 (TmTab
     * header, ba.c_2 model) or any kind handled by the default branch (DictationModel header,
     * Modifier model).
     */
    public MultiContentLambda(Object header, boolean enabled, Object model, int modifierOne, int modifierTwo, int kind) { this.kind = kind; this.header = header; this.enabled = enabled; this.model = model; this.modifierOne = modifierOne; this.modifierTwo = modifierTwo; }
    /**
     * Always kind 2: model holds the String and header the ba.a_2, matching the argument order
     * invokeFilterChip takes.
     */
    public MultiContentLambda(String model, int modifierOne, boolean enabled, ba.a_2 header, int modifierTwo) { this.kind = 2; this.model = model; this.modifierOne = modifierOne; this.enabled = enabled; this.header = header; this.modifierTwo = modifierTwo; }
    /**
     * Always kind 0: header holds the ba.a_2 and model the Modifier.
     */
    public MultiContentLambda(boolean enabled, ba.a_2 header, androidx.compose.ui.Modifier model, int modifierOne, int modifierTwo) { this.kind = 0; this.enabled = enabled; this.header = header; this.model = model; this.modifierOne = modifierOne; this.modifierTwo = modifierTwo; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ba.a_2 header = (ba.a_2) this.header;
                androidx.compose.ui.Modifier model = (androidx.compose.ui.Modifier) this.model;
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                // Here enabled comes before header and model, unlike the tab bar and dictation
                // calls, which put header first.
                return CnSubtitleToggleKt.restartCnSubtitleToggle(enabled, header, model, modifierOne, modifierTwo, composer, it);
            }
            case 1: {
                TmTab header = (TmTab) this.header;
                ba.c_2 model = (ba.c_2) this.model;
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return TmTabBarKt.tmTabBarComposable(header, enabled, model, modifierOne, modifierTwo, composer, it);
            }
            case 2: {
                String model = (String) this.model;
                ba.a_2 header = (ba.a_2) this.header;
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                // Passes model, modifierOne, enabled, header and modifierTwo, the same order as
                // the kind 2 constructor's parameters.
                return PlaylistAddCourseScreenKt.invokeFilterChip(model, modifierOne, enabled, header, modifierTwo, composer, it);
            }
            default: {
                // A header of the wrong type for its kind throws ClassCastException here rather
                // than at construction.
                DictationModel header = (DictationModel) this.header;
                androidx.compose.ui.Modifier model = (androidx.compose.ui.Modifier) this.model;
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return DictationUiKt.dictationActions(header, enabled, model, modifierOne, modifierTwo, composer, it);
            }
        }
    }
}
