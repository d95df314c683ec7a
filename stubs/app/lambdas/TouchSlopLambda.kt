// Stands for a foundation drag-gesture lambda (minified as app.lambdas.TouchSlopLambda): constructor (kind, overSlop). R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.lambdas

import kotlin.jvm.internal.Ref

class TouchSlopLambda(val kind: Int, val overSlop: Ref.FloatRef)
