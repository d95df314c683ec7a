/*
 * Renders one lesson's detail page from a view model: it starts loading when the id changes, then
 * shows a spinner, an error, or the loaded manifest's title, stats, player bar and sentence list.
 * Playback state is collected separately and used only when its current media id matches the id
 * composed for this lesson, so other media does not drive this page's player values or highlight.
 * Sentence rows seek through the view model only when per-sentence start times exist. Each small
 * helper wraps one click or label and returns Unit as Any.
 */
package com.dorrevo.app.feature.lesson

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.core.audio.MediaIds
import com.dorrevo.app.core.audio.PlaybackUiState
import com.dorrevo.app.core.audio.SentenceIndex
import com.dorrevo.app.core.content.Manifest

/**
 * 课程详情：课文、播放器与逐句列表。
 */
@Composable
fun LessonDetailScreen(
    lessonId: String,
    onBack: () -> Unit,
    onLessonId: (String) -> Unit = { noopStringCallback(it) },
    vm: LessonDetailViewModel = viewModel(),
) {
    // The State object is kept alongside the delegated value so the jump button can hand it to
    // openLessonById, which reads it when clicked.
    val stateHolder = vm.state.collectAsState()
    val state by stateHolder
    val playback by vm.playback.collectAsState()

    // Keyed on lessonId, so load runs once per id. A new id cancels the running effect and loads
    // again, while recompositions with the same id do not reload.
    LaunchedEffect(lessonId) { vm.load(lessonId) }

    // 正在播本页这课 → 拿播放位置高亮当前句
    val p: PlaybackUiState? = playback.takeIf { it.currentId == MediaIds.INSTANCE.compose(state.lessonId, true) }
    // activeIdx stays -1 when this lesson is not the current media, which matches no row index, so
    // nothing is highlighted. Otherwise SentenceIndex.at maps the playback position against the
    // loaded start times.
    val activeIdx = if (p == null) -1 else SentenceIndex.at(p.positionMs, state.sentenceStarts)

    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TextButton(onClick = onBack) { lessonPrimaryButtonContent(this) }
        Text(state.lessonId, style = MaterialTheme.typography.titleMedium)
        Text("通道: ${state.channel}", style = MaterialTheme.typography.bodySmall)
        HorizontalDivider()
        // Branch order matters: loading hides any error, and an error hides the manifest. With
        // neither, content appears only once a manifest is present.
        when {
            state.loading -> CircularProgressIndicator()
            state.error != null -> Text(state.error!!, color = MaterialTheme.colorScheme.error)
            else -> {
                val manifest: Manifest? = state.manifest
                if (manifest != null) {
                    Text(manifest.title, style = MaterialTheme.typography.titleLarge)
                    // A blank English title is skipped, so no empty Text takes up spacing.
                    if (manifest.titleEn.isNotBlank()) Text(manifest.titleEn, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        "分类 ${manifest.category} · ${manifest.sentences.size} 句 · 课内词典 ${manifest.wordDict.size} 词",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Below, when p is null the player gets false flags and zero times.
                    // state.starting forces both the play-when-ready and buffering flags, so the
                    // bar shows buffering and a pause label before playback reports anything.
                    HorizontalDivider()

                    // 播放器
                    PlayerBar(
                        isPlaying = p?.playing == true,
                        isPlayWhenReady = p?.playWhenReady == true || state.starting,
                        isBuffering = p?.state == 2 || state.starting,
                        positionMs = p?.positionMs ?: 0L,
                        durationMs = p?.durationMs ?: 0L,
                        onToggle = vm::toggle,
                    )

                    // The default onLessonId ignores the id, so this button has no effect unless a
                    // caller supplies a callback.
                    OutlinedButton(
                        onClick = { openLessonById(onLessonId, stateHolder) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        lessonSecondaryButtonContent(this)
                    }
                    HorizontalDivider()

                    // The row index i is also what activeIdx is compared with and what
                    // seekToSentence receives, so highlight and seek treat sentence i as matching
                    // start time i.
                    manifest.sentences.forEachIndexed { i, s ->
                        val active = i == activeIdx
                        // 有逐句时间点时可点句跳转
                        val click = if (state.sentenceStarts.isNotEmpty()) {
                            // Rows are clickable only when start times exist. Otherwise the plain
                            // Modifier leaves them inert, and the note after the list explains
                            // why.
                            Modifier.clickable { seekToSentence(vm, i) }
                        } else {
                            Modifier
                        }
                        Column(Modifier.fillMaxWidth().then(click).padding(vertical = 4.dp)) {
                            Text(
                                s.en,
                                color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                s.cn,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }

                    // Shown exactly when rows are not clickable, since both depend on
                    // sentenceStarts.isEmpty().
                    if (state.sentenceStarts.isEmpty()) {
                        Text(
                            "（本课没有逐句时间点，不能点句跳转）",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

/** The recompose step of [LessonDetailScreen]. */
@Composable
internal fun lessonDetailContent(
    lessonId: String,
    onBack: () -> Unit,
    onLessonId: (String) -> Unit,
    vm: LessonDetailViewModel,
    changed: Int,
    defaults: Int,
): Any {
    // Forwards the four arguments unchanged to the screen and returns Unit.
    LessonDetailScreen(lessonId, onBack, onLessonId, vm)
    return Unit
}

/** The default lesson-id callback: the id is not used. */
internal fun noopStringCallback(lessonId: String): Any = Unit

/** A sentence row's click: seeks to the row's sentence. */
internal fun seekToSentence(vm: LessonDetailViewModel, i: Int): Any {
    // Passes only the row index; the view model turns it into a target position.
    vm.seekToSentence(i)
    return Unit
}

/** The back button's label. */
@Composable
internal fun lessonPrimaryButtonContent(scope: RowScope): Any {
    Text("返回")
    return Unit
}

/** The jump-to-lesson button's label. */
@Composable
internal fun lessonSecondaryButtonContent(scope: RowScope): Any {
    Text("跳转此课")
    return Unit
}

/** The player's play/pause label; it follows playWhenReady. */
@Composable
internal fun playPauseButton(isPlayWhenReady: Boolean, scope: RowScope): Any {
    // The label follows play-when-ready rather than isPlaying, so while buffering or waiting it
    // already reads as pause.
    Text(if (isPlayWhenReady) "暂停" else "播放")
    return Unit
}

/**
 * Derives the status label, time text and progress only from its parameters; onToggle is its only
 * output.
 */
@Composable
private fun PlayerBar(
    isPlaying: Boolean, isPlayWhenReady: Boolean, isBuffering: Boolean, positionMs: Long, durationMs: Long, onToggle: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = onToggle) { playPauseButton(isPlayWhenReady, this) }
            // Checks run in order: buffering wins, play-when-ready without playing shows waiting,
            // then playing, and all false shows paused.
            val label = when {
                isBuffering -> "缓冲中…"
                isPlayWhenReady && !isPlaying -> "等待中…"
                isPlaying -> "播放中"
                else -> "已暂停"
            }
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text("${fmt(positionMs)} / ${fmt(durationMs)}", style = MaterialTheme.typography.bodySmall)
        }
        // Example: 30000 of 120000 ms gives 0.25. A zero duration gives 0 instead of dividing by
        // zero, and the clamp keeps a position past the duration at 1.
        val rate = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        LinearProgressIndicator(progress = { rate }, modifier = Modifier.fillMaxWidth())
    }
}

private fun fmt(ms: Long): String {
    // Zero or negative times print a placeholder, so a duration of 0 shows as --:-- rather than
    // 0:00.
    if (ms <= 0) return "--:--"
    val s = ms / 1000
    // Minutes are not capped at 60: 125000 ms gives s = 125 and prints 2:05, and 3725000 ms prints
    // 62:05.
    return "%d:%02d".format(s / 60, s % 60)
}

/** The lesson button's click: hands the shown lesson's id on (a hub calls it too). */
internal fun openLessonById(onLessonId: (String) -> Unit, state: androidx.compose.runtime.State<LessonDetailUiState>): Any {
    // Reads state.value when invoked, so the id passed on is the one current at click time, not
    // one captured during composition.
    onLessonId(state.value.lessonId)
    return Unit
}
