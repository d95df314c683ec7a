/*
 * Builds the profile and settings screen in Compose: hero, stats row, optional membership card,
 * guest login card, a card of setting rows, logout button, footer, and a full-screen consent
 * status overlay. Rows read app-wide stores such as ThemeStore, FontScaleStore, DailyReminder,
 * NotificationGate and UpdateGate and write back on taps, and the stores' flows, collected as
 * State, recompose them. Many rows hand their logic to internal helpers that receive the caller's
 * State or MutableState holders and assign through delegation, so each state stays owned by the
 * composable that created it. The reminder and update rows re-read system state on every
 * ON_RESUME, and pure functions hold the skin-gap arithmetic and the password-date text.
 */
@file:JvmName("ProfileScreenKt")

package com.dorrevo.app.feature.profile

import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorrevo.app.core.audio.NotificationGate
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.config.rememberAppConfigValue
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.assess.AssessQuotaCache
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel
import com.dorrevo.app.feature.entitlement.MembershipCard
import com.dorrevo.app.feature.entitlement.UserCodeKt.displayUserCode
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.messages.MessagesBadge
import com.dorrevo.app.feature.progress.ProgressViewModel
import com.dorrevo.app.feature.refcode.rememberReferralEnabled
import com.dorrevo.app.feature.reminder.DailyReminder
import com.dorrevo.app.feature.update.UpdateDecision
import com.dorrevo.app.feature.update.UpdateGate
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.M0StatusScreen
import com.dorrevo.app.ui.NotificationPrimeDialog
import com.dorrevo.app.ui.PrimeReason
import com.dorrevo.app.ui.TOUCH_MIN
import com.dorrevo.app.ui.TmAlertDialog
import com.dorrevo.app.ui.TmFooter
import com.dorrevo.app.ui.TmIconBadge
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmScreen
import com.dorrevo.app.ui.theme.FontScaleStore
import com.dorrevo.app.ui.theme.ThemeStore
import com.dorrevo.app.ui.theme.brown
import com.dorrevo.app.ui.theme.separator
import com.dorrevo.app.ui.theme.TmFontScale
import com.dorrevo.app.ui.theme.TmThemeId
import com.dorrevo.app.ui.theme.ThemeKt.paletteFor
import com.dorrevo.app.ui.theme.swatchFor
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Side of each skin swatch, and also the base width of each tap cell in s0, which adds the
 * computed gap to it.
 */
private val SKIN_SWATCH = 32.dp
private val SKIN_NAME_GAP = 8.dp
/**
 * Upper bound for the per-swatch gap, so on a wide row the extra space goes to the weighted spacer
 * in SettingRow instead of spreading the swatches apart.
 */
private val SKIN_GAP_MAX = 6.dp
/**
 * Start padding before the first swatch; skinRowGap subtracts it and s0 applies it, so the two
 * must stay equal or the row will not add up.
 */
private val SKIN_LEAD_MIN = 4.dp

/** 皮肤圆点之间的间隔：把剩余宽度平分给每个圆点，截到 [0, SKIN_GAP_MAX]。 */
fun skinRowGap(available: Dp, nameWidth: Dp, count: Int): Dp {
    // Worked case with five themes: available 300dp, name 40dp gives free = 300 - 4 - 40 - 8 =
    // 248dp, then (248 - 5 * 32) / 5 = 17.6dp, clamped to 6dp. With available 200dp, free is
    // 148dp, (148 - 160) / 5 = -2.4dp, clamped to 0dp, so the cells just touch. count is a divisor
    // and must be at least 1.
    val free = available - SKIN_LEAD_MIN - nameWidth - SKIN_NAME_GAP
    return ((free - SKIN_SWATCH * count) / count).coerceIn(0.dp, SKIN_GAP_MAX)
}

@Composable
private fun SkinRow() {
    // The State object itself, not its value, is passed down so the trailing helper reads it and
    // recomposes on theme changes.
    val currentState = ThemeStore.INSTANCE.current.collectAsState()
    val current by currentState
    val context = LocalContext.current
    // Used to measure the current theme name's width before layout, since the gap depends on it.
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    SettingRow(
        icon = "🎨", label = "皮肤",
        trailing = { skinRowTrailing(density, measurer, currentState, context) },
    )
}

/** The skin row's trailing slot: the swatches sized to the row's width. */
@Composable
internal fun skinRowTrailing(density: Density, measurer: TextMeasurer, currentState: State<TmThemeId>, context: Context): Any {
            // BoxWithConstraints exposes the width left for the trailing slot; in the row,
            // unweighted children are measured before the weighted spacer, so this is roughly the
            // row width minus icon and label.
            BoxWithConstraints { s0(density, measurer, currentState, context, this) }
    return Unit
}

/** The skin row's trailing swatches and current theme name, spaced to fit the row. */
@Composable
internal fun s0(
    density: Density,
    measurer: TextMeasurer,
    currentState: State<TmThemeId>,
    context: Context,
    scope: BoxWithConstraintsScope,
): Any {
    val current by currentState
    val maxWidth = scope.maxWidth
                val count = TmThemeId.entries.size
                val nameWidth = with(density) {
                    // Measured at 13.5sp, the same size as the name Text below; if either size
                    // changes alone, the gap no longer fits the row.
                    measurer.measure(current.label, TextStyle(fontSize = 13.5.sp)).size.width.toDp()
                }
                // Recomputed on each composition of this slot, so a new theme name or a new row
                // width reflows the swatches.
                val gap = skinRowGap(maxWidth, nameWidth, count)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SKIN_NAME_GAP),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This padding is the SKIN_LEAD_MIN that skinRowGap already subtracted from
                    // the available width.
                    Row(Modifier.padding(start = SKIN_LEAD_MIN)) {
                        for (id in TmThemeId.entries) {
                            val palette = paletteFor(id)
                            val selected = id == current
                            // Each tap cell is SKIN_SWATCH + gap wide and at least TOUCH_MIN tall,
                            // so the whole cell, not only the 32dp square, is the touch target.
                            // Tapping writes the theme to ThemeStore; the collected state then
                            // updates and the selection border moves.
                            Box(
                                Modifier
                                    .width(SKIN_SWATCH + gap)
                                    .heightIn(min = TOUCH_MIN)
                                    .clickable { ThemeStore.INSTANCE.set(context, id) },
                                contentAlignment = Alignment.Center,
                            ) {
                                // The selected swatch gets a 2dp border in the current theme's
                                // brown; others get a thin 0.5dp border in their own palette's
                                // separator color.
                                Box(
                                    Modifier
                                        .size(SKIN_SWATCH)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(swatchFor(id))
                                        .border(
                                            if (selected) 2.dp else 0.5.dp,
                                            if (selected) paletteFor(current).brown else palette.separator,
                                            RoundedCornerShape(8.dp),
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // The sample text uses the swatch's own palette brown,
                                    // previewing that theme's text color on its background.
                                    Text("Hi", color = palette.brown, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
                                }
                            }
                        }
                    }
                    Text(
                        current.label,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.5.sp,
                        maxLines = 1,
                    )
                }
    return Unit
}

/**
 * Navigation and actions arrive as callbacks; the screen itself only owns local UI flags. A
 * non-null membershipViewModel is used as given; otherwise one is created only while the
 * membership flag is on.
 */
@Composable
fun ProfileScreen(
    onBack: () -> Unit,
    onOpenVocabulary: () -> Unit = {},
    onOpenMembership: () -> Unit = {},
    isGuest: Boolean = false,
    onOpenLogin: () -> Unit = {},
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onOpenAccountBind: () -> Unit = {},
    onOpenSetPassword: () -> Unit = {},
    onOpenContact: () -> Unit = {},
    onOpenUpdate: (UpdateDecision.Soft) -> Unit,
    onOpenShare: () -> Unit = {},
    onClearCache: () -> Unit = {},
    onOpenLegal: (LegalDoc) -> Unit,
    onLogout: () -> Unit = {},
    onOpenAbout: () -> Unit = {},
    progressVm: ProgressViewModel = hiltViewModel(),
    membershipViewModel: MembershipBadgeViewModel? = null,
) {
    // Read through rememberAppConfigValue, so the screen recomposes when the config changes; the
    // value comes from the MEMBERSHIP feature flag.
    val membershipEnabled = rememberAppConfigValue { membershipFlag(it) }
    // When the flag is off and no model is passed in, membershipVm is null, so entitlement is null
    // and no Hilt view model is created.
    val membershipVm = membershipViewModel
        ?: if (membershipEnabled) hiltViewModel<MembershipBadgeViewModel>() else null
    // Saveable, so the overlay survives configuration changes; while it is true, the predictive
    // back below is disabled and the overlay's BackHandler closes it instead.
    var showM0Status by rememberSaveable { mutableStateOf(false) }

    TmPredictiveBack(!showM0Status, onBack)
    progressVm.state.collectAsState()

    val context = LocalContext.current
    // Keyed on isGuest and context, so a login or logout re-reads the cached user; the edit
    // sheet's close callback also reassigns it.
    var cachedUser by remember(isGuest, context) { mutableStateOf(UserCache.read(context)) }
    val vocabCount = rememberVocabCount()
    // Null when there is no membership model or before its view has a value.
    val entitlement = membershipVm?.view?.collectAsState()?.value

    // 登录身份变化后刷新会员状态
    LaunchedEffect(isGuest, membershipVm) {
        membershipVm?.reloadForIdentityChange()
    }
    TuProfileRefreshEffect(isGuest)
    // Nullable; the card's prompt compares it with != true, so null counts as not a member.
    val isMember = entitlement?.isMember

    TmScreen(scrollable = true) {
        val store = rememberTuProfileStore()
        val snapshot by store.snapshot.collectAsState()
        val guestAvatar by store.guestAvatar.collectAsState()
        val userId = cachedUser?.id
        val nickname = store.nicknameFor(snapshot, isGuest, userId)
        // guestAvatar is not passed to avatarIdFor but sits in the keys, so a guest avatar change
        // still forces a fresh lookup from the store.
        val avatarId = remember(snapshot, isGuest, userId, guestAvatar) {
            store.avatarIdFor(snapshot, isGuest, userId)
        }
        var showEdit by remember { mutableStateOf(false) }
        // Guests get no code; for signed-in users the hero is given a code from the id alone,
        // unlike the membership card, which also passes shortId.
        val userCode = if (isGuest) null else displayUserCode(null, cachedUser?.id)
        // The edit callback only flips showEdit; the trailing lambda puts the messages badge in
        // the hero.
        ProfileHero(nickname, avatarId, userCode, { showEdit = true }) { MessagesBadge() }

        val starsText = statText(snapshot.totalStars, isGuest)
        // vocabCount is an Int?, widened to Long? so both stats go through the same statText
        // formatting.
        val vocabText = statText(vocabCount?.toLong(), isGuest)
        ProfileStatsRow(
            starsText, vocabText, isGuest, FeatureFlags.INSTANCE.getVOCABULARY(), onOpenVocabulary, onNeedsLogin,
            Modifier.padding(top = 14.dp),
        )

        // The sheet and its editor exist only while showEdit is true, so the entry-point lookup
        // happens only after the user opens editing.
        if (showEdit) {
            val authRepository = remember(context) {
                EntryPointAccessors.fromApplication(context.applicationContext, ProfileEntryPoint::class.java)
                    .authRepository()
            }
            // The user-id lambda reads UserCache at each call, so a save uses the id current at
            // that moment rather than one captured here.
            val editor = remember(store, authRepository, isGuest) {
                ProfileEditor(
                    store,
                    { UserCache.userId(context) },
                    { isGuest },
                    { nickname -> authRepository.updateNickname(nickname) },
                    { saveAvatar(store, it) },
                )
            }
            EditProfileSheet(
                nickname, avatarId, isGuest, editor,
                {
                    // Closing re-reads UserCache so the hero and cards pick up whatever the editor
                    // saved.
                    showEdit = false
                    cachedUser = UserCache.read(context)
                },
                {
                    // The second callback closes the sheet and sends the user to the login wall
                    // with the PROFILE reason.
                    showEdit = false
                    onNeedsLogin(TuLoginWallReason.PROFILE)
                },
            )
        }

        Spacer(Modifier.height(16.dp))

        val shortCode = displayUserCode(cachedUser?.shortId, cachedUser?.id)
        val clipboard = LocalClipboardManager.current
        // Looked up once per context, with today's date in LocalDate's ISO text form as the key;
        // null means no quota row on the card.
        val quota = remember(context) { AssessQuotaCache.INSTANCE.today(context, LocalDate.now().toString()) }
        // Prompt choice: a guest sees the unlock prompt; a signed-in user with isMember false or
        // null sees the join prompt; a member gets null. The quota label and text are both present
        // or both null, and the copy action exists only when there is a short code.
        if (membershipEnabled) {
            MembershipCard(
                entitlement,
                isGuest,
                shortCode,
                Modifier.clickable(onClick = onOpenMembership),
                when {
                    isGuest -> "看看会员能解锁什么"
                    isMember != true -> "开通会员，解锁全部课程"
                    else -> null
                },
                if (quota != null) "测评额度" else null,
                if (quota != null) "今日剩 ${quota.remaining}/${quota.daily}" else null,
                shortCode?.let { code ->
                    { onCopyShortCode(code, clipboard, context) }
                },
            )
        }

        Spacer(Modifier.height(4.dp))
        if (isGuest) {
            GuestLoginCard(onOpenLogin, Modifier.padding(bottom = 12.dp))
        }

        SettingsCard {
            SkinRow()
            FontScaleRow()
            AssessConsentRow(isGuest, onNeedsLogin)
            // Masks a phone of at least seven characters as the first three, four asterisks, and
            // the last four, so "12345678901" becomes "123****8901"; shorter or missing phones
            // give null and the bind row shows no value.
            val maskedPhone = cachedUser?.phone
                ?.takeIf { it.length >= 7 }
                ?.let { "${it.take(3)}****${it.takeLast(4)}" }
            AccountBindRow(isGuest, maskedPhone, onOpenAccountBind, onNeedsLogin)
            if (rememberReferralEnabled()) {
                SettingRow(
                    "🎁", "分享中心",
                    onClick = { onShareRowClick(isGuest, onNeedsLogin, onOpenShare) },
                )
            }
            // Only signed-in users get a password row; the nullable flags default to false when
            // the cached user is absent.
            if (!isGuest) {
                PasswordRow(
                    cachedUser?.hasPassword == true,
                    cachedUser?.canSetPassword == true,
                    cachedUser?.passwordSetAt,
                    onOpenSetPassword,
                )
            }
            DailyReminderRow()
            UpdateEntryRow(onOpenUpdate)
            SettingRow("💬", "联系我们", onClick = onOpenContact)
            SettingRow("🧹", "清理缓存", onClick = onClearCache)
            SettingRow("📄", "用户协议", onClick = { onTermsClicked(onOpenLegal) })
            // last = true drops the divider under the final row of the card.
            SettingRow("🔒", "隐私政策", last = true, onClick = { onPrivacyClicked(onOpenLegal) })
        }

        // Logout is offered only to signed-in users.
        if (!isGuest) {
            Spacer(Modifier.height(4.dp))
            Surface(
                onClick = onLogout,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                Box(Modifier.fillMaxWidth().padding(vertical = 14.dp), contentAlignment = Alignment.Center) {
                    Text("退出登录", fontSize = 15.sp)
                }
            }
        }

        Spacer(Modifier.height(16.dp))
        TmFooter(onOpenAbout)
    }

    // Drawn after TmScreen, so it sits on top of the whole screen content.
    if (showM0Status) {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                // 吞掉点击，防止穿透到下层页面
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
        ) {
            // Paired with TmPredictiveBack being disabled while the overlay shows, so back closes
            // the overlay instead of leaving the screen.
            BackHandler { showM0Status = false }
            // The block is composed only while the flag is true, so consent is evaluated again
            // each time the overlay opens.
            val decision = remember(showM0Status) { ConsentStore.INSTANCE.evaluate(context) }
            M0StatusScreen(decision, isGuest)
        }
    }
}

/**
 * clip comes before clickable so the ripple follows the rounded shape; Role.Button tells
 * accessibility services the card acts as a button.
 */
@Composable
private fun GuestLoginCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(14.dp)
    Card(
        modifier = modifier.fillMaxWidth().clip(shape).clickable(role = Role.Button, onClick = onClick),
        shape = shape,
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TmIconBadge("👤")
            Spacer(Modifier.width(14.dp))
            // weight(1f) lets the text column take the remaining width, pushing the chevron to the
            // end.
            Column(Modifier.weight(1f)) { renderGuestLoginCard(colors, this) }
            Spacer(Modifier.width(8.dp))
            Text("›", color = colors.onSurfaceVariant, fontSize = 16.sp)
        }
    }
}

/**
 * Only stacks the rows in a card; each SettingRow draws its own divider, so separators are decided
 * by the last flag, not here.
 */
@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        shape = RoundedCornerShape(14.dp),
    ) {
        Column { content() }
    }
}

/**
 * One settings line: icon, label, a weighted spacer, then either the trailing slot or an optional
 * value plus a chevron when clickable.
 */
@Composable
private fun SettingRow(
    icon: String,
    label: String,
    value: String? = null,
    last: Boolean = false,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Disabled only dims the icon and label; it does not remove onClick, so callers that want an
    // inert row also pass no onClick.
    val alpha = if (enabled) 1f else 0.4f
    // 带尾部控件的行固定更高，其余行至少达到触控最小尺寸
    val minHeight = if (trailing == null) 45.dp.coerceAtLeast(TOUCH_MIN) else 60.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .heightIn(min = minHeight)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(icon, Modifier.alpha(alpha), fontSize = 15.sp)
        Spacer(Modifier.width(8.dp))
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        // Pushes the value and trailing content to the end of the row.
        Spacer(Modifier.weight(1f))
        // With a trailing slot no chevron is drawn; without one, the chevron appears only when the
        // row is clickable.
        if (trailing != null) {
            if (value != null) {
                Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                Spacer(Modifier.width(8.dp))
            }
            trailing()
        } else {
            if (value != null) {
                Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                Spacer(Modifier.width(6.dp))
            }
            if (onClick != null) {
                // The empty semantics block clears the chevron from the accessibility tree so
                // screen readers announce only the row's text.
                Box(Modifier.clearAndSetSemantics { chevronSemantics(this) }) {
                    Text("›", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
                }
            }
        }
    }
    // Inset by 14dp to line up with the row's horizontal padding.
    if (!last) {
        HorizontalDivider(Modifier.padding(start = 14.dp))
    }
}

@Composable
private fun FontScaleRow(last: Boolean = false) {
    val currentState = FontScaleStore.INSTANCE.current.collectAsState()
    val context = LocalContext.current
    SettingRow(
        icon = "🔠", label = "字号", last = last,
        trailing = { fontScaleOptions(context, currentState) },
    )
}

/** The font-size row's trailing choices, the current one highlighted. */
@Composable
internal fun fontScaleOptions(context: Context, currentState: State<TmFontScale>): Any {
    val current by currentState
            // Each option is a TOUCH_MIN square; the selected one is filled with primary, outlined
            // in tertiary, and its label uses onPrimary.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (scale in TmFontScale.entries) {
                    val selected = scale == current
                    Box(
                        Modifier
                            .size(TOUCH_MIN)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                            )
                            .then(
                                if (selected) {
                                    Modifier.border(1.5.dp, MaterialTheme.colorScheme.tertiary, RoundedCornerShape(10.dp))
                                } else {
                                    Modifier
                                },
                            )
                            .clickable { FontScaleStore.INSTANCE.set(context, scale) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The label's size is scale.factor * 11sp, so each choice previews its own
                        // scale, e.g. a factor of 1.2 gives 13.2sp.
                        Text(
                            scale.label,
                            color = if (selected) {
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            fontSize = (scale.factor * 11f).sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
    return Unit
}

@Composable
private fun rememberAssessConsent(): AssessConsentRepository? {
    val context = LocalContext.current
    return remember(context) {
        // Any failure while getting the repository becomes null, which makes AssessConsentRow
        // render nothing; remembered per context, so the lookup runs once.
        runCatching {
            EntryPointAccessors.fromApplication(context.applicationContext, ProfileEntryPoint::class.java)
                .assessConsent()
        }.getOrNull()
    }
}

@Composable
private fun AssessConsentRow(
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    last: Boolean = false,
) {
    // With no repository the whole row is skipped.
    val repo = rememberAssessConsent() ?: return
    val scope = rememberCoroutineScope()
    // null means not yet known; keyed on isGuest so a login change resets it to null and the
    // switch is disabled until the effect reloads it.
    var granted by remember(isGuest) { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(repo, isGuest) {
        // A failing isGranted also leaves null, keeping the switch disabled.
        granted = runCatching { repo.isGranted() }.getOrNull()
    }
    AssessConsentSwitchRow(
        granted, isGuest, onNeedsLogin, last,
        { on ->
            val previous = granted
            // 先乐观更新，保存失败再回滚
            granted = on
            // The save runs on the composition's scope, which is cancelled if the row leaves
            // composition. On failure the earlier value is restored, which may be null.
            scope.launch {
                runCatching { repo.setGranted(on) }.onFailure { granted = previous }
            }
        },
    )
}

/**
 * Stateless form of the consent row: it takes the value and change callback, so the caller owns
 * loading and saving.
 */
@Composable
fun AssessConsentSwitchRow(
    granted: Boolean?,
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    last: Boolean = false,
    onChange: (Boolean) -> Unit,
) {
    SettingRow(
        icon = "🎙", label = "发音测评", last = last,
        trailing = { renderAssessConsentSwitchContent(granted, isGuest, onNeedsLogin, onChange) },
    )
}

/**
 * Guests see a prompt and are sent to login on tap; signed-in users see accountStatus, or no value
 * when it is null.
 */
@Composable
fun AccountBindRow(
    isGuest: Boolean,
    accountStatus: String?,
    onOpenAccountBind: () -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
) {
    SettingRow(
        icon = "🔗", label = "账号绑定",
        value = if (isGuest) "登录后可绑定" else accountStatus,
        onClick = { onAccountBindRowClick(isGuest, onNeedsLogin, onOpenAccountBind) },
    )
}

@Composable
fun PasswordRow(
    hasPassword: Boolean,
    canSetPassword: Boolean,
    passwordSetAt: String?,
    onOpenSetPassword: () -> Unit,
) {
    // With neither a password nor a way to set one, the row is dimmed and has no onClick, so it
    // has no chevron and ignores taps.
    if (!hasPassword && !canSetPassword) {
        SettingRow(icon = "🔑", label = "设置密码", value = "先绑手机号或邮箱", enabled = false)
        return
    }
    val label = if (hasPassword) "修改密码" else "设置密码"
    // The elvis applies within the first branch: a password with an unreadable date shows the
    // plain set label; no password shows the unset label.
    val value = if (hasPassword) passwordSetLabel(passwordSetAt) ?: "已设置" else "未设置"
    SettingRow(icon = "🔑", label = label, value = value, onClick = onOpenSetPassword)
}

/** 把 yyyy-MM-dd 开头的时间串转成「上次设置」文案；当年省略年份，无法解析时返回 null。 */
fun passwordSetLabel(setAt: String?, today: LocalDate = LocalDate.now()): String? {
    // Only the first ten characters are used; anything shorter yields null.
    val date = setAt?.takeIf { it.length >= 10 }?.take(10) ?: return null
    val parts = date.split("-")
    // Exactly three dash-separated parts are needed; a part that does not parse as an integer also
    // yields null.
    if (parts.size != 3) return null
    val year = parts[0].toIntOrNull() ?: return null
    val month = parts[1].toIntOrNull() ?: return null
    val day = parts[2].toIntOrNull() ?: return null
    // Each field is checked against its own range only; anything outside gives null and the row
    // falls back to its plain label.
    if (year !in 2000..2999 || month !in 1..12 || day !in 1..31) return null
    // today decides whether the year is shown; month and day are printed from the parsed integers,
    // so a month part "03" prints as 3.
    return if (year == today.year) {
        "上次设置 ${month}月${day}日"
    } else {
        "上次设置 ${year}年${month}月${day}日"
    }
}

@Composable
private fun DailyReminderRow() {
    val ctx = LocalContext.current
    // The switch state and time label are saveable; notifOk and showPrime are plain remember, so a
    // recreation re-reads the permission state and drops a pending prime dialog.
    val onState = rememberSaveable { mutableStateOf(DailyReminder.isOn(ctx)) }
    var on by onState
    val notifOkState = remember { mutableStateOf(NotificationGate.INSTANCE.enabled(ctx)) }
    var notifOk by notifOkState
    val showPrimeState = remember { mutableStateOf(false) }
    var showPrime by showPrimeState
    val showPickerState = rememberSaveable { mutableStateOf(false) }
    var showPicker by showPickerState
    val labelState = rememberSaveable { mutableStateOf(DailyReminder.timeLabel(ctx)) }
    var label by labelState
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            notifOk = granted
            NotificationGate.INSTANCE.snooze(ctx, if (granted) 365L else 30L)
        }

    if (showPrime) {
        NotificationPrimeDialog(
            {
                showPrime = false
                // POST_NOTIFICATIONS is a runtime permission only from API 33; on older systems
                // confirming just closes the dialog.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            },
            {
                showPrime = false
                // Dismissing the prime dialog snoozes the gate with 7.
                NotificationGate.INSTANCE.snooze(ctx, 7L)
            },
            PrimeReason.DailyReminder,
        )
    }

    // Runs once when the row enters composition: reconcile first, then re-read everything,
    // overriding values rememberSaveable restored.
    LaunchedEffect(Unit) {
        DailyReminder.reconcile(ctx)
        on = DailyReminder.isOn(ctx)
        notifOk = NotificationGate.INSTANCE.enabled(ctx)
        label = DailyReminder.timeLabel(ctx)
    }

    // 从系统设置返回时刷新通知授权状态和提醒时间
    val lifecycleOwner = LocalLifecycleOwner.current
    // The helper adds a resume observer to this owner and returns the onDispose that removes it;
    // keyed on the owner so a new owner gets a fresh observer.
    DisposableEffect(lifecycleOwner) { reminderResumeEffect(lifecycleOwner, ctx, notifOkState, labelState, this) }

    SettingRow(
        icon = "⏰", label = "每日学习提醒",
        value = if (on && notifOk) label else null,
        trailing = { reminderSwitch(onState, ctx, notifOkState, showPrimeState) },
    )
    // While on, a second row offers either the time picker or, without permission, a warning row
    // that is not clickable.
    if (on) {
        if (notifOk) {
            SettingRow("⏱", "提醒时间", value = label, onClick = { showPicker = true })
        } else {
            SettingRow("⚠️", "需在系统设置中允许通知")
        }
    }

    if (showPicker) {
        // The dialog starts from the stored hour and minute, not from the label text.
        ReminderTimeDialog(
            DailyReminder.hour(ctx),
            DailyReminder.minute(ctx),
            { showPicker = false },
            { hour, minute -> onReminderTimePicked(ctx, showPickerState, labelState, hour, minute) },
        )
    }
}

/** The reminder row's resume observer: refreshes the permission state and the time label. */
internal fun reminderResumeEffect(
    lifecycleOwner: LifecycleOwner,
    ctx: Context,
    notifOkState: MutableState<Boolean>,
    labelState: MutableState<String>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    var notifOk by notifOkState
    var label by labelState
        // Besides later resumes, adding the observer to a lifecycle that is already resumed
        // dispatches ON_RESUME at once, so the values are also refreshed on attach.
        val observer = LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_RESUME) {
                notifOk = NotificationGate.INSTANCE.enabled(ctx)
                label = DailyReminder.timeLabel(ctx)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/** The reminder row's switch. */
@Composable
internal fun reminderSwitch(
    onState: MutableState<Boolean>,
    ctx: Context,
    notifOkState: MutableState<Boolean>,
    showPrimeState: MutableState<Boolean>,
): Any {
    val on by onState
            // The switch shows onState; every change goes through onReminderToggled, which may
            // revert it.
            Switch(
                checked = on,
                onCheckedChange = { checked -> onReminderToggled(ctx, onState, notifOkState, showPrimeState, checked) },
            )
    return Unit
}

/** The reminder switch's change: turns the reminder on or off, reverting on failure. */
internal fun onReminderToggled(
    ctx: Context,
    onState: MutableState<Boolean>,
    notifOkState: MutableState<Boolean>,
    showPrimeState: MutableState<Boolean>,
    checked: Boolean,
): Any {
    var on by onState
    val notifOk by notifOkState
    var showPrime by showPrimeState
                    // The switch moves at once; if setOn reports failure it snaps back to the
                    // earlier value.
                    val previous = on
                    on = checked
                    if (!DailyReminder.setOn(ctx, checked)) {
                        on = previous
                    } else if (checked && !notifOk && NotificationGate.INSTANCE.shouldPrime(ctx)) {
                        showPrime = true
                    }
    return Unit
}

@Composable
fun ReminderTimeDialog(hour: Int, minute: Int, onDismiss: () -> Unit, onPick: (Int, Int) -> Unit) {
    // The initial hour and minute are read only when the state is first remembered, so later
    // parameter changes do not reset wheels the user has moved.
    val hourState = rememberSaveable { hourWheelState(hour) }
    val minuteState = rememberSaveable { minuteWheelState(minute) }
    TmAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { reminderTimeDialogContent(onPick, hourState, minuteState) },
        dismissButton = { renderReminderTimeDialogBase(onDismiss) },
        title = { Text("提醒时间") },
        text = { reminderTimeWheelText(hourState, minuteState) },
    )
}

@Composable
private fun UpdateEntryRow(onOpenUpdate: (UpdateDecision.Soft) -> Unit) {
    // Starts as None so no row shows until the first check.
    var decision by remember { mutableStateOf<UpdateDecision>(UpdateDecision.None.INSTANCE) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        fun refresh() {
            decision = UpdateGate.INSTANCE.available()
        }
        // Checked once when the effect starts and again on every ON_RESUME, so an update found
        // while away appears when the user returns.
        refresh()
        val observer = LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_RESUME) refresh()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Only a Soft decision shows a row; any other decision renders nothing.
    val soft = decision as? UpdateDecision.Soft
    if (soft != null) {
        SettingRow("🆕", "版本更新", value = soft.versionName, onClick = { onOpenUpdate(soft) })
    }
}

/** The reminder row's lifecycle observer: back from system settings, re-reads permission and time. */
internal fun onProfileLifecycleEvent(
    ctx: Context,
    notifOkState: MutableState<Boolean>,
    labelState: MutableState<String>,
    owner: LifecycleOwner,
    e: Lifecycle.Event,
): Any {
    var notifOk by notifOkState
    var label by labelState
            // Any event other than ON_RESUME is ignored; on resume it re-reads the permission
            // state and the time label.
            if (e == Lifecycle.Event.ON_RESUME) {
                notifOk = NotificationGate.INSTANCE.enabled(ctx)
                label = DailyReminder.timeLabel(ctx)
            }
    return Unit
}

/** The 分享中心 row's click: a guest is sent to login, anyone else opens the share center. */
internal fun onShareRowClick(isGuest: Boolean, onNeedsLogin: (TuLoginWallReason) -> Unit, onOpenShare: () -> Unit): Any {
    // Guests hit the login wall with the SHARE reason.
    if (isGuest) onNeedsLogin(TuLoginWallReason.SHARE) else onOpenShare()
    return Unit
}

/** The 账号绑定 row's click: a guest is sent to login, anyone else opens account binding. */
internal fun onAccountBindRowClick(isGuest: Boolean, onNeedsLogin: (TuLoginWallReason) -> Unit, onOpenAccountBind: () -> Unit): Any {
    // Guests hit the login wall with the BINDING reason.
    if (isGuest) onNeedsLogin(TuLoginWallReason.BINDING) else onOpenAccountBind()
    return Unit
}

/** The reminder dialog's hour wheel state, starting at [hour]. */
internal fun hourWheelState(hour: Int): MutableIntState = mutableIntStateOf(hour)

/** The reminder dialog's minute wheel state, starting at [minute]. */
internal fun minuteWheelState(minute: Int): MutableIntState = mutableIntStateOf(minute)

/** The consent switch flipped: a guest switching on is sent to login, else the change is passed on. */
internal fun onConsentSwitchChange(
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onChange: (Boolean) -> Unit,
    on: Boolean,
): Any {
                    // Only turning the switch on as a guest redirects; onChange is then not
                    // called, so the switch stays off. Turning it off passes through.
                    if (on && isGuest) onNeedsLogin(TuLoginWallReason.ASSESS) else onChange(on)
    return Unit
}

/** Whether the membership card shows: the MEMBERSHIP flag. */
internal fun membershipFlag(config: TuAppConfig): Boolean = FeatureFlags.INSTANCE.getMEMBERSHIP()

/** The setting row's chevron semantics: none, so screen readers read only the row. */
internal fun chevronSemantics(receiver: SemanticsPropertyReceiver): Any = Unit

/** The consent switch's semantics: its description. */
internal fun consentSwitchSemantics(receiver: SemanticsPropertyReceiver): Any {
    // Gives the switch a spoken description, since the row label is a separate Text.
    receiver.contentDescription = "发音测评开关"
    return Unit
}

/** The membership card's copy chip: copies the short code and says so. */
internal fun onCopyShortCode(code: String, clipboard: ClipboardManager, context: Context): Any {
                        // Writes the code to the clipboard, then shows a short toast that includes
                        // it.
                        clipboard.setText(AnnotatedString(code))
                        Toast.makeText(context, "已复制 $code", Toast.LENGTH_SHORT).show()
    return Unit
}

/** The reminder time picked: saves and reschedules, refreshes the label, warns if no alarm was set. */
internal fun onReminderTimePicked(
    ctx: Context,
    showPickerState: MutableState<Boolean>,
    labelState: MutableState<String>,
    hour: Int,
    minute: Int,
): Any {
    var showPicker by showPickerState
    var label by labelState
                // The dialog closes first, so it is gone whatever the scheduling result.
                showPicker = false
                // setTime's result tells whether an alarm was scheduled; the time itself is saved
                // either way.
                val scheduled = DailyReminder.setTime(ctx, hour, minute)
                // The label is read back from DailyReminder instead of formatted here, so it
                // matches what was stored.
                label = DailyReminder.timeLabel(ctx)
                // If no alarm was set, a long toast says the time is saved and scheduling will be
                // retried when the app next opens.
                if (!scheduled) {
                    Toast.makeText(
                        ctx,
                        "时间已保存，但闹钟没排上，下次打开 App 会自动补",
                        Toast.LENGTH_LONG,
                    ).show()
                }
    return Unit
}

/** The reminder dialog's confirm button: picks the wheels' hour and minute. */
@Composable
internal fun reminderTimeDialogContent(onPick: (Int, Int) -> Unit, hourState: MutableIntState, minuteState: MutableIntState): Any {
            // The wheels' values are read at click time, so the last positions are what gets
            // picked.
            TextButton(onClick = { onPick(hourState.intValue, minuteState.intValue) }) {
                Text("确定")
            }
    return Unit
}

/** The reminder dialog's text slot: the hour and minute wheels. */
@Composable
internal fun reminderTimeWheelText(hourState: MutableIntState, minuteState: MutableIntState): Any {
    ReminderTimeWheel(hourState, minuteState)
    return Unit
}

/** The reminder dialog's cancel button. */
@Composable
internal fun renderReminderTimeDialogBase(onDismiss: () -> Unit): Any {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
    return Unit
}

/** The assessment consent switch; a guest switching on is sent to the login wall. */
@Composable
internal fun renderAssessConsentSwitchContent(
    granted: Boolean?,
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onChange: (Boolean) -> Unit,
): Any {
            // Checked only when granted is true; disabled while it is null, so the user cannot
            // toggle before the stored value is known.
            Switch(
                checked = granted == true,
                onCheckedChange = { on -> onConsentSwitchChange(isGuest, onNeedsLogin, onChange, on) },
                modifier = Modifier.semantics { consentSwitchSemantics(this) },
                enabled = granted != null,
            )
    return Unit
}

/** The guest card's title and subtitle. */
@Composable
internal fun renderGuestLoginCard(colors: ColorScheme, scope: ColumnScope): Any {
                // Title and subtitle of the guest card; the chevron and icon are drawn by
                // GuestLoginCard around this column.
                Text("登录 / 注册", color = colors.onSurface, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(2.dp))
                Text(
                    "同步学习进度与生词本",
                    color = colors.onSurfaceVariant,
                    fontSize = 12.5.sp,
                    lineHeight = 16.sp,
                )
    return Unit
}

/** The 用户协议 row's click. */
internal fun onTermsClicked(onOpenLegal: (LegalDoc) -> Unit): Any {
    onOpenLegal(LegalDoc.TERMS)
    return Unit
}

/** The 隐私政策 row's click. */
internal fun onPrivacyClicked(onOpenLegal: (LegalDoc) -> Unit): Any {
    onOpenLegal(LegalDoc.PRIVACY)
    return Unit
}

/** The recompose step of [SkinRow]. */
@JvmName("l0")
@Composable
internal fun skinRowRestart(changed: Int): Any {
    SkinRow()
    return Unit
}

/** The recompose step of [DailyReminderRow]. */
@JvmName("d0")
@Composable
internal fun dailyReminderRowRestart(changed: Int): Any {
    DailyReminderRow()
    return Unit
}

/** The recompose step of [GuestLoginCard]. */
@Composable
internal fun profileButtonRestart(onClick: () -> Unit, modifier: Modifier, changed: Int, defaults: Int): Any {
    GuestLoginCard(onClick, modifier)
    return Unit
}

/** The recompose step of [UpdateEntryRow]. */
@Composable
internal fun profileMenuRestart(onOpenUpdate: (UpdateDecision.Soft) -> Unit, changed: Int): Any {
    UpdateEntryRow(onOpenUpdate)
    return Unit
}

/** The recompose step of [ReminderTimeDialog]. */
@Composable
internal fun recomposeProfileEntry(hour: Int, minute: Int, onDismiss: () -> Unit, onPick: (Int, Int) -> Unit, changed: Int): Any {
    ReminderTimeDialog(hour, minute, onDismiss, onPick)
    return Unit
}

/** The recompose step of [SettingsCard]. */
@Composable
internal fun renderSettingsCard(content: @Composable () -> Unit, changed: Int): Any {
    SettingsCard(content)
    return Unit
}

/** The recompose step of [SettingRow]. */
@Composable
internal fun renderSettingRow(
    icon: String,
    label: String,
    value: String?,
    last: Boolean,
    enabled: Boolean,
    trailing: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    changed: Int,
    defaults: Int,
): Any {
    SettingRow(icon, label, value, last, enabled, trailing, onClick)
    return Unit
}

/** The recompose step of [AssessConsentSwitchRow]. */
@Composable
internal fun settingSwitchRestart(
    granted: Boolean?,
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    last: Boolean,
    onChange: (Boolean) -> Unit,
    changed: Int,
    defaults: Int,
): Any {
    AssessConsentSwitchRow(granted, isGuest, onNeedsLogin, last, onChange)
    return Unit
}

/** The recompose step of [PasswordRow] (its early return for the dimmed row). */
@Composable
internal fun renderPasswordRowAt(
    passwordSetAt: String?,
    hasPassword: Boolean,
    canSetPassword: Boolean,
    onOpenSetPassword: () -> Unit,
    changed: Int,
): Any {
    // passwordSetAt comes first here but third in PasswordRow; any reorder must keep that mapping.
    PasswordRow(hasPassword, canSetPassword, passwordSetAt, onOpenSetPassword)
    return Unit
}

/** The recompose step of [PasswordRow]. */
@Composable
internal fun renderPasswordRow(
    passwordSetAt: String?,
    hasPassword: Boolean,
    canSetPassword: Boolean,
    onOpenSetPassword: () -> Unit,
    changed: Int,
): Any {
    // Same argument reordering as the wrapper above: passwordSetAt moves from the first parameter
    // to PasswordRow's third.
    PasswordRow(hasPassword, canSetPassword, passwordSetAt, onOpenSetPassword)
    return Unit
}

// ── State reads the hubs name ────────────────────────────────────────

fun <T> profileState(state: androidx.compose.runtime.State<T>): T = state.value

/**
 * Each of these returns the State's current value whatever its name; read during composition, that
 * read subscribes the caller to the state.
 */
fun <T> showLogout(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> showDelete(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> showEdit(state: androidx.compose.runtime.State<T>): T = state.value

/** The recompose step of [FontScaleRow]. */
@Composable
internal fun profileFlagContent(last: Boolean, changed: Int, defaults: Int): Any {
    FontScaleRow(last)
    return Unit
}

/** The recompose step of [AssessConsentRow] (the path that composed the switch row). */
@Composable
internal fun profileSettingRow(isGuest: Boolean, onNeedsLogin: (TuLoginWallReason) -> Unit, last: Boolean, changed: Int, defaults: Int): Any {
    // Both this wrapper and the next make the same call, so which path the row takes is decided
    // inside AssessConsentRow by whether a repository is found.
    AssessConsentRow(isGuest, onNeedsLogin, last)
    return Unit
}

/** The recompose step of [AssessConsentRow] (the early return while no consent store is at hand). */
@Composable
internal fun profileSettingItem(isGuest: Boolean, onNeedsLogin: (TuLoginWallReason) -> Unit, last: Boolean, changed: Int, defaults: Int): Any {
    AssessConsentRow(isGuest, onNeedsLogin, last)
    return Unit
}
