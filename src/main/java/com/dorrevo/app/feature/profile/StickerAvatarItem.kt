/*
 * Draws the sticker at the given index as a tinted, clickable circle. Tapping it runs
 * StickerPickAction, which stores the sticker id in pick and clears errorText. StickerSemantics
 * exposes the circle to accessibility as a radio button.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 一枚表情头像：贴纸色淡底的圆，选中时加棕色描边；保存中不可点。 */
@Composable
fun StickerAvatarItem(
    items: List<TuStickers.Sticker>,
    index: Int,
    shownAvatar: String,
    brown: Color,
    saving: Boolean,
    pick: MutableState<String?>,
    errorText: MutableState<String?>,
) {
    val s = items[index]
    // The ring depends on the shownAvatar id that the caller passes, not on pick.
    val picked = s.id == shownAvatar
    Box(
        modifier =
        Modifier
            .padding(vertical = 3.dp)
            .size(58.dp)
            .then(if (picked) Modifier.border(2.5.dp, brown, CircleShape) else Modifier)
            .padding(3.dp)
            .clip(CircleShape)
            .background(Color(0xFF000000 or s.hex).copy(alpha = 0.14f))
            .clickable(
                enabled = !saving,
                onClickLabel = s.name,
                onClick = remember(s) { StickerPickAction(s, pick, errorText) },
            ).semantics(mergeDescendants = false, remember(s, picked) { StickerSemantics(s, picked) })
            .testTag("avatar-" + s.id),
        contentAlignment = Alignment.Center,
    ) { Text(s.emoji, fontSize = 30.sp) }
}
