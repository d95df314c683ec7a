// Stands for androidx.compose.ui.graphics.AndroidPath (minified as t1.h_2): field a = the android.graphics.Path, real = the real AndroidPath over it (every Path member delegated to it; unwrap with real before handing it to a real canvas), b = the reusable RectF; c = close, d = getBounds (as an s1.c_2), e = lineTo, f = moveTo, g(path1, path2, op) = op, i = rewind, j = reset.
package t1

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

class h_2 private constructor(@JvmField val a: android.graphics.Path, @JvmField val real: AndroidPath) : i0_2, Path by real {
    constructor() : this(android.graphics.Path())

    private constructor(path: android.graphics.Path) : this(path, AndroidPath(path))

    @JvmField
    var b: RectF? = null

    fun c() = real.close()

    fun d(): s1.c_2 = real.getBounds().let { s1.c_2(it.left, it.top, it.right, it.bottom) }

    fun e(x: Float, y: Float) = real.lineTo(x, y)

    fun f(x: Float, y: Float) = real.moveTo(x, y)

    fun g(path1: Path, path2: Path, operation: Int): Boolean =
        real.op(unwrap(path1), unwrap(path2), operationOf(operation))

    fun i() = real.rewind()

    fun j() = real.reset()

    companion object {
        @JvmStatic
        fun unwrap(path: Path): Path = if (path is h_2) path.real else path

        private fun operationOf(operation: Int): PathOperation = when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        }
    }
}
