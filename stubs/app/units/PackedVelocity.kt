// Stands for androidx.compose.ui.unit.Velocity (minified as app.units.PackedVelocity): minus. R8 merged one of its lambdas into the app's app.gesture.DurationSumAccumulator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.units

class PackedVelocity(val packed: Long) {
    operator fun minus(other: PackedVelocity): PackedVelocity = throw UnsupportedOperationException("Velocity stand-in")
}
