package com.dorrevo.app.feature.vocabulary

import com.dorrevo.app.core.audio.ClipPlayer
import com.dorrevo.app.core.content.LessonAudio

/**
 * One client-side service behind every "speak" button: a single word ([speak]) and a free line
 * of prose ([speakText]).
 *
 * Tiered so clicking a word never fails to produce sound:
 *
 * 1. **Publish URL**: the clip URL handed in by the caller, when there is one.
 * 2. **Self-hosted word clip**: built from the word's slug via [LessonAudio.selfHostedWordMp3].
 * 3. **System TTS**: speaks the word literally, last resort, no URL contract needed.
 */
class WordSpeaker(private val clips: ClipPlayer, private val tts: SystemTts) : WordSpeak {
  /** Speak [word]; returns true when a real audio source (clip or TTS) was reached. */
  override suspend fun speak(url: String?, word: String, speed: Float): Boolean {
    // Stop anything in flight first so a double-tap does not stack two speakers.
    clips.stop()
    // The TTS tier of an earlier tap may still be talking, so it is stopped as well as the clip.
    tts.stop()
    return speakTiered(
      publishUrl = url,
      word = word,
      speed = speed,
      play = { u, v, prepare -> clips.playAndAwait(u, v, prepare) },
      speakTts = { w -> tts.speak(w) },
    )
  }

  /**
   * Speak a free line of prose; returns true when a real audio source (the line's own clip or
   * TTS) was reached. Blank text speaks nothing and returns false.
   */
  override suspend fun speakText(text: String, publishUrl: String?): Boolean {
    val line = text.trim()
    // The check runs before the stops, so blank text leaves whatever is already playing untouched.
    if (line.isEmpty()) return false
    clips.stop()
    tts.stop()
    return speakSentenceTiered(
      text = line,
      url = publishUrl,
      play = { u, prepare -> clips.playAndAwait(u, startTimeoutMs = prepare) },
      speakTts = { w, d -> tts.speak(w, d) },
    )
  }

  /** Stop speech and release the clip player. Reopenable. */
  override fun close() {
    tts.stop()
    // The clip player is released, not just stopped, so [open] must run before the next clip can
    // play.
    clips.release()
  }

  /** Re-arm after [close]. */
  override fun open() {
    clips.reopen()
  }

  companion object {
    /**
     * Tiered speak, with the clip backend injected so the fall-through is testable without audio.
     * [play] reports the clip's outcome ([ClipPlayer.Outcome]); Ended/Aborted mean the audio
     * source was reached, anything else drops to the next tier. The last tier is [speakTts],
     * whose result is returned.
     */
    internal suspend fun speakTiered(
      publishUrl: String?,
      word: String,
      speed: Float,
      play: suspend (url: String, speed: Float, prepare: Long) -> ClipPlayer.Outcome,
      speakTts: suspend (word: String) -> Boolean,
    ): Boolean {
      if (publishUrl != null) {
        val outcome = play(publishUrl, speed, 2_500L)
        // Aborted counts as reached, so an interrupted clip never falls through; any other outcome
        // tries the next tier.
        if (outcome == ClipPlayer.Outcome.Ended || outcome == ClipPlayer.Outcome.Aborted) return true
      }
      val slug = WordAudio.INSTANCE.slugFor(word)
      // A blank slug skips the self-hosted clip and goes straight to TTS.
      if (!slug.isBlank()) {
        val absolute = LessonAudio.selfHostedWordMp3(slug)
        val outcome = play(absolute, speed, 2_500L)
        if (outcome == ClipPlayer.Outcome.Ended || outcome == ClipPlayer.Outcome.Aborted) return true
      }
      return speakTts(word)
    }
  }
}
