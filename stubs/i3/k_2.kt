// Stands for an androidx.compose.ui.unit-packed provider the Kotlin dispatcher reads (minified as i3.k_2), shape only: c() = the packed IntOffset it provides.
package i3

interface k_2 {
    fun c(): Long
}
