package com.dorrevo.app.feature.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.lesson.ContentStandIn
import com.dorrevo.app.feature.lesson.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home: today's lesson card, the week strip and the egg days, the call to action through OpenGate, and the next lessons prefetched. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = StandIn.start()
    private val phone = ContentStandIn.freshPhone()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The media host's files served since the launch (the server's log is kept for the whole run). */
    private var servedBefore = 0
    @Suppress("UNCHECKED_CAST")
    private fun servedInRun() = StandIn.call("servedFiles") as List<String>
    private fun served() = servedInRun().drop(servedBefore)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ContentStandIn.loggedIn(phone) {
        ContentStandIn.completed(it, 1)
        ContentStandIn.onWifi()
        servedBefore = servedInRun().size
    }).around(compose)

    @Test
    fun anAccountSeesItsNextLessonAndCheckInAndTheCallToActionOpensIt() {
        // kids1 was completed today: today's card moves on to Day 2, the strip counts one egg day.
        compose.waitForText("Day 2 · My Little Cat｜我的小猫")
        compose.waitForText("养蛋仔第 1 天")
        compose.onNodeWithText("Let's review", useUnmergedTree = true).performClick()
        // Day 2 is not bundled: its manifest comes from the media host.
        compose.waitForText("我有一只小猫。")
        compose.onNodeWithText("通道: 静态课件目录", substring = true, useUnmergedTree = true).assertExists()
    }

    @Test
    fun onWifiTheNextLessonsAreFetchedAheadBeforeOneIsOpened() {
        compose.waitForText("Day 2 · My Little Cat｜我的小猫")
        compose.waitUntil(15_000) { served().containsAll(listOf("lessons/kids2/output.mp3", "lessons/kids3/native.mp3")) }
    }
}
