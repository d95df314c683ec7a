// Stands for an androidx.compose.ui.graphics type the Kotlin dispatcher only casts and passes on (minified as t1.k0_2), a marker.
package t1

interface k0_2
