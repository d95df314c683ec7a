@file:JvmName("WordSpeakerKt")

package com.dorrevo.app.feature.vocabulary

import com.dorrevo.app.core.audio.ClipPlayer

/**
 * Tiered speak for a line of prose. Same "nothing is silent when clicked" contract as
 * [WordSpeaker.speakTiered]. Tiers:
 * 1. the line's own clip ([url]), when there is one, with a 5 s limit,
 * 2. system TTS of the line, with a limit of 8 s plus 400 ms per word.
 * Returns true when the clip was reached, else the TTS result.
 */
suspend fun speakSentenceTiered(
  text: String,
  url: String?,
  play: suspend (url: String, timeout: Long) -> ClipPlayer.Outcome,
  speakTts: suspend (text: String, timeout: Long) -> Boolean,
): Boolean {
  if (url != null) {
    val outcome = play(url, 5_000L)
    if (outcome == ClipPlayer.Outcome.Ended || outcome == ClipPlayer.Outcome.Aborted) return true
  }
  // Splitting text with leading whitespace yields a blank first piece; the count skips it.
  val words = text.split(WHITESPACE).count { it.isNotBlank() }
  // E.g. three words: 3 * 400 + 8_000 = 9_200 ms.
  val budget = words * 400L + 8_000L
  return speakTts(text, budget)
}

private val WHITESPACE = "\\s+".toRegex()
