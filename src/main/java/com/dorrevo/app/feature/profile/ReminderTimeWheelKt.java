/*
 * Builds an hour-and-minute picker for a daily reminder from native NumberPicker wheels placed in
 * a Compose layout, writing into two caller-owned MutableIntState values: hour (0–23) and minute
 * (0–59). ReminderTimeWheel works out the clock mode, text colour, text size and locale, draws a
 * highlighted band, and lays out an hour column, a colon and a minute column in a row. In 12-hour
 * mode it also adds an AM/PM column, before the hour or after the minutes depending on the locale.
 * WheelColumn turns each column into a picker through createWheelPicker, and each wheel's change
 * listener writes back into the shared state. to12, to24 and hourAfterScroll convert between the
 * 24-hour stored value and the 12-hour wheel plus its half of the day.
 */
package com.dorrevo.app.feature.profile;

import app.dispatch.StringBuilders;

import runtime.CompositionLocalMap;
import app.runtime.internal.ComposerKt;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.runtime.internal.ComposerEmpty;
import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;
import androidx.compose.runtime.MutableIntState;

import typography.Alignment;

import compat.PickerCompat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.feature.reminder.DailyReminder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import java.text.DateFormatSymbols;
import java.util.Locale;

import text.TextUnitKt;
import text.TextUtilsKt;

import l2.i_2;
import l2.h_2;
import node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import ui.Alignments;
import ui.VerticalAlignment;
import androidx.compose.ui.ComposedModifierKt;

import locals.LocalDensity;

import kotlin.Unit;

import graphics.Color;
import graphics.ColorKt;

import layout.Arrangements;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.BoxKt;

import material.TextKt;
import material.TextStyle;
import material.LocalTextStyle;

import unit.DensityScope;

import shape.Dp;
import draw.LazyDelegateKt;

public abstract class ReminderTimeWheelKt {
    /**
     * Width of one wheel column, also used to size the band behind the selected row.
     */
    private static final float WHEEL_COL_W = 64;
    /**
     * Wheel text size of 22 sp, converted to pixels in ReminderTimeWheel before the pickers are
     * built.
     */
    private static final long WHEEL_TEXT = TextUnitKt.sp(22);
    /**
     * Height of the highlighted band, matching one picker row.
     */
    private static final float ROW_H = 48;

    /**
     * Shows a two-value wheel (0 = first AM/PM string, 1 = second) whose selection follows hour >=
     * 12; it works only on the shared hour state, never on minutes.
     */
    private static final void AmPmColumn(final MutableIntState hour, final WheelSpec spec, final String[] amPmLabels, Composer $composer, final int $changed) {
        int $dirty = $changed;
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.startRestartGroup(1255906746);
        if (($changed & 6) == 0) {
            // Each parameter has a two-bit slot: 4/32/256 mean changed and 2/16/128 mean
            // unchanged; a slot is checked here only when the caller left it empty.
            $dirty = ($composer3.changed(hour) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.changed(spec) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.changedInstance(amPmLabels) ? 256 : 128;
        }
        // The second argument is false only when all three slots read unchanged (2, 16, 128) and
        // bit 0 is clear; then the body is skipped and the earlier output kept.
        if ($composer3.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            final MutableIntState state = (MutableIntState) hour;
            // isPm is the wheel index: for example, hour 9 gives 0 and hour 21 gives 1.
            int isPm = state.getIntValue() >= 12 ? 1 : 0;
            boolean labelsChanged = $composer3.changedInstance(amPmLabels);
            Object it$iv = $composer3.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The label lookup is rebuilt only when a different labels array arrives, so the
            // picker factory downstream is not invalidated on every pass.
            if (labelsChanged || it$iv == empty) {
                it$iv = (Function1) index -> amPmLabel(amPmLabels, (Integer) index);
                $composer3.updateRememberedValue(it$iv);
            }
            Function1 function1 = (Function1) it$iv;
            // The hour callbacks are rebuilt only when the hour slot reports a changed state
            // object, because they capture that object.
            boolean hourChanged = ($dirty & 14) == 4;
            Object it$iv2 = $composer3.rememberedValue();
            if (hourChanged || it$iv2 == empty) {
                it$iv2 = (Function2) (oldVal, newVal) -> setAmPmHour(state, (Integer) oldVal, (Integer) newVal);
                $composer3.updateRememberedValue(it$iv2);
            }
            Function2 function2 = (Function2) it$iv2;
            Object it$iv3 = $composer3.rememberedValue();
            if (hourChanged || it$iv3 == empty) {
                it$iv3 = (Function1) picker -> syncAmPmPicker(state, (LabeledNumberPicker) picker);
                $composer3.updateRememberedValue(it$iv3);
            }
            // Range 0..1 with wrap false, so the AM/PM wheel does not cycle; syncAmPmPicker is
            // passed as the style hook so the wheel can be realigned when the hour changes from
            // the hour wheel.
            WheelColumn(0, 1, isPm, "上午下午", spec, function1, function2, amPmLabels, false, (Function1) it$iv3, $composer3,
                    (($dirty << 9) & 57344) | 100666422 | (($dirty << 15) & 29360128), 0);
        } else {
            $composer3.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls this function again with the same arguments, with bit
            // 0 forced on through updateChangedFlags.
            endRestartGroup.block = (composer, changedFlags) -> AmPmColumn$lambda$2(hour, spec, amPmLabels, $changed, (Composer) composer, (Integer) changedFlags);
        }
    }

    /**
     * Index 0 and 1 select from DateFormatSymbols.getAmPmStrings, which lists the AM string first
     * and the PM string second.
     */
    private static final String amPmLabel(String[] labels, int index) {
        return labels[index];
    }

    // keeps the hour on the 12-hour dial and moves it to the chosen half of the day
    private static final Unit setAmPmHour(MutableIntState hour, int oldVal, int newVal) {
        MutableIntState state = (MutableIntState) hour;
        state.setIntValue(to24(to12(state.getIntValue()), newVal == 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs as the AM/PM wheel's style callback: hour 13 gives target 1, so a wheel still showing 0
     * is moved to 1; it writes and calls refreshSpoken only when the value differs, and otherwise
     * leaves the picker alone.
     */
    public static final Unit syncAmPmPicker(MutableIntState hour, LabeledNumberPicker p) {
        Intrinsics.checkNotNullParameter(p, "p");
        int target = ((MutableIntState) hour).getIntValue() >= 12 ? 1 : 0;
        if (p.getValue() != target) {
            p.setValue(target);
            p.refreshSpoken();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AmPmColumn$lambda$2(MutableIntState $hour, WheelSpec $spec, String[] $amPmLabels, int $changed, Composer $composer, int it) {
        AmPmColumn($hour, $spec, $amPmLabels, $composer, ComposerKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point: $default bit 4 means no modifier was given and bit 8 means use24h should come
     * from the device setting; the two MutableIntState arguments must not be null.
     */
    public static final void ReminderTimeWheel(final MutableIntState hour, final MutableIntState minute, Modifier modifier, boolean use24h, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(minute, "minute");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(507585131);
        int $changed0;
        if (($changed & 6) == 0) {
            $changed0 = ($composer2.changed(hour) ? 4 : 2) | $changed;
        } else {
            $changed0 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed0 |= $composer2.changed(minute) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // With a defaulted modifier the slot is marked as supplied (384) because the value is
            // replaced by Modifier.Companion below.
            $changed0 |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $changed0 |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 3072) == 0) {
            int use24hFlag;
            // A defaulted use24h is reported as unchanged here and is computed inside the defaults
            // block instead.
            if (($default & 8) == 0 && $composer2.changed(use24h)) {
                use24hFlag = 2048;
            } else {
                use24hFlag = 1024;
            }
            $changed0 |= use24hFlag;
        }
        if ($composer2.shouldExecute($changed0 & 1, ($changed0 & 1171) != 1170)) {
            $composer2.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            // On a forced restart with valid defaults the earlier defaults are kept; the restart
            // lambda already carries the resolved use24h, so the device setting is not read again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $changed0 &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = emptyModifier;
                }
                if (($default & 8) != 0) {
                    // Reads the 24-hour preference from the current Context through DailyReminder;
                    // the mask clears the use24h flag slot because the value now comes from here
                    // and not from the caller.
                    use24h = DailyReminder.INSTANCE.uses24HourClock((Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    $changed0 &= -7169;
                }
            }
            $composer2.endDefaults();
            ProvidableCompositionLocal textStyleLocal = LocalTextStyle.CURRENT;
            // Text colour and background both come from the current text style: ink colours the
            // picker digits, and a background luminance below 0.5 selects the dark theme.
            int ink = ColorKt.toArgb(((TextStyle) $composer2.consume(textStyleLocal)).content);
            boolean dark = ColorKt.luminance(((TextStyle) $composer2.consume(textStyleLocal)).background) < 0.5f;
            float textPx = ((DensityScope) $composer2.j(LocalDensity.DENSITY)).toPx(WHEEL_TEXT);
            // Only the first configured locale decides the AM/PM order and strings.
            Locale locale = ((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            Intrinsics.checkNotNull(locale);
            // Cached per locale, so the pattern lookup in amPmFirst runs again only when the
            // locale changes.
            boolean amPmFirst = rememberAmPmFirst(locale, $composer2, 0);
            boolean localeChanged = $composer2.changed(locale);
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (localeChanged || it$iv == empty) {
                // The AM/PM strings are also cached per locale and then shared by whichever AM/PM
                // column is rendered.
                it$iv = DateFormatSymbols.getInstance(locale).getAmPmStrings();
                $composer2.updateRememberedValue(it$iv);
            }
            String[] amPmLabels = (String[]) it$iv;
            Modifier metricsD = androidx.compose.foundation.layout.d_2.d(modifier2, 1.0f);
            final int $dirty = $changed0;
            MeasurePolicy measurePolicyD = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap p = $composer2.getCurrentCompositionLocalMap();
            Modifier metricsC = m1.a_2.c($composer2, metricsD);
            i_2 factory = ComposeUiNode.CONSTRUCTOR;
            // Outer box node: created on first insertion and reused afterwards, then given its
            // measure policy, locals, key hash and modifier.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            h_2 nodeSetter = ComposeUiNode.SET_MEASURE_POLICY;
            ComposerKt.updateNode($composer2, nodeSetter, measurePolicyD);
            h_2 nodeSetter2 = ComposeUiNode.SET_LOCAL_MAP;
            ComposerKt.updateNode($composer2, nodeSetter2, p);
            h_2 nodeSetter3 = ComposeUiNode.SET_KEY_HASH;
            // The key hash is written again only when inserting or when it differs from the stored
            // value.
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
                StringBuilders.setKeyHash(keyHash, $composer2, keyHash, nodeSetter3);
            }
            h_2 nodeSetter4 = ComposeUiNode.SET_MODIFIER;
            ComposerKt.updateNode($composer2, nodeSetter4, metricsC);
            // highlighted band behind the selected row; the AM/PM column adds a third column in 12-hour mode
            BoxKt.Box(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.n(emptyModifier,
                    WHEEL_COL_W * (use24h ? 2 : 3) + 40), ROW_H), Color.withAlpha(0.07f, ((TextStyle) $composer2.consume(textStyleLocal)).content), Dp.rounded(10)),
                    "reminder-wheel-band"), $composer2, 0);
            // The band above is 64*2+40 = 168 wide in 24-hour mode and 64*3+40 = 232 in 12-hour
            // mode, 48 high. Keying the movable group on dark and use24h makes a switch in theme
            // or clock mode rebuild the whole row, so new pickers pick up the new theme wrapper
            // and columns.
            Boolean darkKey = dark;
            Boolean use24hKey = use24h;
            $composer2.startMovableGroup(98070799, $composer2.joinKey(darkKey, use24hKey));
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicyA = layout.RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, rowAlignment, $composer2, 48);
            int rowKeyHash = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = m1.a_2.c($composer2, emptyModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposerKt.updateNode($composer2, nodeSetter, measurePolicyA);
            ComposerKt.updateNode($composer2, nodeSetter2, rowLocalMap);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), rowKeyHash)) {
                StringBuilders.setKeyHash(rowKeyHash, $composer2, rowKeyHash, nodeSetter3);
            }
            ComposerKt.updateNode($composer2, nodeSetter4, rowModifier);
            // One WheelSpec carries the ink, pixel text size and dark flag to every column of this
            // pass.
            final WheelSpec wheelSpec = new WheelSpec(ink, textPx, dark);
            // A leading AM/PM column appears only in 12-hour mode when the locale puts the marker
            // before the hour; the empty replace group on the other branch keeps the group layout
            // the same either way.
            if (!use24h && amPmFirst) {
                $composer2.startReplaceGroup(960758934);
                Intrinsics.checkNotNull(amPmLabels);
                AmPmColumn(hour, wheelSpec, amPmLabels, $composer2, $dirty & 14);
            } else {
                $composer2.startReplaceGroup(-285437300);
            }
            $composer2.end(false);
            boolean hourChanged = ($dirty & 14) == 4;
            // In 24-hour mode the wheel runs 0..23 and its value is the stored hour itself.
            if (use24h) {
                $composer2.startReplaceGroup(-281174459);
                int hourValue = ((MutableIntState) hour).getIntValue();
                Object it$iv2 = $composer2.rememberedValue();
                if (it$iv2 == empty) {
                    // Formats the 24-hour wheel with two digits, so 7 shows as "07".
                    it$iv2 = (Function1) value -> zeroPadTwoDigits((Integer) value);
                    $composer2.updateRememberedValue(it$iv2);
                }
                Function1 hourText = (Function1) it$iv2;
                Object it$iv3 = $composer2.rememberedValue();
                if (hourChanged || it$iv3 == empty) {
                    it$iv3 = (Function2) (oldVal, newVal) -> setHourValue(hour, (Integer) oldVal, (Integer) newVal);
                    $composer2.updateRememberedValue(it$iv3);
                }
                // The $default mask 896 marks labels, wrap and onStyle as omitted, so this wheel
                // gets no labels, wrap true and no style hook.
                WheelColumn(0, 23, hourValue, "时", wheelSpec, hourText, (Function2) it$iv3, null, false, null, $composer2, 199734, 896);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-280841395);
                // The 12-hour wheel shows to12 of the stored hour: 0 becomes 12 and 15 becomes 3.
                int hour12 = to12(((MutableIntState) hour).getIntValue());
                Object it$iv2 = $composer2.rememberedValue();
                if (it$iv2 == empty) {
                    it$iv2 = (Function1) value -> hourText((Integer) value);
                    $composer2.updateRememberedValue(it$iv2);
                }
                Function1 hourText = (Function1) it$iv2;
                Object it$iv3 = $composer2.rememberedValue();
                if (hourChanged || it$iv3 == empty) {
                    // Scrolling this wheel goes through hourAfterScroll so the stored 24-hour
                    // value changes half of the day when the wheel passes 11/12.
                    it$iv3 = (Function2) (oldVal, newVal) -> onHourScrolled(hour, (Integer) oldVal, (Integer) newVal);
                    $composer2.updateRememberedValue(it$iv3);
                }
                WheelColumn(1, 12, hour12, "时", wheelSpec, hourText, (Function2) it$iv3, null, false, null, $composer2, 199734, 896);
                $composer2.end(false);
            }
            long colonSize = TextUnitKt.sp(22);
            Alignment colonWeight = Alignment.DEFAULT;
            long colonColor = ((TextStyle) $composer2.consume(textStyleLocal)).content;
            // The colon uses the same 22 sp size and ink colour as the wheels, with horizontal
            // padding between the hour and minute columns.
            TextKt.Text(":", androidx.compose.foundation.layout.a_2.n(emptyModifier, 12, 0.0f, 2), colonColor, colonSize, colonWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, $composer2, 199734, 0, 131024);
            int minuteValue = ((MutableIntState) minute).getIntValue();
            Object it$iv4 = $composer2.rememberedValue();
            if (it$iv4 == empty) {
                // Minute labels are padded with two digits, so 5 shows as "05".
                it$iv4 = (Function1) value -> zeroPadHourText((Integer) value);
                $composer2.updateRememberedValue(it$iv4);
            }
            Function1 minuteText = (Function1) it$iv4;
            // The minute callback is rebuilt only when a different minute state object is passed
            // in.
            boolean minuteChanged = ($dirty & 112) == 32;
            Object it$iv5 = $composer2.rememberedValue();
            if (minuteChanged || it$iv5 == empty) {
                it$iv5 = (Function2) (oldVal, newVal) -> setMinuteValue(minute, (Integer) oldVal, (Integer) newVal);
                $composer2.updateRememberedValue(it$iv5);
            }
            // Minutes run 0..59 with the same defaults as the hour wheel, so the wheel wraps from
            // 59 to 0.
            WheelColumn(0, 59, minuteValue, "分", wheelSpec, minuteText, (Function2) it$iv5, null, false, null, $composer2, 199734, 896);
            // Trailing AM/PM column, the mirror of the leading branch; at most one of the two
            // branches emits the column.
            if (!use24h && !amPmFirst) {
                $composer2.startReplaceGroup(960804822);
                Intrinsics.checkNotNull(amPmLabels);
                AmPmColumn(hour, wheelSpec, amPmLabels, $composer2, $dirty & 14);
            } else {
                $composer2.startReplaceGroup(-285437300);
            }
            $composer2.end(false);
            // These ends close, in order, the row node, the movable group and the outer box node,
            // matching the start calls above.
            $composer2.end(true);
            $composer2.end(false);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean use24h2 = use24h;
            // The restart captures the resolved modifier and use24h, not the caller's raw
            // arguments.
            endRestartGroup.block = (composer, changedFlags) -> ReminderTimeWheel$lambda$0(hour, minute, modifier3, use24h2, $changed, $default, (Composer) composer, (Integer) changedFlags);
        }
    }

    /**
     * Locale.US keeps the digits ASCII whatever the display locale is.
     */
    public static final String zeroPadTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * In 24-hour mode the wheel index is the hour, so the new value is stored as it is.
     */
    public static final Unit setHourValue(MutableIntState hour, int oldVal, int newVal) {
        ((MutableIntState) hour).setIntValue(newVal);
        return Unit.INSTANCE;
    }

    /**
     * Plain digits for the 12-hour wheel, so 7 shows as "7".
     */
    public static final String hourText(int value) {
        return String.valueOf(value);
    }

    /**
     * Converts the 12-hour wheel value back to 24-hour form, keeping or flipping the half of the
     * day as hourAfterScroll decides.
     */
    public static final Unit onHourScrolled(MutableIntState hour, int oldVal, int newVal) {
        MutableIntState state = (MutableIntState) hour;
        state.setIntValue(hourAfterScroll(state.getIntValue(), oldVal, newVal));
        return Unit.INSTANCE;
    }

    /**
     * Two-digit padding like zeroPadTwoDigits; ReminderTimeWheel uses it for the minute wheel.
     */
    public static final String zeroPadHourText(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * The minute wheel index equals the minute, so it is stored directly.
     */
    public static final Unit setMinuteValue(MutableIntState minute, int oldVal, int newVal) {
        ((MutableIntState) minute).setIntValue(newVal);
        return Unit.INSTANCE;
    }

    public static final Unit ReminderTimeWheel$lambda$0(MutableIntState $hour, MutableIntState $minute, Modifier $modifier, boolean $use24h, int $changed, int $default, Composer $composer, int it) {
        ReminderTimeWheel($hour, $minute, $modifier, $use24h, $composer, ComposerKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Puts one picker in a fixed-width, clipped column; $default bits 128, 256 and 512 mark
     * labels, wrap and onStyle as omitted, which resolves them to null, true and null.
     */
    private static final void WheelColumn(final int min, final int max, final int value, final String label, final WheelSpec spec, final Function1 valueText, final Function2 onChange, String[] labels, boolean wrap, Function1 onStyle, Composer $composer, final int $changed, final int $default) {
        int $changed0 = $changed;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(917025854);
        if (($changed & 6) == 0) {
            $changed0 = ($composer2.changed(min) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $changed0 |= $composer2.changed(max) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed0 |= $composer2.changed(value) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $changed0 |= $composer2.changed(label) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $changed0 |= $composer2.changed(spec) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $changed0 |= $composer2.changedInstance(valueText) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $changed0 |= $composer2.changedInstance(onChange) ? 1048576 : 524288;
        }
        int labelsDefault = $default & 128;
        if (labelsDefault != 0) {
            $changed0 |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $changed0 |= $composer2.changedInstance(labels) ? 8388608 : 4194304;
        }
        int wrapDefault = $default & 256;
        if (wrapDefault != 0) {
            $changed0 |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $changed0 |= $composer2.changed(wrap) ? 67108864 : 33554432;
        }
        int onStyleDefault = $default & 512;
        Function1 onStyle2;
        if (onStyleDefault != 0) {
            $changed0 |= 805306368;
            onStyle2 = onStyle;
        } else {
            onStyle2 = onStyle;
            if (($changed & 805306368) == 0) {
                $changed0 |= $composer2.changedInstance(onStyle) ? 536870912 : 268435456;
            }
        }
        String[] labels2;
        // The mask covers every slot plus bit 0; the body is skipped only when each slot reads
        // unchanged.
        if ($composer2.shouldExecute($changed0 & 1, ($changed0 & 306783379) != 306783378)) {
            if (labelsDefault != 0) {
                labels2 = null;
            } else {
                labels2 = labels;
            }
            if (wrapDefault != 0) {
                wrap = true;
            }
            if (onStyleDefault != 0) {
                onStyle2 = null;
            }
            Modifier modifierI = LazyDelegateKt.clip(androidx.compose.foundation.layout.d_2.n(Modifier.Companion, WHEEL_COL_W));
            int specFlags = $changed0 & 57344;
            // The picker factory captures every input, so any change in spec, label, text
            // function, range, value, labels, wrap or callback gives a new factory lambda.
            boolean zH = specFlags == 16384 | ($changed0 & 7168) == 2048 | ($changed0 & 458752) == 131072 | ($changed0 & 14) == 4
                    | ($changed0 & 112) == 32 | $composer2.changedInstance(labels2) | ($changed0 & 234881024) == 67108864 | ($changed0 & 896) == 256
                    | ($changed0 & 3670016) == 1048576;
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (zH || it$iv == empty) {
                final String[] labels4 = labels2;
                final boolean wrap4 = wrap;
                Function1 function1 = ctx -> createWheelPicker(spec, label, valueText, min, max, labels4, wrap4, value, onChange, (Context) ctx);
                $composer2.updateRememberedValue(function1);
                it$iv = function1;
            }
            Function1 pickerFactory = (Function1) it$iv;
            // The style lambda depends only on spec and onStyle, so it is rebuilt just when the
            // colours, theme or hook change.
            boolean zH2 = specFlags == 16384 | ($changed0 & 1879048192) == 536870912;
            Object it$iv2 = $composer2.rememberedValue();
            if (zH2 || it$iv2 == empty) {
                final Function1 onStyle4 = onStyle2;
                it$iv2 = (Function1) picker -> styleWheelPickerCallback(spec, onStyle4, (LabeledNumberPicker) picker);
                $composer2.updateRememberedValue(it$iv2);
            }
            androidx.compose.ui.viewinterop.a_2.a(pickerFactory, modifierI, (Function1) it$iv2, $composer2, 48);
        } else {
            $composer2.skipToGroupEnd();
            // On a skip the raw labels argument is kept so the restart lambda receives the same
            // value.
            labels2 = labels;
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final String[] labels3 = labels2;
            final boolean wrap3 = wrap;
            final Function1 onStyle3 = onStyle2;
            endRestartGroup.block = (composer, changedFlags) -> WheelColumn$lambda$0(min, max, value, label, spec, valueText, onChange, labels3, wrap3, onStyle3, $changed, $default, (Composer) composer, (Integer) changedFlags);
        }
    }

    /**
     * The theme wrapper picks the dark or light Material dialog theme from spec.getDark; this
     * happens only when a picker is built, so later theme changes rely on the movable-group key in
     * ReminderTimeWheel.
     */
    private static final LabeledNumberPicker createWheelPicker(WheelSpec spec, String label, Function1 valueText, int min, int max, String[] labels, boolean wrap, int value, Function2 onChange, Context it) {
        Intrinsics.checkNotNullParameter(it, "ctx");
        ContextThemeWrapper wrapper = new ContextThemeWrapper(it, spec.getDark() ? android.R.style.Theme_Material_Dialog : android.R.style.Theme_Material_Light_Dialog);
        LabeledNumberPicker picker = new LabeledNumberPicker(wrapper, label, valueText);
        picker.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The range is set before setValue because NumberPicker clamps values to its current
        // range.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Fixed labels (the AM/PM strings) replace the numbers; otherwise each index is shown
        // through valueText.
        if (labels != null) {
            picker.setDisplayedValues(labels);
        } else {
            picker.setFormatter(index -> formatWheelValue(valueText, index));
        }
        picker.setWrapSelectorWheel(wrap);
        picker.setValue(value);
        picker.setDescendantFocusability(393216);
        // The column label doubles as the view tag.
        picker.setTag(label);
        // NumberPicker.setTextColor and setTextSize exist only from API level 29, so older devices
        // keep the theme's text styling.
        if (Build.VERSION.SDK_INT >= 29) {
            PickerCompat.prepare(picker);
            picker.setTextColor(spec.getInk());
            picker.setTextSize(spec.getTextPx());
        }
        // Every wheel change first reaches the onChange callback and then refreshes the picker's
        // spoken text.
        picker.setOnValueChangedListener((view, oldVal, newVal) -> onWheelValueChanged(onChange, picker, view, oldVal, newVal));
        picker.refreshSpoken();
        return picker;
    }

    private static final String formatWheelValue(Function1 valueText, int index) {
        return (String) valueText.invoke(index);
    }

    /**
     * onChange receives the old and new wheel indices, which hourAfterScroll needs to detect an
     * 11/12 crossing.
     */
    private static final void onWheelValueChanged(Function2 onChange, LabeledNumberPicker picker, NumberPicker view, int oldVal, int newVal) {
        onChange.invoke(oldVal, newVal);
        picker.refreshSpoken();
    }

    /**
     * Reapplies ink on each call so a colour change reaches an existing picker, then runs the
     * optional hook, such as syncAmPmPicker.
     */
    private static final Unit styleWheelPickerCallback(WheelSpec spec, Function1 onStyle, LabeledNumberPicker p) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextColor(spec.getInk());
        }
        if (onStyle != null) {
            onStyle.invoke(p);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for WheelColumn: same arguments, with bit 0 forced on.
     */
    private static final Unit WheelColumn$lambda$0(int $min, int $max, int $value, String $label, WheelSpec $spec, Function1 $valueText, Function2 $onChange, String[] $labels, boolean $wrap, Function1 $onStyle, int $changed, int $default, Composer $composer, int it) {
        WheelColumn($min, $max, $value, $label, $spec, $valueText, $onChange, $labels, $wrap, $onStyle, $composer, ComposerKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // scrolling the 12-hour wheel across 11 <-> 12 switches between AM and PM
    public static final int hourAfterScroll(int hour, int oldValue, int newValue) {
        // z starts as the stored half of the day and flips only on a direct 11→12 or 12→11 step.
        // For example, hour 23 shows 11; scrolling to 12 flips to AM, giving to24(12, false) = 0.
        // From hour 12, scrolling 12→1 keeps PM and gives 13.
        boolean z = hour >= 12;
        if (oldValue == 11 && newValue == 12 || oldValue == 12 && newValue == 11) {
            z = !z;
        }
        return to24(newValue, z);
    }

    /**
     * Hour 12 becomes 0 or 12 depending on the half, because 12 % 12 = 0: to24(12, true) = 12,
     * to24(12, false) = 0, to24(9, true) = 21.
     */
    public static final int to24(int hour, boolean pm) {
        return (hour % 12) + (pm ? 12 : 0);
    }

    /**
     * Maps 0 and 12 to 12 and the rest to h % 12, so 13 gives 1.
     */
    public static final int to12(int hour) {
        int h = hour % 12;
        return h == 0 ? 12 : h;
    }

    /**
     * Asks Android for the best local pattern with hour and minute fields and reports whether the
     * 'a' marker comes before the first 12-hour field: "a h:mm" gives true, "h:mm a" gives false.
     */
    public static final boolean amPmFirst(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String pattern = DateFormat.getBestDateTimePattern(locale, "hm");
        Intrinsics.checkNotNull(pattern);
        // position of the first 12-hour field ('h' or 'K'), -1 if the pattern has none
        int h = -1;
        for (int index = 0; index < pattern.length(); index++) {
            char c = pattern.charAt(index);
            if (c == 'h' || c == 'K') {
                h = index;
                break;
            }
        }
        int a = TextUtilsKt.indexOf(pattern, 'a', 0, 6);
        // If either field is missing from the pattern the result is false, which puts the AM/PM
        // column after the minutes.
        return a >= 0 && h >= 0 && a < h;
    }

    /**
     * Caches amPmFirst per locale in the composition and recomputes it only when the locale
     * reports a change.
     */
    private static final boolean rememberAmPmFirst(Locale locale, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        boolean localeChanged = $composer2.changed(locale);
        Object it$iv = $composer2.rememberedValue();
        if (localeChanged || it$iv == ComposerEmpty.EMPTY) {
            it$iv = amPmFirst(locale);
            $composer2.updateRememberedValue(it$iv);
        }
        return (Boolean) it$iv;
    }
}
