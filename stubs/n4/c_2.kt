// Stands for merged facades (minified as n4.c_2): a(width, color) = BorderStroke (androidx.compose.foundation.BorderStrokeKt), t() = Icons.AutoMirrored.Rounded.ArrowBack (material-icons), v(continuation) = kotlin.coroutines.intrinsics.intercepted, y(id, composer, changed) = painterResource (androidx.compose.ui.res).
package n4

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object c_2 {
    /** BorderStroke(width.dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** Icons.AutoMirrored.Rounded.ArrowBack. */
    @JvmStatic
    fun t(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    /** continuation.intercepted(). */
    @JvmStatic
    fun <T> v(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** painterResource(id). */
    @Composable
    @JvmStatic
    fun y(id: Int): Painter = painterResource(id)
}
