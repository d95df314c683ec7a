// Kotlin bridge to the decompiled Java TuBrand: the brand colours Kotlin callers read (Java getters
// returning the raw packed Color value) as Color properties of TuBrand.INSTANCE.
package com.dorrevo.app.ui.theme

import androidx.compose.ui.graphics.Color

val TuBrand.green: Color get() = Color(green_0d7_KjU.toULong())
val TuBrand.yellow: Color get() = Color(yellow_0d7_KjU.toULong())
val TuBrand.orange: Color get() = Color(orange_0d7_KjU.toULong())
