/*
 * Shows the update prompt for a Soft or Force decision and runs the APK download from inside it.
 * UpdateDialog unpacks the decision into plain values and keeps one progress state per URL. The
 * confirm button writes each progress step from ApkInstaller into that state. The message column
 * reads it back to show download, verification, completion or error text, and the button's enabled
 * state and label follow the same value.
 */
package com.dorrevo.app.feature.update

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 版本更新弹窗：[UpdateDecision.Soft] 可以"以后再说"，[UpdateDecision.Force] 只能更新。
 *
 *  - 点"立即更新"经 [ApkInstaller.downloadAndInstall] 下载、校验并拉起系统安装器，进度显示在正文里；
 *  - 失败后按钮变成"重试"；
 *  - 点弹窗外面不会关掉它（强更不能绕过，软更由"以后再说"记下不再提示）。
 *
 * [UpdateDecision.None] 什么都不显示。
 */
@Composable
fun UpdateDialog(decision: UpdateDecision, onDismiss: () -> Unit) {
    val versionName: String
    val url: String
    val changelog: String?
    val force: Boolean
    // Each branch assigns all four vals exactly once; any other decision returns before anything
    // is emitted, so nothing is drawn.
    when (decision) {
        is UpdateDecision.Soft -> {
            versionName = decision.versionName; url = decision.url; changelog = decision.changelog; force = false
        }
        is UpdateDecision.Force -> {
            versionName = decision.versionName; url = decision.url; changelog = decision.changelog; force = true
        }
        else -> return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // 下载安装的最新进度；null 表示还没开始。
    val progress = remember(url) { mutableStateOf<ApkInstaller.Progress?>(null) }
    // Back presses and outside taps both reach onDismissRequest and are ignored; only the dismiss
    // button calls onDismiss, and a forced update has no dismiss button at all.
    AlertDialog(
        onDismissRequest = { noOpAction() },
        title = { Text("发现新版本") },
        text = { renderUpdateMessage(versionName, force, changelog, progress) },
        confirmButton = { UpdateButton(progress, scope, context, url) },
        dismissButton = if (force) null else { { renderDismissButton(onDismiss) } },
    )
}

/** The dialog's outside tap: does nothing. */
fun noOpAction(): Any = Unit

/** The dialog's text: the version, a forced update's reason, the changelog and the progress. */
@Composable
fun renderUpdateMessage(
    versionName: String,
    force: Boolean,
    changelog: String?,
    progress: MutableState<ApkInstaller.Progress?>,
): Unit? {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("新版本 $versionName")
        if (force) {
            Text("当前版本过旧，需要更新后才能继续使用", color = MaterialTheme.colorScheme.error)
        }
        if (!changelog.isNullOrBlank()) {
            Text(changelog, style = MaterialTheme.typography.bodySmall)
        }
        // Failed shows the installer's own message in the error colour; null adds no line, so the
        // column leaves no gap.
        when (val p = progress.value) {
            is ApkInstaller.Progress.Downloading -> Text("正在下载 ${p.percent}%")
            ApkInstaller.Progress.Verifying -> Text("正在校验安装包…")
            ApkInstaller.Progress.Done -> Text("已打开系统安装器")
            is ApkInstaller.Progress.Failed -> Text(p.message, color = MaterialTheme.colorScheme.error)
            null -> {}
        }
    }
    return Unit
}

/**
 * 立即更新 / 重试：下载期间不可点。装哪个版本号按当前配置里的新版算（[UpdateGate.available]），
 * 配置里已没有新版就不下载。
 */
@Composable
private fun UpdateButton(
    progress: MutableState<ApkInstaller.Progress?>,
    scope: CoroutineScope,
    context: Context,
    url: String,
) {
    val p = progress.value
    // busy covers only Downloading and Verifying; after Failed or Done the button is enabled
    // again, so a failed run can be retried.
    val busy = p is ApkInstaller.Progress.Downloading || p == ApkInstaller.Progress.Verifying
    TextButton(
        enabled = !busy,
        onClick = {
            val expectCode = when (val d = UpdateGate.INSTANCE.available()) {
                is UpdateDecision.Soft -> d.versionCode
                is UpdateDecision.Force -> d.versionCode
                else -> null
            }
            if (expectCode != null) {
                // The scope comes from rememberCoroutineScope, so the download is cancelled if the
                // dialog leaves composition; each callback replaces the progress state, which
                // recomposes both the text and this button.
                scope.launch {
                    ApkInstaller.downloadAndInstall(context, url, expectCode) { progress.value = it }
                }
            }
        },
    ) {
        // Only Failed changes the label; while busy the button keeps its first label but is
        // disabled.
        Text(if (p is ApkInstaller.Progress.Failed) "重试" else "立即更新")
    }
}

/** The recompose step of [UpdateButton]. */
fun renderUpdateButton(
    progress: MutableState<ApkInstaller.Progress?>,
    scope: CoroutineScope,
    context: Context,
    url: String,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { UpdateButton(progress, scope, context, url) }

/** The 以后再说 button of a soft update. */
@Composable
fun renderDismissButton(onLater: () -> Unit): Unit? {
    TextButton(onClick = onLater) { Text("以后再说") }
    return Unit
}

/**
 * Invokes the composable lambda as a plain two-argument function, passing the caller's composer
 * and 1 as its changed flags, then reports Unit.
 */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}
