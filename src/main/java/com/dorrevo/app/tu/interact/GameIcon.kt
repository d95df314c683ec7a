package com.dorrevo.app.tu.interact

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A game's tile icon: one plain shape in the game's tint (a placeholder for the game's art). */
@Composable
fun GameIcon(level: InteractLevel, modifier: Modifier = Modifier) {
    Canvas(modifier) { drawIcon(level, this) }
}

/** Restart of [GameIcon] (the Java lambda group ScreenPairLambda calls it). */
@Composable
@JvmName("levelIcon")
fun levelIcon(level: InteractLevel, modifier: Modifier, changed: Int, defaults: Int): Any {
    GameIcon(level, if (defaults and 2 != 0) Modifier else modifier)
    return Unit
}

/** The icon's drawing: a circle, a rounded card, a small bubble or a triangle, by game. */
fun drawIcon(level: InteractLevel, scope: DrawScope): Any {
    with(scope) {
        val s = size.minDimension
        val c = Offset(size.width / 2f, size.height / 2f)
        when (level) {
            InteractLevel.WHACK -> drawCircle(level.tint, s * 0.42f, c)
            InteractLevel.MATCH -> drawRoundRect(
                level.tint, Offset(c.x - s * 0.36f, c.y - s * 0.42f), Size(s * 0.72f, s * 0.84f), CornerRadius(s * 0.12f),
            )
            InteractLevel.POP -> drawCircle(level.tint, s * 0.30f, c)
            InteractLevel.PHONICS -> drawPath(
                Path().apply {
                    moveTo(c.x, c.y - s * 0.42f)
                    lineTo(c.x + s * 0.42f, c.y + s * 0.36f)
                    lineTo(c.x - s * 0.42f, c.y + s * 0.36f)
                    close()
                },
                level.tint,
            )
        }
    }
    return Unit
}
