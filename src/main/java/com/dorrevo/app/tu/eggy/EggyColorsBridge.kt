// Kotlin views of the decompiled Java holders of this package: colours kept as packed longs
// (getX_0d7_KjU), Dp as a float (getX_D9Ej5fM) and the lists behind getters, read by the Kotlin
// callers under the property names the Kotlin objects had.
package com.dorrevo.app.tu.eggy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal val TuBrandColors.YELLOW: Color get() = Color(getYELLOW_0d7_KjU().toULong())
internal val TuBrandColors.RING: List<Color> get() = getRING().map { it.real.value }

internal val Ring.JITTER: List<Float> get() = getJITTER()
internal val Ring.SIZES: List<Float> get() = getSIZES()
internal val Ring.PERIODS: List<Float> get() = getPERIODS()
internal val Ring.DELAYS: List<Float> get() = getDELAYS()

val EggyCoverDefaults.SIZE: Dp get() = Dp(getSIZE_D9Ej5fM())
