/*
 * Walks the login flows from the profile tab against the StandIn server: code login registering an
 * unknown phone, email password login with a wrong and then right password, password login on an
 * account with no password, and WeChat login with WeChat absent. openLogin agrees to the privacy
 * dialog and fills the identifier; sent codes are read back with StandIn.lastCode, and results are
 * checked through TokenStore, UserCache and StandIn.hasAccount.
 */
package com.dorrevo.app.feature.auth

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.lesson.ContentStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in / register from the profile tab: code login (registers), password login, their errors; WeChat login without the WeChat app. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Expects a freshly launched activity: its first tap answers the privacy dialog before the
     * profile tab can be reached.
     */
    private fun openLogin(identifier: String) {
        rule.onNodeWithText("同意").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录 / 注册").performClick()
        rule.onNodeWithText("手机号 / 邮箱登录 / 注册").performClick()
        rule.onNodeWithText("手机号或邮箱").performTextInput(identifier)
    }

    /**
     * Waits up to 10 s for text that appears after a server reply, where an immediate assertion
     * could run too early.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The code box is taken as the last text field, after the identifier field.
     */
    private fun enterCode(code: String) = rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(code)

    @Test
    fun codeLoginNeedsTheAgreementChecksTheCodeAndRegistersAnUnknownPhone() {
        // Each test uses its own identifier because accounts stay on the one server for the whole
        // test run.
        val phone = "13900000001"
        openLogin(phone)
        rule.onNodeWithText("验证并登录").performClick()
        // Not ticked: the agreement sheet comes up and nothing is sent until it is accepted.
        rule.onNodeWithText("阅读并同意以下协议").assertExists()
        assertNull(StandIn.lastCode(phone))
        // Accepting the sheet sends the code, so the server's last code for the phone stops being
        // null.
        rule.onNodeWithText("同意").performClick()
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        waitForText("请输入验证码")

        val code = StandIn.lastCode(phone)!!
        // A wrong code is any six digits other than the real one: 000000, unless that was the code
        // sent, then 111111.
        enterCode(if (code == "000000") "111111" else "000000")
        waitForText("验证码错误")
        // A rejected code stores no token.
        assertNull(TokenStore.INSTANCE.token(rule.activity))

        enterCode(code)
        waitForText("退出登录")
        // Logging in with an unknown phone created its account on the server, and the cached user
        // carries that phone.
        assertTrue(StandIn.hasAccount(phone))
        assertEquals(phone, UserCache.read(rule.activity)?.phone)
    }

    @Test
    fun passwordLoginWithEmailShowsTheWrongPasswordErrorThenLogsIn() {
        val email = "kid.password@example.com"
        // Created on the server first, since password login needs an existing account with that
        // password.
        StandIn.createAccount(email, "secret123")
        openLogin(email)
        rule.onNodeWithText("密码登录").performClick()
        rule.onNodeWithText("密码").performTextInput("wrong-pass")
        rule.onNodeWithText("登 录").performClick()
        // The agreement sheet comes up on password login too; accepting it sends the request.
        rule.onNodeWithText("同意").performClick()
        waitForText("手机号或密码错误")

        // The password field is the last text field on the screen.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("secret123")
        rule.onNodeWithText("登 录").performClick()
        waitForText("退出登录")
        assertNotNull(TokenStore.INSTANCE.token(rule.activity))
    }

    @Test
    fun passwordLoginOfACodeOnlyAccountSendsTheUserBackToCodeLogin() {
        val phone = "13900000003"
        // A null password creates an account that can only log in by code.
        StandIn.createAccount(phone, null)
        openLogin(phone)
        rule.onNodeWithText("密码登录").performClick()
        rule.onNodeWithText("密码").performTextInput("secret123")
        rule.onNodeWithText("登 录").performClick()
        rule.onNodeWithText("同意").performClick()
        waitForText("这个账号还没设过密码，先用验证码登录")
        // The screen is back on code login, shown by its button.
        rule.onNodeWithText("验证并登录").assertExists()
    }

    @Test
    fun wechatLoginWithoutTheWeChatAppSaysSoAndLogsNobodyIn() {
        // The app config (fetched once the privacy dialog is agreed) turns WeChat login on.
        ContentStandIn.call("setFeaturesForAll", """{"wechatLogin":true}""")
        try {
            rule.onNodeWithText("同意").performClick()
            rule.onNodeWithText("我的").performClick()
            rule.onNodeWithText("登录 / 注册").performClick()
            waitForText("微信一键登录")
            // Ticks the agreement box, found by its unticked state description, before tapping
            // WeChat login.
            rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "未勾选")).performClick()
            rule.onNodeWithText("微信一键登录").performClick()
            waitForText("本机未安装微信")
            // With WeChat missing, no token is stored.
            assertNull(TokenStore.INSTANCE.token(rule.activity))
        } finally {
            ContentStandIn.call("setFeaturesForAll", "{}")
        }
    }
}
