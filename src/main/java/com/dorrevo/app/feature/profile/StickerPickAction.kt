/*
 * Stores this sticker's id as the pick and clears any shown error, so choosing an avatar hides the
 * last failure message.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.runtime.MutableState

/** 选中一枚头像的点击动作：记下选中态、清掉上次报错。 */
internal class StickerPickAction(private val sticker: TuStickers.Sticker, private val pick: MutableState<String?>, private val errorText: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        pick.value = sticker.id; errorText.value = null
    }
}
