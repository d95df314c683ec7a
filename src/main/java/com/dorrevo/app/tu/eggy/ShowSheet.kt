/*
 * A suspending wrapper that only calls b on the given state.
 */
package com.dorrevo.app.tu.eggy

import w0.j4_2

suspend fun showSheet(sheetState: j4_2) {
    sheetState.b()
}
