/*
 * Builds a scrolling status page with a title, an optional guest trial banner, navigation buttons,
 * a consent summary, three polled status values, a storage diagnostic text and a footer. Each
 * navigation button and the trial banner appear only when the caller passes a callback, so the
 * caller decides which entries exist. The kill-switch, telemetry and audio cache values are
 * re-read every 1500 ms by coroutines tied to the composition. The storage text comes from
 * storageDiagnostics, which runs on the IO dispatcher in its own loop. Button labels come from
 * small composable helpers that each take the Button's RowScope.
 */
package com.dorrevo.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorrevo.app.core.audio.PlaybackTelemetry
import com.dorrevo.app.core.config.NativeConfig
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.content.AudioCacheBust
import com.dorrevo.app.core.store.LegacyPrefs
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.auth.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 展示：M0 骨架状态 + 存储诊断。
 */
@Composable
fun M0StatusScreen(
    consent: ConsentStore.Decision,
    showTrial: Boolean = false,
    onTrial: (() -> Unit)? = null,
    onLogin: (() -> Unit)? = null,
    onStudyCalendar: (() -> Unit)? = null,
    onVocabulary: (() -> Unit)? = null,
    onCourseList: (() -> Unit)? = null,
    onPlaylist: (() -> Unit)? = null,
) {
    // Read once per composition; it is both the key of the diagnostics effect and the argument
    // passed to storageDiagnostics.
    val ctx = LocalContext.current
    // verticalScroll comes before padding in the chain, so the 20 dp padding sits inside the
    // scrolled content and scrolls with it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("DorreVo 原生 · M0 骨架", style = MaterialTheme.typography.titleLarge)

        // 游客试用横幅
        if (showTrial && onTrial != null) {
            // The banner needs showTrial to be true and onTrial to be non-null; either one alone
            // shows nothing. The RowScope from Button's content lambda is passed as this.
            Button(onClick = onTrial) { trialButton(this) }
            Text("游客可试学第 1 课；登录后解锁全部课程与学习记录。", style = MaterialTheme.typography.bodySmall)
        }

        Text("store / release · v1.0.0 (build 16)", style = MaterialTheme.typography.bodySmall)
        // 显示实际走的 API
        Text("API: " + TuEndpoints.INSTANCE.apiBase, style = MaterialTheme.typography.bodySmall)

        // A null callback, which is the default, hides its button entirely rather than showing it
        // disabled.
        if (onLogin != null) Button(onLogin) { loginButton(this) }
        if (onStudyCalendar != null) Button(onStudyCalendar) { studyCalendarButton(this) }
        if (onVocabulary != null)    Button(onVocabulary)    { vocabularyButton(this) }

        if (onCourseList != null) Button(onCourseList) { courseListButton(this) }
        if (onPlaylist != null) Button(onPlaylist) { playlistButton(this) }

        HorizontalDivider()
        Text("隐私同意", style = MaterialTheme.typography.titleMedium)
        // The when is used as an expression, so it must cover every Decision value, and a new
        // value needs a branch here.
        Text(
            when (consent) {
                ConsentStore.Decision.Granted -> "已同意 (本地已有记录)"
                ConsentStore.Decision.GrantedByLegacyLogin -> "老用户豁免: 检测到已登录 → 已静默补记同意"
                ConsentStore.Decision.NeedsDialog -> "未同意"
            },
            style = MaterialTheme.typography.bodyMedium,
        )

        HorizontalDivider()
        // 每 1.5 秒轮询刷新
        val killState by produceState(NativeConfig.status()) {
            while (true) { value = NativeConfig.status(); delay(1500) }
        }
        Text("kill-switch: $killState", style = MaterialTheme.typography.bodySmall)
        // Same polling pattern as the kill-switch. The two loops run independently and can drift
        // apart in timing.
        val telemetryState by produceState(PlaybackTelemetry.status()) {
            while (true) { value = PlaybackTelemetry.status(); delay(1500) }
        }
        Text("播放埋点: $telemetryState", style = MaterialTheme.typography.bodySmall)
        // lastResult is read on the composition's coroutine context, not moved to a background
        // thread.
        val cacheBustState by produceState(AudioCacheBust.INSTANCE.lastResult) {
            while (true) { value = AudioCacheBust.INSTANCE.lastResult; delay(1500) }
        }
        Text("音频缓存串: $cacheBustState", style = MaterialTheme.typography.bodySmall)

        HorizontalDivider()
        Text("本机存储诊断 (M0 出口标准)", style = MaterialTheme.typography.titleMedium)
        // remember keeps the text across recompositions. The placeholder shows until the first IO
        // read finishes, up to one read after entry.
        var diag by remember { mutableStateOf("读取中…") }
        // 存储读取放到 IO 线程
        LaunchedEffect(ctx) {
            while (true) {
                // withContext moves the preference file reads to IO, and the result is assigned
                // back on the effect's own context.
                diag = withContext(Dispatchers.IO) { storageDiagnostics(ctx) }
                delay(1500)
            }
        }
        Text(diag, style = MaterialTheme.typography.bodySmall)

        HorizontalDivider()
        Text(tmLoginFooterLine, style = MaterialTheme.typography.bodySmall)
    }
}

/** The recompose step of [M0StatusScreen]. */
@JvmName("a")
@Composable
internal fun m0StatusScreenRestart(
    consent: ConsentStore.Decision,
    showTrial: Boolean,
    onTrial: (() -> Unit)?,
    onLogin: (() -> Unit)?,
    onStudyCalendar: (() -> Unit)?,
    onVocabulary: (() -> Unit)?,
    onCourseList: (() -> Unit)?,
    onPlaylist: (() -> Unit)?,
    changed: Int,
    defaults: Int,
): Any {
    // Forwards all eight screen arguments. changed and defaults are accepted but not passed on,
    // and Unit is returned as Any.
    M0StatusScreen(consent, showTrial, onTrial, onLogin, onStudyCalendar, onVocabulary, onCourseList, onPlaylist)
    return Unit
}

/** The guest trial banner's label. */
@Composable
internal fun trialButton(scope: RowScope): Any {
    Text(tmGuestBannerLead)
    return Unit
}

/** The login button's label. */
@Composable
internal fun loginButton(scope: RowScope): Any {
    Text(tmLoginCta)
    return Unit
}

/** The study calendar button's label. */
@Composable
internal fun studyCalendarButton(scope: RowScope): Any {
    Text("学习记录 →")
    return Unit
}

/** The vocabulary button's label. */
@Composable
internal fun vocabularyButton(scope: RowScope): Any {
    Text("生词本 →")
    return Unit
}

/** The course list button's label. */
@Composable
internal fun courseListButton(scope: RowScope): Any {
    Text("课程 →")
    return Unit
}

/** The playlist button's label. */
@Composable
internal fun playlistButton(scope: RowScope): Any {
    Text("播放列表 →")
    return Unit
}

/** The profile button's label (the hub SingletonsLambda kind 4; its body was in the Java singletons copy). */
@Composable
internal fun profileButton(scope: RowScope): Any {
    Text("我的")
    return Unit
}

/** The crash test button's label (the hub SingletonsLambda kind 6; its body was in the Java singletons copy). */
@Composable
internal fun crashTestButton(scope: RowScope): Any {
    Text("制造一次崩溃")
    return Unit
}

/** 本机存储诊断：列出 shared_prefs、token、同意记录与用户信息。 */
internal fun storageDiagnostics(ctx: Context): String {
    // Builds one line per fact, six in all; each line ends with a newline except the last.
    val prefs = LegacyPrefs.INSTANCE.listFiles(ctx)
    val tok = LegacyPrefs.INSTANCE.locate(ctx, "dorrevo_token")
    val consent = LegacyPrefs.INSTANCE.locate(ctx, "tm_privacy_consent_v1")
    val sb = StringBuilder()
    sb.append("applicationId: ").append(ctx.packageName).append('\n')
    sb.append("shared_prefs: ").append(if (prefs.isEmpty()) "(空)" else prefs.joinToString(", ")).append('\n')
    sb.append("token(dorrevo_token): ")
        .append(tok?.let { "找到 @ ${it.first} (长度 ${it.second.length})" } ?: "未找到").append('\n')
    sb.append("consent(tm_privacy_consent_v1): ")
        .append(consent?.let { "找到 @ ${it.first} = ${it.second}" } ?: "未找到").append('\n')
    sb.append("曾登录过: ").append(TokenStore.INSTANCE.hasEverLoggedIn(ctx)).append('\n')
    // A null userId falls back to the pending text, so the diagnostic never prints "null" here.
    sb.append("userId(dorrevo_user): ").append(UserCache.userId(ctx)?.toString() ?: "未取到 —— 待 /auth/me 回填")
    return sb.toString()
}
