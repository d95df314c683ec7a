/*
 * Extends NumberPicker with a unit label and a formatter so the current value can be given a
 * spoken description. spokenValue builds the text from the displayed values or the formatter.
 * refreshSpoken places that text on the picker's inner text field, which getInput$app_storeRelease
 * finds.
 */
package com.dorrevo.app.feature.profile;

import android.content.Context;
import android.widget.EditText;
import android.widget.NumberPicker;

import ca.s_2;

import java.util.ArrayList;
import java.util.Iterator;

import n3.a_2;

import o9.m_2;
import o9.n_2;

public final class LabeledNumberPicker extends NumberPicker {
    private final kotlin.jvm.functions.Function1 format;
    private final String unit;

    public LabeledNumberPicker(Context context, String unit, kotlin.jvm.functions.Function1 format) {
        super(context);
        s_2.e(context, "context");
        s_2.e(unit, "unit");
        s_2.e(format, "format");
        this.unit = unit;
        this.format = format;
    }

    // The picker's text field is not exposed, so it is looked up among the child views.
    public final EditText getInput$app_storeRelease() {
        // Collects every child view in index order, keeps the EditText ones and returns what
        // m_2.x0 picks from that list; the result can be null, which refreshSpoken guards against.
        int childCount = getChildCount();
        Iterable range = d2.c_2.Q(0, childCount);
        ArrayList children = new ArrayList(n_2.m0(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            children.add(getChildAt(((ha.c_2) iterator).nextInt()));
        }
        ArrayList editTexts = new ArrayList();
        for (Object element : children) {
            if (element instanceof EditText) {
                editTexts.add(element);
            }
        }
        return (EditText) m_2.x0(editTexts);
    }

    public final void refreshSpoken() {
        EditText input = getInput$app_storeRelease();
        if (input != null) {
            input.setContentDescription(spokenValue());
        }
    }

    public final String spokenValue() {
        String label;
        String[] displayedValues = getDisplayedValues();
        if (displayedValues == null) {
            label = (String) this.format.invoke(Integer.valueOf(getValue()));
        } else {
            // Displayed values are indexed from the minimum, e.g. minValue 1 and value 3 give
            // index 2, the third entry; an index outside the array or a null entry falls back to
            // the formatter.
            int idx = getValue() - getMinValue();
            String shown = (idx < 0 || idx >= displayedValues.length) ? null : displayedValues[idx];
            if (shown == null) {
                label = (String) this.format.invoke(Integer.valueOf(getValue()));
            } else {
                label = shown;
            }
        }
        // The AM/PM column is spoken without a unit.
        return s_2.a(this.unit, "上午下午") ? label : a_2.g(label, " ", this.unit);
    }
}
