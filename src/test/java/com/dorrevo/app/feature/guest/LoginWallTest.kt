/*
 * A guest accepts consent, opens 我的, and taps 单词本. That brings up the login wall with the VOCAB
 * reason. The test logs in from the wall with a phone code read from StandIn and checks that it
 * lands back on 我的, logged in, where 单词本 now opens.
 */
package com.dorrevo.app.feature.guest

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest uses the app; a gated action opens the login wall with its reason, and a login there carries on. */
@RunWith(RobolectricTestRunner::class)
class LoginWallTest {
    private val server = StandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theVocabularyBookAsksAGuestToLogInAndOpensAfterTheLoginInTheWall() {
        val phone = "13900000101"
        rule.onNodeWithText("同意").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录 / 注册").assertExists()
        rule.onNodeWithText("📖 单词本").performClick()
        // The expected wording comes from TuLoginWallReason.VOCAB itself, so a change to it does
        // not break the test.
        rule.onNodeWithText(TuLoginWallReason.VOCAB.title).assertExists()
        rule.onNodeWithText(TuLoginWallReason.VOCAB.subtitle).assertExists()

        rule.onNodeWithText("手机号 / 邮箱登录 / 注册").performClick()
        rule.onNodeWithText("手机号或邮箱").performTextInput(phone)
        rule.onNodeWithText("验证并登录").performClick()
        // A second 同意 appears after 验证并登录 and has to be accepted before a code is sent and
        // StandIn.lastCode returns it.
        rule.onNodeWithText("同意").performClick()
        rule.waitUntil(10_000) { StandIn.lastCode(phone) != null }
        waitForText("请输入验证码")
        // The code field is taken as the last text input on the screen.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StandIn.lastCode(phone)!!)

        // The wall's title disappearing marks that the login finished.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(TuLoginWallReason.VOCAB.title)).fetchSemanticsNodes().isEmpty() }
        // The login carries on where the guest was: on 我的, now logged in, where 单词本 opens.
        rule.onNodeWithText("退出登录").assertExists()
        rule.onNodeWithText("📖 单词本").performClick()
        waitForText("生词本")
    }
}
