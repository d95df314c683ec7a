package com.dorrevo.app.feature.progress

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.lesson.LessonTitles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ── 学习记录页：最近录音 ─────────────────────────────────────────────────
//
// The lessons recorded most recently (RecordingLibrary), each with its newest take to preview
// (RecordingPreviewPlayer, one at a time) and a delete action; three rows show until "全部" is
// tapped. The decompiled hubs in app/ call the bodies of this file's lambdas by name; those that
// take a Composer run their composable content with it, as a compiled restart lambda does, and
// answer kotlin.Unit as the lambda would.

/** Rows shown while the card is collapsed. */
private const val COLLAPSED_ROWS = 3

/** Runs [content] with the composer a hub hands over, as a compiled composable lambda runs. */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}

/** 最近录音卡片；没有录音时不显示。 */
@Composable
fun RecentRecordingsCard() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val groups = remember { mutableStateOf<List<RecordingLibrary.Group>>(emptyList()) }
    val titles = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val showAll = remember { mutableStateOf(false) }
    val player = remember { RecordingPreviewPlayer(context) }
    // The player is released when the card leaves composition.
    DisposableEffect(player) { togglePreview(player, this) }
    LaunchedEffect(Unit) {
        groups.value = withContext(Dispatchers.IO) { RecordingLibrary.recent(context) }
        titles.value = withContext(Dispatchers.IO) {
            runCatching { LessonTitles.peek(context).mapValues { LessonTitles.cnOnly(it.value.t) } }
                .getOrDefault(emptyMap())
        }
    }
    val list = groups.value
    if (list.isEmpty()) return
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            RecentRecordingsHeader(list.size, showAll)
            val shown = if (showAll.value) list else list.take(COLLAPSED_ROWS)
            shown.forEach { group ->
                val take = group.latest
                val title = titles.value[group.lessonId]?.takeIf { it.isNotBlank() } ?: group.lessonId
                RecordingRow(
                    title,
                    dateOf(group.lastModified),
                    durationOf(take),
                    player.playing.value == take.path,
                    true,
                    { recentRecordingsAction { player.toggle(take) } },
                    { deleteGroup(group, scope, groups, context, "已删除「$title」的录音") },
                )
            }
        }
    }
}

@Composable
private fun RecentRecordingsHeader(count: Int, showAll: MutableState<Boolean>) {
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("最近录音", color = colors.onSurface, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.weight(1f))
        if (count > COLLAPSED_ROWS) {
            TextButton(onClick = { toggleRecordingState(showAll, showAll) }) {
                MoreLabel(if (showAll.value) 0 else count)
            }
        }
    }
}

/** “全部 N” or, when expanded (count 0), “收起”. */
@Composable
private fun MoreLabel(count: Int) {
    Text(if (count > 0) "全部 $count" else "收起", fontSize = 12.sp)
}

/** Seconds as m:ss. */
@Composable
private fun DurationText(seconds: Int) {
    Text("%d:%02d".format(seconds / 60, seconds % 60), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
}

/** 一条录音：课程名、日期与时长；点按试听（再点停止），可删除。 */
@Composable
fun RecordingRow(
    title: String,
    date: String?,
    duration: String?,
    playing: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle)
            .semantics { applyRecordingSemantics(onToggle, this) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (playing) "■" else "▶", color = colors.primary, fontSize = 14.sp)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.onSurface, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                listOfNotNull(date, duration).joinToString(" · "),
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        TextButton(onClick = onDelete, enabled = enabled) { Text("删除", fontSize = 12.sp, color = colors.error) }
    }
}

private fun dateOf(millis: Long): String = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(Date(millis))

private fun durationOf(take: java.io.File): String? =
    RecordingLibrary.durationSeconds(take).takeIf { it > 0 }?.let { "%d:%02d".format(it / 60, it % 60) }

// Bodies the hubs call by name.

/**
 * The card's dispose effect: stops and releases the preview player. The effect scope is not used
 * (the card hands the real DisposableEffectScope, the hub its stand-in app.runtime.internal.p0_2).
 */
fun togglePreview(player: RecordingPreviewPlayer, scope: Any): DisposableEffectResult =
    object : DisposableEffectResult {
        override fun dispose() {
            player.release()
        }
    }

/** A row's tap: runs the preview toggle. */
fun recentRecordingsAction(callback: () -> Unit): Unit? {
    callback()
    return Unit
}

/** Expands or collapses the list (both arguments are the same flag in the card). */
fun toggleRecordingState(showAll: MutableState<Boolean>, target: MutableState<Boolean>): Unit? {
    target.value = !showAll.value
    return Unit
}

fun applyRecordingSemantics(onToggle: () -> Unit, receiver: SemanticsPropertyReceiver): Unit? {
    receiver.onClick(label = "试听") { onToggle(); true }
    return Unit
}

/** Deletes a lesson's takes, reloads the list and tells the user. */
fun renderRecordingCard(
    group: RecordingLibrary.Group,
    scope: CoroutineScope,
    groups: MutableState<List<RecordingLibrary.Group>>,
    context: Context,
    message: String,
): Unit? = deleteGroup(group, scope, groups, context, message)

private fun deleteGroup(
    group: RecordingLibrary.Group,
    scope: CoroutineScope,
    groups: MutableState<List<RecordingLibrary.Group>>,
    context: Context,
    message: String,
): Unit? {
    scope.launch {
        val ok = withContext(Dispatchers.IO) { RecordingLibrary.delete(context, group) }
        groups.value = withContext(Dispatchers.IO) { RecordingLibrary.recent(context) }
        Toast.makeText(context, if (ok) message else "删除失败", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

fun recentRecordingsHeader(colors: w0.f0_2, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) {
        Text("最近录音", color = colors.real.onSurface, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }

fun recentRecordingRow(
    title: String,
    date: String?,
    duration: String?,
    playing: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    onDelete: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { RecordingRow(title, date, duration, playing, enabled, onToggle, onDelete) }

@JvmName("h")
fun moreLabelRestart(count: Int, composer: Composer, changed: Int): Unit? = runBody(composer) { MoreLabel(count) }

@JvmName("s")
fun durationTextRestart(seconds: Int, composer: Composer, changed: Int): Unit? = runBody(composer) { DurationText(seconds) }
