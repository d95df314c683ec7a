/*
 * Captures twelve values at construction and, when invoked with three arguments, casts those
 * arguments and passes everything to IntensiveScreenKt.intensiveLessonBody, returning that call's
 * result unchanged. In that call the captured fields come first, in constructor order, followed by
 * the three cast arguments.
 */
package app.bindings;

import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;

import w.v_2;

public final class IntensiveTripleFunction implements ba.f_2 {
    public final l3_2 state;
    public final IntensiveViewModel viewModel;
    public final ba.a_2 titleSource;
    public final String title;
    public final String subtitle;
    public final DictationModel first;
    public final DictationModel second;
    public final ba.c_2 onSelect;
    public final ba.a_2 footer;
    public final int count;
    public final l3_2 extraState;
    public final a1.l1_2 options;

    /**
     * The state and extraState parameters are declared as a1.l1_2 but stored in l3_2 fields, so
     * a1.l1_2 must be assignable to l3_2 for this to compile.
     */
    public IntensiveTripleFunction(a1.l1_2 state, IntensiveViewModel viewModel, ba.a_2 titleSource, String title, String subtitle, DictationModel first, DictationModel second, ba.c_2 onSelect, ba.a_2 footer, int count, a1.l1_2 extraState, a1.l1_2 options) {
        this.state = state;
        this.viewModel = viewModel;
        this.titleSource = titleSource;
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
        this.onSelect = onSelect;
        this.footer = footer;
        this.count = count;
        this.extraState = extraState;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v_2 columnScope = (v_2) scopeArg;
        o_2 composer = (o_2) composerArg;
        // Unboxing to int throws a NullPointerException for a null third argument and a
        // ClassCastException for a non-Integer one, so the call is never made in either case.
        int changed = (Integer) changedArg;
        return IntensiveScreenKt.intensiveLessonBody(state, viewModel, titleSource, title, subtitle, first, second, onSelect, footer, count, extraState, options, columnScope, composer, changed);
    }
}
