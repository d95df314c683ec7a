/*
 * Draws a profile header, a row of stat cards and a bottom sheet for editing the nickname and
 * avatar, in Jetpack Compose. ProfileHero shows an AvatarDot circle with the nickname and an
 * optional user code, and calls onEdit when tapped. EditProfileSheet owns a saving flag and passes
 * it down through profileHeroColumnContent and editProfileWindowContent to EditProfileContent as
 * isLoading; while the flag is on, onHeroAction refuses dismissal. EditProfileContent keeps the
 * draft nickname, picked avatar and error in remembered state objects and hands those objects to
 * onEditProfileDone or onGuestNicknameClick, which launch the save and write results back into the
 * same state.
 */
@file:JvmName("ProfileHeroKt")

package com.dorrevo.app.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.padSheetMaxWidth
import com.dorrevo.app.ui.theme.TmTheme
import com.dorrevo.app.ui.theme.TuBrand
import com.dorrevo.app.ui.theme.brown
import com.dorrevo.app.ui.theme.controlIdle
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.green
import com.dorrevo.app.ui.theme.yellow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.MutableState

/**
 * Fills a circle of the given size with the sticker's colour and centres its emoji. Color(Long)
 * reads 0xAARRGGBB, so OR-ing 0xFF000000 sets the alpha byte to full. copy then replaces that
 * alpha with backgroundAlpha, which defaults to 0.16.
 */
@Composable
fun AvatarDot(avatarId: String, size: Dp, backgroundAlpha: Float = 0.16f) {
    // An unknown avatarId falls back to the bluebird sticker. first throws if that id is missing
    // from TuStickers.INSTANCE.all.
    val sticker = TuStickers.INSTANCE.all.firstOrNull { it.id == avatarId }
        ?: TuStickers.INSTANCE.all.first { it.id == "bluebird" }

    Box(
        modifier = Modifier
            .size(size)
            .background(Color(sticker.hex or 0xFF000000L).copy(alpha = backgroundAlpha), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The emoji scales with the circle. At 64.dp, as in ProfileHero, it is 64 × 0.55 =
        // 35.2.sp. Because the number is used as sp, the emoji also follows the system font scale,
        // while the circle stays a fixed dp size.
        Text(
            text = sticker.emoji,
            fontSize = (size.value * 0.55f).sp
        )
    }
}

/**
 * Lays out the edit form: a header row with 取消, the title and 完成 (or a spinner), then a
 * five-column grid. The grid holds the nickname block, one tile per sticker and a bottom spacer.
 * Draft values live here in remembered state. The caller drives isLoading and learns about a
 * save's start and end through onSaving.
 */
@Composable
fun EditProfileContent(
    shownNickname: String,
    shownAvatarId: String,
    isGuest: Boolean,
    editor: ProfileEditor,
    isLoading: Boolean,
    onSaving: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onNeedsLogin: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val brown = TmTheme.INSTANCE.extra.brown
    val controlIdle = TmTheme.INSTANCE.extra.controlIdle
    // This scope is cancelled when the content leaves composition, and a save launched in it is
    // cancelled with it.
    val scope = rememberCoroutineScope()

    // "—" stands for a profile that has no nickname yet
    val isPlaceholder = remember { shownNickname == "—" }
    // remember has no key, so the draft is seeded once from the first shownNickname and later
    // changes to shownNickname are not picked up. A placeholder profile starts with an empty field
    // rather than "—".
    val nicknameState = remember { mutableStateOf(if (isPlaceholder) "" else shownNickname) }
    var nickname by nicknameState
    // Stays null until a sticker tile is tapped. The highlight and the save both fall back to
    // shownAvatarId, so "no pick" and "picked the current avatar" look the same on screen.
    val pickedAvatarState = remember { mutableStateOf<String?>(null) }
    var pickedAvatar by pickedAvatarState
    val avatarId = pickedAvatar ?: shownAvatarId
    // The message from a failed save. errorOnNickname decides whether it is drawn under the
    // nickname field or under the avatar header.
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    val errorOnNicknameState = remember { mutableStateOf(false) }
    var errorOnNickname by errorOnNicknameState

    // Examples for a signed-in user shown as "Ann": clearing the field gives canSave false. On a
    // placeholder profile, an empty field still allows saving, so an avatar change alone can go
    // through. Guests can always tap 完成.
    val canSave = isGuest || nickname.isNotBlank() || isPlaceholder
    // Guests never send a nickname, and a blank draft is never sent.
    val saveNickname = !isGuest && nickname.isNotBlank()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 4.dp, end = 18.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel is disabled during a save, so the sheet cannot be closed from here mid-save.
            Text(
                "取消",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = !isLoading, role = Role.Button, onClick = onDismiss)
                    .padding(6.dp),
                color = if (isLoading) controlIdle else colors.onSurfaceVariant,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "编辑资料",
                color = colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            // The spinner replaces 完成 while loading, so a second save cannot start until
            // onSaving(false) arrives.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .padding(2.dp),
                    color = brown,
                    strokeWidth = 2.dp
                )
            } else {
                // Passes the state objects rather than their current values. The launched
                // coroutine reads the draft when it runs and writes the error straight back into
                // this composable's state.
                Text(
                    "完成",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            enabled = canSave,
                            role = Role.Button,
                            onClick = {
                                onEditProfileDone(
                                    scope, onSaving, saveNickname, editor, shownNickname, onDismiss,
                                    nicknameState, pickedAvatarState, errorState, errorOnNicknameState, shownAvatarId,
                                )
                            }
                        )
                        .padding(6.dp)
                        .testTag("edit-done"),
                    color = if (canSave) brown else controlIdle,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // GridCells.Fixed(5) places sticker tiles five per row. The first and last items take all
        // five cells through maxLineSpan. For example, 12 stickers give rows of 5, 5 and 2 between
        // them.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // fullRowSpan returns Any, so its result must be cast back to GridItemSpan for the
            // span lambda.
            item(span = { fullRowSpan(this) as GridItemSpan }) {
                Column {
                    Text(
                        "昵称",
                        color = colors.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(7.dp))

                    // Only errors tied to the nickname mark the field. Other errors go below the
                    // avatar header.
                    val nicknameError = error != null && errorOnNickname
                    // With no error, the border is 0.dp and transparent, so the field keeps the
                    // same shape in both states.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.surface, RoundedCornerShape(16.dp))
                            .border(
                                if (nicknameError) 1.5.dp else 0.dp,
                                if (nicknameError) colors.error else Color.Transparent,
                                RoundedCornerShape(16.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(modifier = Modifier.weight(1f)) {
                                // The hint is drawn in the same Box under the text field and only
                                // while the draft is empty. Guests get a hint about logging in
                                // instead.
                                if (nickname.isEmpty()) {
                                    Text(
                                        if (isGuest) "登录后可改昵称" else "起个名字",
                                        color = controlIdle,
                                        fontSize = 15.5.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                                // Every edit clears the current error. The new text goes through
                                // Graphemes.INSTANCE.take with a limit of 8, the same 8 shown by
                                // the counter beside the field.
                                BasicTextField(
                                    value = nickname,
                                    onValueChange = { v ->
                                        nickname = Graphemes.INSTANCE.take(v, 8)
                                        error = null
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("edit-nickname"),
                                    enabled = !isGuest && !isLoading,
                                    textStyle = TextStyle(
                                        color = colors.onSurface,
                                        fontSize = 15.5.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    singleLine = true,
                                    cursorBrush = SolidColor(brown)
                                )
                            }
                            Text(
                                "${Graphemes.INSTANCE.count(nickname)}/8",
                                color = colors.onSurfaceVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // The field is disabled for guests, so this overlay takes their taps
                        // instead. matchParentSize covers the whole field box. indication = null
                        // means no ripple is drawn, and onClickLabel names the action for
                        // accessibility services.
                        if (isGuest) {
                            // Guests tap the field to keep their avatar pick and go to login
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClickLabel = "登录后改昵称",
                                        role = Role.Button,
                                        onClick = { onGuestNicknameClick(scope, onNeedsLogin, pickedAvatarState, editor, shownAvatarId) }
                                    )
                                    .semantics(mergeDescendants = false) { setGuestNicknameSemantics(this) }
                                    .testTag("edit-nickname-guest")
                            )
                        }
                    }

                    // The hint line doubles as the nickname error line. When the error belongs to
                    // the nickname, it replaces the hint and turns the error colour.
                    Text(
                        if (nicknameError) "⚠ $error" else "会显示在排行榜上，别写真名",
                        modifier = Modifier.padding(start = 2.dp, top = 6.dp),
                        color = if (nicknameError) colors.error else colors.onSurfaceVariant,
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp)
                    ) {
                        Text(
                            "头像",
                            color = colors.onSurfaceVariant,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Shows the selected sticker's name, including a pending pick. An id not
                        // in the list shows an empty label here, whereas AvatarDot falls back to a
                        // default sticker.
                        Text(
                            TuStickers.INSTANCE.all.firstOrNull { it.id == avatarId }?.name ?: "",
                            color = brown,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                    // An error not tied to the nickname, such as a failed avatar-only save,
                    // appears here under the avatar header.
                    if (error != null && !errorOnNickname) {
                        Text(
                            "⚠ $error",
                            modifier = Modifier.padding(start = 2.dp, top = 6.dp),
                            color = colors.error,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }

            // Each tile is keyed by sticker id. Lazy grids require unique keys, so the sticker
            // list must not repeat an id.
            items(TuStickers.INSTANCE.all, key = { stickerIdKey(it) }) { s ->
                val isOn = s.id == avatarId
                // The selected tile gets a full-strength background and a 3.dp brown border. Other
                // tiles fade to 0.35 background and 0.45 emoji alpha.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(
                            Color(s.hex or 0xFF000000L).copy(alpha = if (isOn) 1f else 0.35f),
                            RoundedCornerShape(18.dp)
                        )
                        .then(
                            if (isOn) Modifier.border(
                                3.dp,
                                brown,
                                RoundedCornerShape(18.dp)
                            ) else Modifier
                        )
                        .clickable(enabled = !isLoading) {
                            // Picking only changes the draft; nothing is saved until 完成. Tiles are
                            // disabled while loading, and a pick clears any shown error.
                            pickedAvatar = s.id
                            error = null
                        }
                        .testTag("avatar-${s.id}"),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        s.emoji,
                        fontSize = 29.sp,
                        modifier = Modifier.alpha(if (isOn) 1f else 0.45f)
                    )
                }
            }

            // Full-width spacer that leaves 20.dp of room below the last row of tiles.
            item(span = { fullLineSpan(this) as GridItemSpan }) {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Shows EditProfileContent in a modal bottom sheet. skipPartiallyExpanded opens it fully expanded.
 * The saving flag lives here so it can survive recompositions of the content and gate dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileSheet(
    shownNickname: String,
    shownAvatarId: String,
    isGuest: Boolean,
    editor: ProfileEditor,
    onDismiss: () -> Unit,
    onNeedsLogin: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val savingState = remember { mutableStateOf(false) }
    var saving by savingState

    // The content goes through profileHeroColumnContent, then PadScaledWindow, then
    // editProfileWindowContent, and finally EditProfileContent, with savingState handed along the
    // whole way.
    ModalBottomSheet(
        // The sheet cannot be dismissed while a save is running.
        onDismissRequest = { onHeroAction(onDismiss, savingState) },
        sheetState = sheetState,
        sheetMaxWidth = padSheetMaxWidth(),
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) { profileHeroColumnContent(shownNickname, shownAvatarId, isGuest, editor, onDismiss, onNeedsLogin, savingState, this) }
}

/** The edit sheet's 完成: saves what changed; closes on success, else shows the message. */
internal fun onEditProfileDone(
    scope: CoroutineScope,
    onSaving: (Boolean) -> Unit,
    saveNickname: Boolean,
    editor: ProfileEditor,
    shownNickname: String,
    onDismiss: () -> Unit,
    nicknameState: MutableState<String>,
    pickedAvatarState: MutableState<String?>,
    errorState: MutableState<String?>,
    errorOnNicknameState: MutableState<Boolean>,
    shownAvatarId: String,
): Any {
    // These are delegated locals, so every read inside the coroutine gets the state's value at the
    // moment of that read, not at the tap.
    val nickname by nicknameState
    val pickedAvatar by pickedAvatarState
    var error by errorState
    var errorOnNickname by errorOnNicknameState
                                // Returns at once; the save runs in the composition's scope.
                                scope.launch {
                                    onSaving(true)
                                    // Sends only what changed; a null argument means the field is
                                    // left alone. Example: shown "Ann", typed "Bo", no tile tapped
                                    // gives save("Bo", null). A placeholder user with an empty
                                    // field and no pick sends save(null, null). A null result
                                    // counts as success.
                                    val failure = editor.save(
                                        if (saveNickname && nickname != shownNickname) nickname else null,
                                        pickedAvatar?.takeIf { it != shownAvatarId }
                                    )
                                    // The flag is cleared before either outcome, so after a
                                    // failure the inputs re-enable and the user can correct the
                                    // draft.
                                    onSaving(false)
                                    if (failure == null) {
                                        onDismiss()
                                    } else {
                                        // The message is stored as-is and shown with a ⚠ prefix.
                                        error = failure
                                        // The error is tied to the nickname whenever a nickname
                                        // could be saved. This includes the case where the
                                        // nickname was unchanged and only the avatar was sent.
                                        errorOnNickname = saveNickname
                                    }
                                }
    return Unit
}

/** A guest's tap on the nickname field: keeps the avatar pick, then goes to login. */
internal fun onGuestNicknameClick(
    scope: CoroutineScope,
    onNeedsLogin: () -> Unit,
    pickedAvatarState: MutableState<String?>,
    editor: ProfileEditor,
    shownAvatarId: String,
): Any {
    // Reads the pick when the coroutine runs.
    val pickedAvatar by pickedAvatarState
                                            scope.launch {
                                                // Sends only a pick that differs from the shown
                                                // avatar, with no nickname. The save's result is not
                                                // read, and no error is shown for it.
                                                pickedAvatar?.takeIf { it != shownAvatarId }?.let {
                                                    editor.save(null, it)
                                                }
                                                // Runs after the save call returns, within the same
                                                // coroutine.
                                                onNeedsLogin()
                                            }
    return Unit
}

/** The edit sheet's column: the content in the pad-scaled window. */
@Composable
internal fun profileHeroColumnContent(
    shownNickname: String,
    shownAvatarId: String,
    isGuest: Boolean,
    editor: ProfileEditor,
    onDismiss: () -> Unit,
    onNeedsLogin: () -> Unit,
    savingState: MutableState<Boolean>,
    scope: ColumnScope,
): Any {
        // Places the edit content inside PadScaledWindow. The column scope parameter is not read
        // here.
        PadScaledWindow { editProfileWindowContent(shownNickname, shownAvatarId, isGuest, editor, onDismiss, onNeedsLogin, savingState) }
    return Unit
}

/** The edit sheet's window: the edit content, saving while [savingState] is on. */
@Composable
internal fun editProfileWindowContent(
    shownNickname: String,
    shownAvatarId: String,
    isGuest: Boolean,
    editor: ProfileEditor,
    onDismiss: () -> Unit,
    onNeedsLogin: () -> Unit,
    savingState: MutableState<Boolean>,
): Any {
    // Reading through the delegate during composition means each change to the flag recomposes
    // this call with the new isLoading.
    val saving by savingState
            EditProfileContent(
                shownNickname = shownNickname,
                shownAvatarId = shownAvatarId,
                isGuest = isGuest,
                editor = editor,
                isLoading = saving,
                onSaving = { u(savingState, it) },
                onDismiss = onDismiss,
                onNeedsLogin = onNeedsLogin
            )
    return Unit
}

/**
 * Draws the tappable avatar-and-name group on the left, with the caller's trailing slot on the
 * right.
 */
@Composable
fun ProfileHero(
    nickname: String,
    avatarId: String,
    userCode: String?,
    onEdit: () -> Unit,
    trailing: @Composable RowScope.() -> Unit
) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the group shrink so trailing keeps its space. Clipping
        // before clickable keeps the ripple inside the rounded shape. mergeDescendants makes the
        // avatar, name and code one accessibility node.
        Row(
            modifier = Modifier
                .weight(1f, fill = false)
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClickLabel = "编辑资料", role = Role.Button, onClick = onEdit)
                .semantics(mergeDescendants = true) { setEditProfileSemantics(this) }
                .testTag("me-edit-profile"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses AvatarDot's default background alpha of 0.16.
            AvatarDot(avatarId, 64.dp)
            Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false plus ellipsis shortens a long nickname instead of
                    // pushing the edit icon out of the row.
                    Text(
                        nickname,
                        modifier = Modifier.weight(1f, fill = false),
                        color = colors.onSurface,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // No description for the icon; the merged node's description covers the whole
                    // group.
                    Icon(
                        Icons.Outlined.Edit,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = TmTheme.INSTANCE.extra.controlIdle
                    )
                }

                // The code line is left out entirely when userCode is null or empty.
                if (!userCode.isNullOrEmpty()) {
                    Text(
                        userCode,
                        modifier = Modifier.testTag("me-user-code"),
                        color = colors.onSurfaceVariant,
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        // Keeps at least 8.dp between the group and trailing when the group has shrunk to fit.
        Spacer(modifier = Modifier.width(8.dp))
        trailing()
    }
}

/**
 * Lays out equal-width stat cards. The vocabulary card appears only when showVocab is true;
 * without it, the stars card takes the whole row.
 */
@Composable
fun ProfileStatsRow(
    stars: String,
    vocab: String,
    isGuest: Boolean,
    showVocab: Boolean,
    onOpenVocabulary: () -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        // No onClick is given, so the stars card is not clickable.
        StatCard(
            value = stars,
            label = "⭐ 星星",
            color = TuBrand.INSTANCE.yellow,
            modifier = Modifier.weight(1f)
        )
        if (showVocab) {
            // The click is routed through onVocabStatClick, which checks guest status each time it
            // is tapped.
            StatCard(
                value = vocab,
                label = "📖 单词本",
                color = TuBrand.INSTANCE.green,
                onClick = { onVocabStatClick(isGuest, onNeedsLogin, onOpenVocabulary) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("profile-vocab-stat")
            )
        }
    }
}

/**
 * Modifier order matters here. The shadow comes before the clip so it is not clipped away. The
 * clip comes before the background and clickable so both follow the rounded shape. Padding comes
 * after clickable so the whole card is the touch target.
 */
@Composable
private fun StatCard(
    value: String,
    label: String,
    color: Color,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .shadow(
                2.dp,
                shape,
                ambientColor = Color.Black.copy(alpha = 0.05f),
                spotColor = Color.Black.copy(alpha = 0.05f)
            )
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface)
            .then(
                if (onClick != null) {
                    // The clickable, with its button role, is added only when a handler exists.
                    Modifier.clickable(role = Role.Button, onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(vertical = 11.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(value, color = color, fontSize = 19.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

/**
 * Turns a stat into display text. hidden wins over null, so hidden → "0" even for a null value. A
 * null value shows "—", and 42 shows "42".
 */
fun statText(value: Long?, hidden: Boolean): String = when {
    hidden -> "0"
    value == null -> "—"
    else -> value.toString()
}

/** The grid's first item (the nickname block) spans the whole line. */
internal fun fullRowSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

/** The grid's bottom spacer spans the whole line. */
internal fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

/** The guest nickname field's description for accessibility services. */
internal fun setGuestNicknameSemantics(receiver: SemanticsPropertyReceiver): Any {
    // Sets only the content description. The overlay does not merge descendants, so this text is
    // attached to the overlay's own node.
    receiver.contentDescription = "登录后可改昵称"
    return Unit
}

/** The hero's edit entry description for accessibility services. */
internal fun setEditProfileSemantics(receiver: SemanticsPropertyReceiver): Any {
    // With the hero group merging descendants, this description is read for the whole
    // avatar-and-name group.
    receiver.contentDescription = "编辑资料"
    return Unit
}

/** A sticker's grid key: its id. */
internal fun stickerIdKey(sticker: TuStickers.Sticker): Any = sticker.id

/** The recompose step of [ProfileStatsRow]. */
@Composable
internal fun replayProfileStatsRow(
    stars: String,
    vocab: String,
    isGuest: Boolean,
    showVocab: Boolean,
    onOpenVocabulary: () -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
): Any {
    // Forwards the seven UI arguments in declaration order. modifier is passed as given, so
    // ProfileStatsRow's default Modifier does not apply through this path.
    ProfileStatsRow(stars, vocab, isGuest, showVocab, onOpenVocabulary, onNeedsLogin, modifier)
    return Unit
}

/** The edit sheet's dismiss request: refused while a save is running. */
internal fun onHeroAction(onDismiss: () -> Unit, saving: MutableState<Boolean>): Any {
    // The flag is read at the moment of the request. While a save runs, the request is dropped and
    // the sheet stays open.
    if (!saving.value) onDismiss()
    return Unit
}

/** The edit content's saving flag, kept in the sheet. */
internal fun u(saving: MutableState<Boolean>, on: Boolean): Any {
    // Writing the flag recomposes readers such as editProfileWindowContent, and onHeroAction sees
    // it on the next dismiss request.
    saving.value = on
    return Unit
}

/** The recompose step of [ProfileHero]. */
@Composable
internal fun profileHeroContent(
    nickname: String,
    avatarId: String,
    userCode: String?,
    onEdit: () -> Unit,
    trailing: @Composable RowScope.() -> Unit,
    changed: Int,
): Any {
    // Forwards all five display arguments to ProfileHero unchanged.
    ProfileHero(nickname, avatarId, userCode, onEdit, trailing)
    return Unit
}

/** The 单词本 stat's click: a guest is sent to login, anyone else opens the vocabulary. */
internal fun onVocabStatClick(isGuest: Boolean, onNeedsLogin: (TuLoginWallReason) -> Unit, onOpenVocabulary: () -> Unit): Any {
                    // A guest is sent to login with the VOCAB reason and never reaches
                    // onOpenVocabulary.
                    if (isGuest) {
                        onNeedsLogin(TuLoginWallReason.VOCAB)
                    } else {
                        onOpenVocabulary()
                    }
    return Unit
}
