// Kotlin callers' names for the decompiled Java TuBrand object: its colours kept as packed longs
// (getX_0d7_KjU) read as Color (callers import `com.dorrevo.app.ui.theme.TuBrand.INSTANCE as
// TuBrand`, so `TuBrand.orange` lands here).
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

val TuBrand.green: Color get() = Color(getGreen_0d7_KjU().toULong())
val TuBrand.yellow: Color get() = Color(getYellow_0d7_KjU().toULong())
val TuBrand.orange: Color get() = Color(getOrange_0d7_KjU().toULong())
val TuBrand.red: Color get() = Color(getRed_0d7_KjU().toULong())
val TuBrand.purple: Color get() = Color(getPurple_0d7_KjU().toULong())
