/*
 * Drives the 我的 page under Robolectric. For one test it seeds a fresh account on the server with
 * stars and word-book entries and logs it in; the other tests run as a guest. The tests check the
 * stats and the profile edit sheet against the server, that the chosen skin and font scale are
 * still in force after the activity is recreated, and that seven taps on the footer open a status
 * screen. Server state is set and read through profileServer, which calls ProfileRoutes by
 * reflection.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.vocabulary.Words
import com.dorrevo.app.ui.AudioDebugViewModel
import com.dorrevo.app.ui.theme.FontScaleStore
import com.dorrevo.app.ui.theme.ThemeStore
import com.dorrevo.app.ui.theme.TmFontScale
import com.dorrevo.app.ui.theme.TmThemeId
import dagger.hilt.EntryPoints
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 我的 page: the hero and stats from the server, editing them, the guest card, skin and font, the status screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StandIn.start()

    /** Each test's own account (a fresh phone); tests not listed run as a guest. */
    private val phone = "139" + Random.nextLong(10_000_000, 99_999_999)
    /**
     * Names the only test that logs in; the hook compares method names with this set, so a renamed
     * test falls back to running as a guest.
     */
    private val loggedIn = setOf("heroShowsTheServerProfileAndTheEditSheetSavesNicknameAndAvatar")

    private val before = object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            if (description.methodName !in loggedIn) return
            StandIn.createAccount(phone, "secret123")
            // Passes 42 as a Long; profileServer picks the method by name and argument count only,
            // so the value's type must suit addStars or invoke throws.
            profileServer("addStars", phone, 42L)
            // Adds seven words, word0 to word6, which the page later shows as 7.
            repeat(7) { Words.add(phone, "word$it", null, null, null) }
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The until text only shows in the state the test expects, such as 退出登录 for a signed-in user
     * or 登录 / 注册 for a guest.
     */
    private fun openMine(until: String) {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        waitForText(until)
    }

    @Test
    fun heroShowsTheServerProfileAndTheEditSheetSavesNicknameAndAvatar() {
        openMine("退出登录")
        // The stats come from GET profile: the stars credited and the word-book size.
        waitForText("42")
        rule.onNodeWithText("7").assertExists()

        rule.onNodeWithTag("me-edit-profile").performClick()
        waitForText("完成")
        rule.onNodeWithTag("edit-nickname").performTextInput("小明")
        rule.onNodeWithTag("avatar-owl").performScrollTo().performClick()
        rule.onNodeWithTag("edit-done").performClick()

        // auth/profile took the nickname and PUT profile/avatar the sticker.
        rule.waitUntil(10_000) { profileServer("avatarOf", phone) == "owl" }
        val account = StandIn.call("account", phone)!!
        // getNickname is called by reflection on the account object returned by StandIn.call.
        assertEquals("小明", account.javaClass.getMethod("getNickname").invoke(account))
        // The sheet is gone (its nickname field too, which still reads 小明 while it closes).
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("edit-nickname").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("小明").assertExists()
    }

    @Test
    fun aGuestSeesTheLoginCardThatOpensLogin() {
        openMine("登录 / 注册")
        rule.onNodeWithText("登录 / 注册").performClick()
        waitForText("手机号 / 邮箱登录 / 注册")
    }

    @Test
    fun skinAndFontScaleAreRememberedAcrossARestart() {
        openMine("皮肤")
        rule.onNodeWithText("字号").performScrollTo()
        // The swatches in TmThemeId order; the last is 夜间 (dark). The font choices are 小 中 大.
        rule.onAllNodesWithText("Hi").onLast().performClick()
        rule.onNodeWithText("大").performClick()
        waitForText(TmThemeId.DARK.label)
        assertEquals(TmFontScale.LARGE, FontScaleStore.INSTANCE.current.value)

        // After the activity is rebuilt, the skin label and both stores must still hold the values
        // chosen before.
        rule.activityRule.scenario.recreate()
        openMine("皮肤")
        rule.onNodeWithText(TmThemeId.DARK.label).performScrollTo().assertExists()
        assertEquals(TmThemeId.DARK, ThemeStore.INSTANCE.current.value)
        assertEquals(TmFontScale.LARGE, FontScaleStore.INSTANCE.current.value)
    }

    @Test
    fun sevenTapsOnTheFooterOpenTheStatusScreen() {
        openMine("清理缓存")
        val footer = rule.onNodeWithText("TingUp 1.0.0 (16)").performScrollTo()
        // Clicks the same node seven times in a row, each click a separate tap.
        repeat(7) { footer.performClick() }
        waitForText("DorreVo 原生 · M0 骨架")
        // If dorrevo.apiBase is unset, the concatenation gives "API: null", and that is the text
        // the screen would have to show.
        rule.onNodeWithText("API: " + System.getProperty("dorrevo.apiBase")).assertExists()
        rule.onNodeWithText("已同意 (本地已有记录)").assertExists()
        // The audio debug view model comes from the activity's Hilt factory.
        assertNotNull(ViewModelProvider(rule.activity)[AudioDebugViewModel::class.java])

        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("DorreVo 原生 · M0 骨架").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("清理缓存").assertExists()
    }

    companion object {
        /**
         * Loaded once, when the companion object is first used, through the system class loader.
         */
        private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.ProfileRoutes")

        /** Calls a static of the server's ProfileRoutes (its one copy, as StandIn.call does). */
        fun profileServer(name: String, vararg args: Any?): Any? =
            routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)
    }
}
