/*
 * Fills a sticker avatar's accessibility semantics: the sticker name as description, the selected
 * flag passed in, and the RadioButton role, so screen readers announce each avatar as a selectable
 * option.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

/** 头像的无障碍语义：名称、选中态、单选角色。 */
internal class StickerSemantics(private val sticker: TuStickers.Sticker, private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = sticker.name
        semantics.selected = selected
        semantics.role = Role.RadioButton
    }
}
