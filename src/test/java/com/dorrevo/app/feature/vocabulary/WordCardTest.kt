/*
 * Opens the intensive practice with the IntensiveUi helpers, skips to the lesson text and taps
 * words to test the word card. The card shows the dictionary's phonetics and meaning, speaks the
 * word through TextToSpeech, and adds the word to the book on the server and removes it again,
 * checked through Words. IntensiveUi.before runs ahead of the activity rule. It gets the phone for
 * every test except those whose method names start with "aGuest", which get null.
 */
package com.dorrevo.app.feature.vocabulary

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.intensive.IntensiveUi
import com.dorrevo.app.feature.intensive.IntensiveUi.openIntensive
import com.dorrevo.app.feature.intensive.IntensiveUi.tap
import com.dorrevo.app.feature.intensive.IntensiveUi.tapWord
import com.dorrevo.app.feature.intensive.IntensiveUi.waitForText
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The word card: a word tapped in the lesson text of the intensive practice (its mumble phase). */
@RunWith(RobolectricTestRunner::class)
class WordCardTest {
    private val server = StandIn.start()
    /**
     * 138 plus an 8-digit number from the inclusive range 10_000_000..99_999_999 makes an 11-digit
     * phone.
     */
    private val phone = "138" + (10_000_000..99_999_999).random()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain =
        RuleChain.outerRule(IntensiveUi.before { test -> phone.takeIf { !test.methodName.startsWith("aGuest") } }).around(rule)

    private fun openLessonText() {
        rule.openIntensive()
        // Skipping the opening phase lands on the lesson text, where words can be tapped.
        rule.tap("跳过 ›")
    }

    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /** Waits while the main looper's clock moves on, so the speaker's clip timeouts can pass. */
    private fun waitAdvancing(condition: () -> Boolean) = rule.waitUntil(20_000) {
        condition() || false.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun aWordShowsItsDictionaryEntryIsSpokenAndGoesIntoAndOutOfTheBook() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        openLessonText()
        rule.tapWord("Good")
        rule.waitForText("/ɡʊd/")
        rule.waitForText("好的", substring = true)
        waitAdvancing { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // Completes the engine's init by hand, with 0 for success, since nothing is spoken before
        // it.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(0)
        // The word is tapped as "Good" but expected to be spoken as "good".
        waitAdvancing { spoken() == "good" }

        rule.tap("加入生词本")
        rule.waitForText("从生词本移除")
        assertEquals(listOf("Good"), Words.of(phone))
        rule.tap("从生词本移除")
        rule.waitForText("加入生词本")
        // Removal reaches the server later than the button changes, so the book is polled until
        // empty.
        rule.waitUntil(10_000) { Words.of(phone).isEmpty() }
    }

    @Test
    fun aWordTheDictionaryLacksHasNoMeaning() {
        openLessonText()
        rule.tapWord("Tom")
        rule.waitForText("暂无释义")
    }

    @Test
    fun aGuestSavingAWordMeetsTheLoginWall() {
        openLessonText()
        rule.tapWord("Good")
        rule.tap("加入生词本")
        // A guest is expected to see the title of TuLoginWallReason.VOCAB instead of a saved word.
        rule.waitForText(TuLoginWallReason.VOCAB.title)
    }
}
