/*
 * Drives the first screens of MainActivity through a Compose rule: the consent dialog and its
 * refuse path, agreeing and reaching the tabs, and the terms link opening a bundled page in a
 * WebView. Each test launches its activity with the StandIn server running, and ConsentStore is
 * read back to check what the dialog stored.
 */
package com.dorrevo.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.dorrevo.app.core.consent.ConsentStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: privacy consent, its legal pages, then the tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val server = StandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches selectable nodes with the label, so the same text elsewhere on the screen does not
     * match.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    @Test
    fun firstLaunchAsksForConsentAndRefuseClosesTheApp() {
        rule.onNodeWithText("个人信息保护提示").assertExists()
        rule.onNodeWithText("不同意并退出").performClick()
        // Refusing finishes the activity rather than leaving it on screen, and stores no consent.
        assertTrue(rule.activity.isFinishing)
        assertFalse(ConsentStore.INSTANCE.hasConsent(rule.activity))
    }

    @Test
    fun agreeShowsTheSplashThenHomeWithTabsAndARelaunchSkipsTheDialog() {
        // Frames wait for the clock, so the splash of the cold-start check is caught before it ends.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("同意").performClick()
        // One frame lets the click take effect; with the clock held, the splash is still up, so no
        // tab exists yet.
        rule.mainClock.advanceTimeByFrame()
        assertTrue(ConsentStore.INSTANCE.hasConsent(rule.activity))
        rule.onNodeWithText("个人信息保护提示").assertDoesNotExist()
        tab("首页").assertDoesNotExist()
        // Letting the clock run again ends the splash; home is the tab selected first.
        rule.mainClock.autoAdvance = true
        tab("首页").assertIsSelected()
        tab("课程").performClick()
        tab("课程").assertIsSelected()
        tab("首页").assertIsNotSelected()

        // Recreating the activity keeps the stored consent, so the dialog does not come back.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("个人信息保护提示").assertDoesNotExist()
        tab("首页").assertExists()
    }

    @Test
    fun termsLinkOpensTheBundledPage() {
        // Takes the first link in the unmerged tree, so the order of links on the dialog decides
        // which page opens.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LinkTestMarker), useUnmergedTree = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The page opens in a WebView somewhere in the window's view tree, found by the recursive
        // search below.
        val web = webViewIn(rule.activity.window.decorView)!!
        assertEquals("file:///android_asset/legal/terms.html", shadowOf(web).lastLoadedUrl)
        // Also checks that the asset exists and has content, not only that its URL was loaded.
        assertTrue(rule.activity.assets.open("legal/terms.html").reader().readText().isNotBlank())
    }

    /**
     * Depth-first: returns the first WebView in child order, or null when none is under the view.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
