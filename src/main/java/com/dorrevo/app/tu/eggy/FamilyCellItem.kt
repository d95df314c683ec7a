/*
 * Draws one grid cell. The list index picks a variant, EggyStage derives its cell state for the
 * current stage, the artworks map may supply a thumbnail, and FamilyCell renders the cell with two
 * highlight flags.
 */
package com.dorrevo.app.tu.eggy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import z.k_2

/**
 * 窝格列表的单项内容：按阶段求出格子状态，取对应缩略图后绘制 FamilyCell。
 */
class FamilyCellItem(
    private val items: List<Int>,
    private val stage: Int,
    private val nowIndex: Int?,
    private val onCellTap: (Int, Rect?) -> Unit,
    private val artworks: MutableState<Map<Int, ImageBitmap>>,
    private val zoomShown: MutableState<Boolean>,
    private val zoom: MutableState<EggyZoomTarget?>,
) {
    @Composable
    operator fun invoke(scope: k_2, index: Int) {
        // An index outside the bounds of items throws.
        val variant = items[index]
        val cell = EggyStage.INSTANCE.cellStateOf(variant, stage)
        // This is null when no artwork is stored for the variant.
        val thumb = artworks.value[variant]
        // Both flags compare the variant, not the list position. For example, items [3, 7], index
        // 1 and nowIndex 7 mark the cell as current. Reading zoomShown and zoom here recomposes
        // the cell when they change.
        FamilyCell(variant, cell, thumb, nowIndex != null && variant == nowIndex, zoomShown.value && zoom.value?.index == variant, onCellTap)
    }
}
