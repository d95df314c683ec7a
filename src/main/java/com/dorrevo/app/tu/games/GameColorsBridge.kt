// Kotlin views of the decompiled Java colour holders of this package: the Java keeps each Color
// as its packed long behind a getX_0d7_KjU getter (Offset: getX_F1C5BW0), so Kotlin callers get
// the Color / Offset properties and Color-taking constructors the Kotlin classes had.
package com.dorrevo.app.tu.games

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Builds a Color from its packed value. The signed Long is read as unsigned, so the bit pattern is
 * kept as it is, even when the Long is negative.
 */
private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * Reverses color(): the Color's raw value read as a signed Long, so color(c.packed()) gives back
 * c.
 */
private fun Color.packed(): Long = value.toLong()

/**
 * The arguments are positional, so isDark must stay between brown and cta; the final null argument
 * is passed as is.
 */
fun GamePalette(
    cream: Color, ink: Color, textSecondary: Color, controlIdle: Color, surfaceElevated: Color,
    separator: Color, surface: Color, brown: Color, isDark: Boolean, cta: Color, onCta: Color,
): GamePalette = GamePalette(
    cream.packed(), ink.packed(), textSecondary.packed(), controlIdle.packed(), surfaceElevated.packed(),
    separator.packed(), surface.packed(), brown.packed(), isDark, cta.packed(), onCta.packed(), null,
)

/**
 * Each property unpacks its stored long again on every read.
 */
val GamePalette.cream: Color get() = color(getCream_0d7_KjU())
val GamePalette.ink: Color get() = color(getInk_0d7_KjU())
val GamePalette.textSecondary: Color get() = color(getTextSecondary_0d7_KjU())
val GamePalette.controlIdle: Color get() = color(getControlIdle_0d7_KjU())
val GamePalette.surfaceElevated: Color get() = color(getSurfaceElevated_0d7_KjU())
val GamePalette.separator: Color get() = color(getSeparator_0d7_KjU())
val GamePalette.surface: Color get() = color(getSurface_0d7_KjU())
val GamePalette.brown: Color get() = color(getBrown_0d7_KjU())
val GamePalette.cta: Color get() = color(getCta_0d7_KjU())
val GamePalette.onCta: Color get() = color(getOnCta_0d7_KjU())
/**
 * hint and burst can be read here, but the GamePalette factory above takes no colour for them.
 */
val GamePalette.hint: Color get() = color(getHint_0d7_KjU())
val GamePalette.burst: Color get() = color(getBurst_0d7_KjU())

/**
 * Offset.packedValue holds both coordinates in one Long; scale defaults to 1.
 */
fun Burst(id: Long, center: Offset, tint: Color, startNanos: Long, scale: Float = 1f): Burst =
    Burst(id, center.packedValue, tint.packed(), startNanos, scale, null)

/**
 * Rebuilds the Offset from its packed Long, the reverse of center.packedValue in the Burst
 * factory.
 */
val Burst.center: Offset get() = Offset(getCenter_F1C5BW0())
val Burst.tint: Color get() = color(getTint_0d7_KjU())

internal fun PopFloat(id: Long, x: Float, y: Float, text: String, color: Color, startNanos: Long): PopFloat =
    PopFloat(id, x, y, text, color.packed(), startNanos, null)

internal val PopFloat.color: Color get() = color(getColor_0d7_KjU())

val BrandColors.YELLOW: Color get() = color(getYELLOW_0d7_KjU())
val BrandColors.GREEN: Color get() = color(getGREEN_0d7_KjU())
val BrandColors.ORANGE: Color get() = color(getORANGE_0d7_KjU())
val BrandColors.RED: Color get() = color(getRED_0d7_KjU())
