package com.dorrevo.app.ui.theme

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * Node made by [PressDimIndication]: while the interaction source holds a press, the content is
 * covered with the page color at [PressDimIndicationKt.pressOverlayAlpha] (a dark page counts as the
 * dark theme). The third parameter is the unused constructor marker its one caller passes.
 */
class PressDimNode(
    private val interactionSource: InteractionSource,
    private val pageColor: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) : Modifier.Node(), DrawModifierNode, l2.m_2 {
    private val presses = mutableListOf<PressInteraction.Press>()

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (presses.isNotEmpty()) {
            val color = Color(pageColor.toULong())
            val alpha = PressDimIndicationKt.pressOverlayAlpha(color.luminance() < 0.5f, false)
            if (alpha > 0f) {
                drawRect(color, alpha = alpha)
            }
        }
    }
}
