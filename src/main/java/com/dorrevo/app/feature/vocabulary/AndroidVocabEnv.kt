/*
 * Implements VocabEnv on Android by routing its calls to SharedPreferences, the profile store, the
 * playback controller, the resume store and the lesson manifest repository. The clip lookups map a
 * bundle to a lesson id and then load that lesson's manifest. A load failure is logged and becomes
 * null, but cancellation is rethrown. stopBackgroundAudio passes the current playback flags to
 * decideStopForWord, which calls back into the small action methods below.
 */
package com.dorrevo.app.feature.vocabulary

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.dorrevo.app.core.audio.PlaybackController
import com.dorrevo.app.core.audio.PlaybackResumeStore
import com.dorrevo.app.core.audio.FacadeSignal
import com.dorrevo.app.core.content.LessonAudio
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.feature.lesson.LessonTitles
import com.dorrevo.app.feature.profile.TuProfileStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生产环境的 [VocabEnv]：prefs、播放、课件清单等平台依赖收口在这里。
 */
class AndroidVocabEnv(
    val context: Context,
    private val profileStore: TuProfileStore,
    private val playback: PlaybackController,
    private val facade: FacadeSignal,
    private val resumeStore: PlaybackResumeStore,
    private val manifests: ManifestRepository,
) : VocabEnv {

    /**
     * Runs on the IO dispatcher and refreshes the titles before reading them only when refresh is
     * true. Each title is reduced with cnOnly, and blank results are dropped. Any exception yields
     * an empty map.
     */
    override suspend fun lessonTitles(refresh: Boolean): Map<String, String> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (refresh) LessonTitles.refresh(context)
                LessonTitles.peek(context)
                    .mapValues { LessonTitles.cnOnly(it.value.t) }
                    .filter { it.value.isNotBlank() }
            }.getOrDefault(emptyMap())
        }

    override suspend fun lessonWordClip(bundle: String, word: String): String? {
        val lessonId = WordAudio.INSTANCE.`bundleLessonIdOrNull$app_storeRelease`(bundle) ?: return null
        val manifest = try {
            manifests.load(lessonId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Log.d("TmVocab", "课内词音：拿不到课件 $lessonId (${e.javaClass.simpleName})")
            return null
        }
        return VocabEnvKt.lessonWordClipFor(lessonId, word, manifest.wordDict)
    }

    override suspend fun sentenceClip(bundle: String, sentence: String): String? {
        val lessonId = WordAudio.INSTANCE.`bundleLessonIdOrNull$app_storeRelease`(bundle) ?: return null
        val versioned = try {
            manifests.loadVersioned(lessonId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Log.d("TmVocab", "例句原声：拿不到课件 $lessonId (${e.javaClass.simpleName})")
            return null
        }
        // sentenceIndexIn searches the manifest's English sentences in order and gives a
        // zero-based index, or null when nothing matches.
        val idx = SentenceMatchKt.sentenceIndexIn(versioned.manifest.sentences.map { it.en }, sentence)
            ?: return null
        // The clip number is one-based. For example, a match on the third sentence gives idx 2 and
        // requests clip 3, with the manifest's bust value attached.
        return LessonAudio.nativeSentenceMp3(lessonId, idx + 1, versioned.bust)
    }

    override fun setSortDesc(desc: Boolean) {
        runCatching {
            prefs().edit().putBoolean("tm_vocab_sort_desc", desc).apply()
        }.onFailure { Log.w("TmVocab", "记住排序失败", it) }
    }

    /**
     * Descending is the default when the key was never written or the prefs cannot be read.
     */
    override fun sortDesc(): Boolean =
        runCatching { prefs().getBoolean("tm_vocab_sort_desc", true) }.getOrDefault(true)

    override fun applyVocabCount(n: Int) = profileStore.applyVocabCount(n)

    /** 开词典时静音背景音频；该做哪一步由 [decideStopForWord] 决定并回调。 */
    override fun stopBackgroundAudio() {
        // The state is read once, so the save callback stores the position and duration from this
        // snapshot, even if it runs after a pause.
        val ps = playback.state.value
        VocabEnvKt.decideStopForWord(
            facade.sounding,
            ps.announcing,
            playback.mainTrackAudible,
            playback.engineOnPlaylistQueue,
            { stopAnnounceAction() },
            { pausePlaybackAction() },
            { saveLessonStartAction() },
            {
                resumeStore.save(
                    playback.engineMediaId,
                    ps.positionMs,
                    ps.durationMs,
                    immediate = true,
                )
            },
            { stopPlaybackAction() },
        )
    }

    // The single-step callbacks handed to decideStopForWord, named for the Java lambda hub.
    fun stopAnnounceAction() { playback.stopAnnounce() }

    fun pausePlaybackAction() { playback.pause() }

    fun saveLessonStartAction() { resumeStore.saveLessonStart(playback.engineMediaId) }

    fun stopPlaybackAction() { playback.stop() }

    /**
     * The prefs object is looked up again on every call instead of being cached.
     */
    private fun prefs(): SharedPreferences =
        context.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

    private companion object
}
