/*
 * Checks what launch does with a token saved by an earlier login: kept when the server still
 * accepts it, and dropped to guest when the server has revoked it. The TestWatcher wraps the
 * compose rule, so before MainActivity starts it grants consent, creates an account, logs in
 * through the app's AuthRepository and, for tests whose name contains Revoked, revokes that
 * account's tokens on the server.
 */
package com.dorrevo.app.feature.auth

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cold-start session check: a token stored by an earlier login is verified with auth/me. */
@RunWith(RobolectricTestRunner::class)
class ColdStartSessionTest {
    private val server = StandIn.start()

    /** Before the launch: consent given and logged in through the app's AuthRepository. */
    private val loggedInBefore = object : TestWatcher() {
        override fun starting(description: Description) {
            // The test name picks the path, and each path uses its own fixed phone, so the two
            // tests' accounts never meet on the shared server.
            val revoke = description.methodName.contains("Revoked")
            val phone = if (revoke) "13700000002" else "13700000001"
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            StandIn.createAccount(phone, "secret123")
            // runBlocking waits for the login to finish, so the token is stored before the
            // activity launches.
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
            if (revoke) StandIn.revokeTokensOf(phone)
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(loggedInBefore).around(compose)

    /**
     * Polls for up to 10 s instead of asserting once, so text that shows only after the server
     * answers is still found.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aValidStoredTokenStaysLoggedIn() {
        // The tab shows up once the launch check has run; 退出登录 on the profile tab shows the user
        // is still logged in.
        waitForText("我的")
        compose.onNodeWithText("我的").performClick()
        waitForText("退出登录")
    }

    @Test
    fun aRevokedTokenDropsToGuest() {
        waitForText("登录已过期，请重新登录")
        // The rejected token is cleared from storage, not only hidden from the screen.
        assertNull(TokenStore.INSTANCE.token(compose.activity))
        // Back dismisses whatever shows the expiry message, so the tabs can be tapped.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("我的").performClick()
        compose.onNodeWithText("登录 / 注册").assertExists()
    }
}
