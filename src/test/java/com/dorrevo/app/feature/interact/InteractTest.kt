package com.dorrevo.app.feature.interact

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.intensive.IntensiveUi
import com.dorrevo.app.feature.interact.StarsTestSupport.stepUntilText
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForNoText
import com.dorrevo.app.feature.interact.StarsTestSupport.openInteractTab
import com.dorrevo.app.feature.interact.StarsTestSupport.waitForText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Interact tab: the games grid, a game played to its end (stars/event), the guest's wall. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class InteractTest {
    private val server = StandIn.start()
    private val before = StarsTestSupport.Before(guest = { it.startsWith("aGuest") })
    // Effects resume on the test's main thread, as on the app's main dispatcher (the default
    // unconfined one resumes them on whichever thread finished the work: the game's player refuses that).
    private val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    private fun openInteract() {
        rule.openInteractTab()
        rule.waitForText("配对")
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    @Test
    fun aMatchRoundWithOneWrongPairEarnsTwoStarsAndOffersTheNextGame() {
        openInteract()
        // The grid of the four games, and the hint of a user with no lesson learned yet.
        listOf("打地鼠", "泡泡", "拼读").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("先去学第一课").assertExists()

        tap("配对")
        rule.waitForText("太阳")
        // A game covers the tab: the tab bar is hidden (GameBarGate).
        rule.waitForNoText("首页")
        // A wrong pair shakes back (a miss), then the four right ones finish the round.
        tap("sun"); tap("向上")
        rule.mainClock.advanceTimeBy(600)
        listOf("sun" to "太阳", "up" to "向上", "day" to "一天", "blue" to "蓝色的").forEach { (en, cn) ->
            tap(en); tap(cn)
        }
        rule.waitForText("失误 1 次")
        rule.waitForText("+2 ⭐")
        rule.onNodeWithText("下一关").assertExists()
        assertEquals(2, StarsTestSupport.call("bestOf", before.phone!!, "k1", "match"))
    }

    @Test
    fun aWhackRoundEndsOnceEachWordIsHitTwiceAndSavesItsStars() {
        openInteract()
        rule.mainClock.autoAdvance = false
        tap("打地鼠")
        rule.stepUntilText("sun")
        // The spoken target is one of the lesson's words: each pass hits every hole showing one
        // (the others are misses or empty holes), until the round is over.
        val words = listOf("sun", "up", "day")
        rule.waitUntil(60_000) {
            rule.mainClock.advanceTimeBy(800)
            if (rule.onAllNodes(hasText("再玩一次")).fetchSemanticsNodes().isNotEmpty()) return@waitUntil true
            for (w in words) {
                val holes = rule.onAllNodes(hasText(w) and hasClickAction())
                repeat(holes.fetchSemanticsNodes().size) { i -> runCatching { holes[i].performClick() } }
            }
            false
        }
        rule.waitUntil(15_000) { (StarsTestSupport.call("bestOf", before.phone!!, "k1", "whack") as Int) >= 1 }
    }

    @Test
    fun aPopRoundEndsWhenItsSixtySecondsAreUpAndListsTheWordsMissed() {
        openInteract()
        // The bubbles float on a frame loop that never ends: the clock is stepped by hand.
        rule.mainClock.autoAdvance = false
        tap("泡泡")
        rule.stepUntilText("分数")
        rule.onNodeWithText("时间").assertExists()
        // The round's clock is System.nanoTime (GameHosts hands it to PopModel), which Robolectric
        // leaves running in real time: a real minute passes, the frame clock kept in step.
        rule.waitUntil(75_000) {
            Thread.sleep(250)
            rule.mainClock.advanceTimeBy(250)
            rule.onAllNodes(hasText("时间到")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("再玩一次").assertExists()
        // The spoken words left untapped are listed; one opens its word card.
        rule.onNodeWithText("没听出来的词").assertExists()
        rule.onAllNodes(clickLabel { it.startsWith("看看 ") }).onFirst().performClick()
        rule.stepUntilText("加入生词本")
    }

    // A phone-sized screen: on Robolectric's default 320x470 the rail (下一个) falls below the edge.
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun phonicsShowsTheLessonsWordsOneAfterAnother() {
        openInteract()
        rule.mainClock.autoAdvance = false
        tap("拼读")
        rule.stepUntilText("第 1 个词")
        tap("下一个")
        rule.stepUntilText("第 2 个词")
        tap("下一个")
        rule.stepUntilText("第 3 个词")
        // Day 1 has three words, each once: the third is the last.
        tap("下一个")
        rule.stepUntilText("再玩一次")
    }

    /** Nodes whose click label passes [test] (the mic button shows only an icon). */
    private fun clickLabel(test: (String) -> Boolean) =
        SemanticsMatcher("click label") { it.config.getOrNull(SemanticsActions.OnClick)?.label?.let(test) == true }

    private fun tapLabelled(label: String) = rule.onNode(clickLabel { it == label }).performClick()

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aPhonicsWordRecordedIsScoredOnceTheUploadIsAgreedToAndEarnsTheRoundsStar() {
        IntensiveUi.toneMicrophone()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openInteract()
        rule.mainClock.autoAdvance = false
        tap("拼读")
        rule.stepUntilText("第 1 个词")
        tapLabelled("开始录音")
        rule.waitUntil(20_000) { Thread.sleep(100); rule.mainClock.advanceTimeBy(100); rule.onAllNodes(hasText("1.", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tapLabelled("停止录音")
        rule.waitUntil(20_000) { rule.mainClock.advanceTimeBy(64); rule.onAllNodes(hasText("测评") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        tap("测评")
        rule.stepUntilText("已阅读并同意")
        tap("已阅读并同意")
        rule.stepUntilText(" 分", substring = true)
        assertTrue(IntensiveUi.call("consented", before.phone!!) as Boolean)
        // The word read is the round's one star, saved once the last word is passed.
        rule.waitUntil(30_000) {
            rule.mainClock.advanceTimeBy(400)
            if (rule.onAllNodes(hasText("下一个") and isEnabled()).fetchSemanticsNodes().isNotEmpty()) tap("下一个")
            StarsTestSupport.call("bestOf", before.phone!!, "k1", "phonics") == 1
        }
    }

    @Test
    fun aGuestTappingAGameGetsTheLoginWall() {
        openInteract()
        tap("打地鼠")
        rule.waitForText(TuLoginWallReason.INTERACT.title)
        rule.onAllNodes(hasText("sun")).fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
    }
}
