package compat;

import android.widget.NumberPicker;

/** API 29 set-up of the reminder wheels' NumberPicker. */
public final class PickerCompat {
    /** The wheel draws its own band behind the selected row, so the picker's dividers are hidden. */
    public static void prepare(NumberPicker picker) {
        picker.setSelectionDividerHeight(0);
    }
}
