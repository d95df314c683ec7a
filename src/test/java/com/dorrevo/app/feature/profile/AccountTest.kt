/*
 * Logs a per-test account in before MainActivity starts, then works the account screens under 我的
 * and checks both the UI and StandIn or the local token store. Each test's account comes from a
 * map keyed by the test method's name. Accounts without a password log in by SMS code. The tests
 * cover binding a phone after an occupied number and a wrong code, setting and then changing a
 * password, logging out, and deleting the account; toasts go through the AnyThreadToast shadow.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.store.TokenStore
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account page of a logged-in user: binding, password, logout and deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnyThreadToast::class])
class AccountTest {
    private val server = StandIn.start()

    /** Each test's own account; null password = a code-only account. */
    private val accounts = mapOf(
        "bindsAPhoneWithACodeAfterThePrecheckWarnsOfAnOccupiedOne" to ("bind.kid@example.com" to "secret123"),
        "setsAFirstPasswordWithACodeThenChangesItWithTheOldOne" to ("13900000301" to null),
        "logoutReturnsHomeAsAGuest" to ("13900000401" to "secret123"),
        "deletionAfterConfirmingRemovesTheAccount" to ("13900000501" to "secret123"),
    )

    /**
     * Looked up anew on each call through the Hilt entry point for ProfileEntryPoint.
     */
    private fun repo() = EntryPoints.get(ApplicationProvider.getApplicationContext<DorreVoApp>(), ProfileEntryPoint::class.java).authRepository()

    /** Before the launch: consent given and logged in through the app's AuthRepository. */
    private val loggedInBefore = object : TestWatcher() {
        override fun starting(description: Description) {
            val (id, password) = accounts.getValue(description.methodName)
            ConsentStore.INSTANCE.grant(ApplicationProvider.getApplicationContext<DorreVoApp>())
            StandIn.createAccount(id, password)
            runBlocking {
                // A null password takes the code path: the code sent by sendSms is read back with
                // StandIn.lastCode and passed to codeLogin, and !! fails the setup if no code was
                // recorded.
                if (password != null) repo().login(id, password)
                else { repo().sendSms(id, "login"); repo().codeLogin(id, StandIn.lastCode(id)!!, null) }
            }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The login hook is the outer rule, so the account is signed in before the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(loggedInBefore).around(rule)

    /**
     * Polls for up to 10 000 ms until at least one node's text equals the given text exactly.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Returns the i-th node that accepts text input, in semantics tree order, so the index depends
     * on which fields are on screen.
     */
    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i]

    private fun openMine() {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        // 退出登录 is what the page shows once it has loaded for the signed-in account, and the wait
        // stops there.
        waitForText("退出登录")
    }

    @Test
    fun bindsAPhoneWithACodeAfterThePrecheckWarnsOfAnOccupiedOne() {
        val taken = "13900000201"
        val free = "13900000202"
        StandIn.createAccount(taken, "secret123")
        openMine()
        rule.onNodeWithText("账号绑定").performScrollTo().performClick()
        rule.onNodeWithText("绑定").performClick()

        field(0).performTextInput(taken)
        rule.onNodeWithText("获取验证码").performClick()
        waitForText("该手机号已绑定其他账号")
        // No code may exist for the occupied number, so the precheck must stop the send.
        assertNull(StandIn.lastCode(taken))
        // Several 取消 nodes can match, and onLast takes the last of them.
        rule.onAllNodesWithText("取消").onLast().performClick()

        field(0).performTextReplacement(free)
        rule.onNodeWithText("获取验证码").performClick()
        // The app clears the code field once the send has answered: the code is typed after that.
        waitForText("验证码已发送至 $free")
        val code = StandIn.lastCode(free)!!
        // Always types a code that differs from the real one: if the real code is 000000, 111111
        // is typed instead.
        field(1).performTextInput(if (code == "000000") "111111" else "000000")
        // The page's own 绑定 entry also matches, so the last match is the one clicked to submit.
        rule.onAllNodesWithText("绑定").onLast().performClick()
        waitForText("验证码错误")

        field(1).performTextReplacement(code)
        rule.onAllNodesWithText("绑定").onLast().performClick()
        // The 绑定手机号 text disappearing is taken as the bind dialog having closed.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("绑定手机号")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(free).assertExists()
        assertTrue(StandIn.hasAccount(free))
    }

    @Test
    fun setsAFirstPasswordWithACodeThenChangesItWithTheOldOne() {
        val phone = "13900000301"
        openMine()
        rule.onNodeWithText("设置密码").performScrollTo().performClick()
        rule.onNodeWithText("获取验证码").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("验证码已发送至 $phone")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("验证码").performTextInput(StandIn.lastCode(phone)!!)
        rule.onNodeWithText("输入密码").performTextInput("firstpass1")
        rule.onNodeWithText("再输入一次").performTextInput("firstpass1")
        rule.onNodeWithText("保 存").performClick()
        waitForText("修改密码")

        rule.onNodeWithText("修改密码").performScrollTo().performClick()
        rule.onNodeWithText("当前密码").performTextInput("wrongpass1")
        rule.onNodeWithText("输入密码").performTextInput("secondpass2")
        rule.onNodeWithText("再输入一次").performTextInput("secondpass2")
        rule.onNodeWithText("保 存").performClick()
        waitForText("当前密码不正确")

        // field(0) is the 当前密码 field here, so only the current password is replaced and the two
        // new entries stay typed.
        field(0).performTextReplacement("firstpass1")
        rule.onNodeWithText("保 存").performClick()
        waitForText("退出登录")
        // The toast text is read from ShadowToast, and AnyThreadToast lets it be made off the main
        // thread.
        rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "密码修改成功" }
        // Passes only if this login returns normally; the deletion test's runCatching check relies
        // on login throwing when it is rejected.
        runBlocking { repo().login(phone, "secondpass2") }
    }

    @Test
    fun logoutReturnsHomeAsAGuest() {
        openMine()
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        // The login page comes up over Home; closing it leaves a guest on Home.
        waitForText("手机号 / 邮箱登录 / 注册")
        assertNull(TokenStore.INSTANCE.token(rule.activity))
        // Back is sent through the activity's OnBackPressedDispatcher inside the scenario.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // isSelectable narrows 首页 to a selectable node, the tab, rather than any other text.
        rule.onNode(hasText("首页") and isSelectable()).assertIsSelected()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录 / 注册").assertExists()
    }

    @Test
    fun deletionAfterConfirmingRemovesTheAccount() {
        val phone = "13900000501"
        openMine()
        rule.onNodeWithText("账号绑定").performScrollTo().performClick()
        rule.onNodeWithText("删除账号").performClick()
        rule.onNodeWithText("继续").performClick()
        // 删除 stays disabled until the phrase 删除账号 is typed into the field.
        rule.onNodeWithText("删除").assertIsNotEnabled()
        field(0).performTextInput("删除账号")
        rule.onNodeWithText("删除").performClick()
        rule.waitUntil(10_000) { !StandIn.hasAccount(phone) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("首页") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        assertNull(TokenStore.INSTANCE.token(rule.activity))
        // runCatching turns a thrown login failure into a failed Result, so the old password must
        // no longer log in.
        assertFalse(runCatching { runBlocking { repo().login(phone, "secret123") } }.isSuccess)
    }
}
