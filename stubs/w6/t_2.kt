// Stands for a Room holder, best guess (minified as w6.t_2): g = the held value (an h7.a_2). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w6

class t_2 {
    var g: h7.a_2? = null
}
