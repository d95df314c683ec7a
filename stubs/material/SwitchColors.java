// Stands for androidx.compose.material3.SwitchColors under a readable name (material.SwitchColors): a wrapper holding the real colors (field real) made by its 16-color constructor (checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, then the same eight for disabled).
package material;

public final class SwitchColors {
    private static final java.lang.invoke.MethodHandle NEW = w0.MaterialBridge.constructor(
            androidx.compose.material3.SwitchColors.class,
            w0.MaterialBridge.longs(16, kotlin.jvm.internal.DefaultConstructorMarker.class));

    public final androidx.compose.material3.SwitchColors real;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long checkedIconColor,
            long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, long uncheckedIconColor,
            long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor,
            long disabledCheckedIconColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor,
            long disabledUncheckedBorderColor, long disabledUncheckedIconColor) {
        this.real = (androidx.compose.material3.SwitchColors) w0.MaterialBridge.call(NEW, checkedThumbColor, checkedTrackColor,
                checkedBorderColor, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor,
                disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                disabledUncheckedIconColor, null);
    }
}
