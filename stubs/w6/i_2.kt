// Stands for a Room coroutine helper, best guess (minified as w6.i_2): c = the inner task (a w6.m0_2). R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w6

class i_2 {
    val c: m0_2 get() = throw UnsupportedOperationException("Room helper stand-in")
}
