// Stands for an androidx.compose.animation type the Kotlin dispatcher only casts and passes on (minified as o.i0_2), a marker.
package o

interface i0_2
