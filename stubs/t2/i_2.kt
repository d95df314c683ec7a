// Stands for androidx.compose.ui.semantics.Role (minified as i_2), the boxed Role that Java builds with new i_2(value): field a = the raw value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel); real = the real Role to hand to real APIs.
package t2

import androidx.compose.ui.semantics.Role

class i_2(@JvmField val a: Int) {
    /** The real boxed Role (typed Any: a value-class-typed member would get a mangled name). */
    @JvmField
    val real: Any = when (a) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }

    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real.toString()
}
