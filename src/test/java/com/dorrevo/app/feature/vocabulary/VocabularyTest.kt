/*
 * Drives the vocabulary book of MainActivity end to end under Robolectric, against the server that
 * StandIn.start() brings up. The filledBook watcher runs before each launch. It grants consent,
 * creates an account under a random phone number, logs it in and seeds four words through the
 * Words helper. The rule chain makes the watcher finish before the activity rule starts. Each test
 * opens the book through the UI and polls the semantics tree with waitForText and waitForNoText,
 * and the speech test also moves the main looper's clock on. Words reaches the server's
 * WordsRoutes by reflection to seed words, switch a book offline and read a book back.
 */
package com.dorrevo.app.feature.vocabulary

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowTextToSpeech

/** The vocabulary book (我的 → 📖 单词本) of a logged-in user whose book already holds words. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class VocabularyTest {
    /**
     * Started when the test instance is built, which is before JUnit applies the rules, so
     * filledBook can already create the account on it.
     */
    private val server = StandIn.start()
    /**
     * A 9-digit number from 100_000_000 up to but not including 999_999_999 after "13" gives an
     * 11-digit phone, e.g. 13 + 482913007 = 13482913007, drawn anew for each test instance.
     */
    private val phone = "13" + Random.nextLong(100_000_000, 999_999_999)

    /** Before the launch: consent given, logged in, and the book filled as saves from two lessons would. */
    private val filledBook = object : TestWatcher() {
        // Seeds two words in lesson k1, one in k2 and one with no lesson, which yields the "4 个词"
        // total, the DAY 1 and DAY 2 groups and DAY 1's "2 词" that the tests expect.
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            StandIn.createAccount(phone, "secret123")
            // runBlocking because starting is synchronous, and the login must be complete before
            // the activity rule launches the app.
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
            Words.add(phone, "sun", "太阳", "k1", "The sun is up and the sky is blue.")
            Words.add(phone, "breakfast", "早饭", "k1", "Let's brush our teeth and eat breakfast.")
            Words.add(phone, "milk", "牛奶", "k2", "Mimi likes milk and a warm bed.")
            Words.add(phone, "happy", "快乐的", null, "Have a happy day!")
        }
    }

    // Effects resume on the test's main thread, as on the app's main dispatcher (the default
    // unconfined one resumes them on whichever thread finished the work, such as the profile
    // refresh's IO thread, and a recomposition there fails).
    private val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(filledBook).around(rule)

    /**
     * Polls for up to 10 s, and onAllNodes with fetchSemanticsNodes yields an empty list instead
     * of failing when nothing matches yet.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForNoText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * Reads the text last handed to speak on the most recent TextToSpeech that Robolectric
     * recorded.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /** Waits while the main looper's clock moves on, so the speaker's clip timeouts can pass. */
    private fun waitAdvancing(condition: () -> Boolean) = rule.waitUntil(20_000) {
        // Checks the condition first; when it is false, the main looper is idled for 100 ms of its
        // clock and false is returned, so waitUntil polls again, for up to 20 s.
        condition() || false.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Waiting for "4 个词" after the taps confirms that all four seeded words have loaded before a
     * test goes on.
     */
    private fun openBook() {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        waitForText("📖 单词本")
        rule.onNodeWithText("📖 单词本").performClick()
        waitForText("4 个词")
    }

    @Test
    fun wordsAreGroupedByLessonAndFoundBySearchFilterAndSort() {
        openBook()
        rule.onNodeWithText("DAY 1").assertExists()
        rule.onNodeWithText("DAY 2").assertExists()
        // DAY 1 is lesson k1 with sun and breakfast, hence "2 词".
        rule.onNodeWithText("2 词").assertExists()
        // Folding DAY 1 hides its words.
        rule.onNodeWithText("DAY 1").performClick()
        waitForNoText("breakfast")
        // Tapping the header again unfolds it.
        rule.onNodeWithText("DAY 1").performClick()
        waitForText("breakfast")

        // The sort toggle's label flips from 倒序 to 正序 once pressed.
        rule.onNodeWithText("倒序").performClick()
        waitForText("正序")

        // Of the four words only milk contains "mi", so sun drops out while milk stays.
        rule.onNodeWithText("搜索生词").performTextInput("mi")
        waitForNoText("sun")
        rule.onNodeWithText("milk").assertExists()
    }

    @Test
    fun theLessonFilterShowsOneLesson() {
        openBook()
        // The lesson filter's option reads "Day 2", unlike the "DAY 2" header, and it keeps only
        // lesson k2, which holds milk.
        rule.onNodeWithText("全部课程").performClick()
        waitForText("Day 2")
        rule.onNodeWithText("Day 2").performClick()
        waitForNoText("sun")
        rule.onNodeWithText("milk").assertExists()
    }

    @Test
    fun aWordAndItsSentenceAreSpokenBySystemTts() {
        // Makes the shadow engine report US English as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        openBook()
        rule.onNodeWithText("happy").performClick()
        waitAdvancing { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // Fires the engine's init callback by hand, with 0 for success, since speech can only
        // follow a completed init.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(0)
        waitAdvancing { spoken() == "happy" }

        // Tapping the example sentence speaks the whole sentence, not only the word.
        rule.onNodeWithText("Have a happy day!").performClick()
        waitAdvancing { spoken() == "Have a happy day!" }
    }

    @Test
    fun withTheServerUnreachableTheBookShowsTheWordsCachedAtTheLastOpening() {
        openBook()
        // Leaving the book makes the next tap open it afresh after a successful load.
        rule.onNodeWithContentDescription("返回").performClick()
        waitForNoText("4 个词")
        // Switched off only after that first load, so the words shown next can come only from what
        // was cached then; finally switches the book back on even if an assertion fails.
        Words.setOffline(phone, true)
        try {
            rule.onNodeWithText("📖 单词本").performClick()
            waitForText("4 个词")
            rule.onNodeWithText("milk").assertExists()
        } finally {
            Words.setOffline(phone, false)
        }
    }

    @Test
    fun theProgressEntryCardCountsTheBookAndOpensIt() {
        // Home's week strip (本周打卡) opens 学习记录, whose 生词本 card shows the count.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("本周打卡")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("本周打卡").performClick()
        waitForText("生词本")
        // Exact text "4", the book count on the card.
        waitForText("4")
        rule.onNodeWithText("生词本").performClick()
        waitForText("4 个词")
    }

    @Test
    fun deletingAWordRemovesItFromTheServerBook() {
        openBook()
        rule.onNodeWithText("sun").assertExists()
        // Presses the first delete button in the tree.
        rule.onAllNodesWithContentDescription("删除这个词")[0].performClick()
        waitForText("3 个词")
        // The UI count drops before the server knows, so the server book is polled until it also
        // holds 3.
        rule.waitUntil(10_000) { Words.of(phone).size == 3 }
        assertEquals(3, Words.of(phone).size)
    }
}

/** The stand-in server's vocabulary books (stubs/server/WordsRoutes.kt), reached as StandIn.call reaches the server. */
internal object Words {
    /**
     * Loaded from the system class loader rather than Robolectric's sandbox loader, so the static
     * state it reaches is the one the server uses.
     */
    private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.WordsRoutes")

    /**
     * Takes the first public method with this name and argument count and invokes it statically;
     * with no match, first throws NoSuchElementException.
     */
    private fun call(name: String, vararg args: Any?): Any? =
        routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    /**
     * Null meaning, lesson or sentence pass through unchanged, as the seeding of happy with no
     * lesson does.
     */
    fun add(identifier: String, word: String, meaning: String?, lessonId: String?, contextEn: String?) {
        call("addWord", identifier, word, meaning, lessonId, contextEn)
    }

    fun setOffline(identifier: String, on: Boolean) {
        call("setOffline", identifier, on)
    }

    @Suppress("UNCHECKED_CAST")
    fun of(identifier: String): List<String> = call("wordsOf", identifier) as List<String>
}
