// Stands for androidx.compose.foundation.text.TextFieldScrollerPosition's constructor (minified as e0.j2_2; the real class is internal): j2_2(orientation, offset) makes the real position, as its Saver restores it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

fun j2_2(orientation: Orientation, offset: Float): Any = TextFieldScrollerPosition(orientation, offset)

// The same from the Java enum stand-in s.r1_2, which carries the real Orientation.
fun j2_2(orientation: s.r1_2, offset: Float): Any = TextFieldScrollerPosition(orientation.real, offset)
