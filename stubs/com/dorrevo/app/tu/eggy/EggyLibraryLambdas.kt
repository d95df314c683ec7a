// Stands for two ui lambdas (minified as com.dorrevo.app.tu.eggy.drawContentWithPulse and rememberLayoutNode): a content draw block over a t1.k0_2, and a coordinates holder update. R8 merged them into the app's app.callbacks.ActionDispatcher (kinds 16, 17); the app never constructs that kind, so this is a shape-only stand-in that never runs (no app code has this body).
package com.dorrevo.app.tu.eggy

fun drawContentWithPulse(value: t1.k0_2, scope: v1.c_2): Any? = throw UnsupportedOperationException("drawContentWithPulse stand-in")

fun rememberLayoutNode(holder: Array<j2.v_2>, coordinates: j2.v_2): Any? = throw UnsupportedOperationException("rememberLayoutNode stand-in")
