/*
 * Opens 联系我们 from 我的 and checks what its rows and the two WeChat QR pages do. Results are read
 * from the clipboard, from Robolectric's record of started activities and from ShadowToast. Every
 * test grants consent first. All but the guest test also register WeChat with the package manager
 * and log a fresh account in before MainActivity launches. The guest test checks only that the
 * login link sends a guest to the login page.
 */
package com.dorrevo.app.feature.profile

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.MainActivity
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.entitlement.UserCodeKt
import dagger.hilt.EntryPoints
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 联系我们 and its WeChat pages: copy and open rows, the QR pages' save to album and open WeChat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnyThreadToast::class])
class ContactTest {
    private val server = StandIn.start()
    /**
     * nextLong's upper bound is exclusive, so the random part always has eight digits and the
     * whole number eleven.
     */
    private val phone = "139" + Random.nextLong(10_000_000, 99_999_999)

    /** Consent; the logged-in test gets its own account, and WeChat is installed on this phone. */
    private val before = object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            // The guest test is picked out by name, so renaming it would give it WeChat and a
            // login.
            if (description.methodName == "aGuestIsSentToLoginForTheirId") return
            installWechat(app)
            StandIn.createAccount(phone, "secret123")
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(before).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun openContact() {
        waitForText("我的")
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("联系我们").performScrollTo().performClick()
        waitForText("客服服务时间")
    }

    /**
     * Sends back through the activity's OnBackPressedDispatcher inside the scenario.
     */
    private fun back() = rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun rowsCopyOrOpenAndTheWechatPagesSaveTheQrAndOpenWechat() {
        openContact()
        val app = rule.activity.application
        // 我的 ID: the code the app makes from the account's id, copied.
        val code = StandIn.call("account", phone)!!.let { UserCodeKt.userIdCode(it.javaClass.getMethod("getId").invoke(it) as Long) }
        rule.onNodeWithText("复制").performClick()
        val clip = (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().contains(code))
        // 官方网址 opens the browser.
        rule.onNodeWithText("官方网址").performClick()
        // nextStartedActivity removes the intent it returns, so the later check sees the next
        // launch and not this one.
        assertEquals("https://contact.example", shadowOf(app).nextStartedActivity.dataString)

        rule.onNodeWithText("客服微信").performClick()
        waitForText("保存到相册")
        rule.onNodeWithText("保存到相册").performClick()
        rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        rule.onNodeWithText("打开微信").performScrollTo().performClick()
        // This launch can only be found because installWechat registered the package for this
        // test.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)

        back()
        waitForText("公众号")
        rule.onNodeWithText("公众号").performClick()
        waitForText("DorreVo 被动精听英语")
        rule.onNodeWithText("保存到相册").performClick()
        // The count makes sure a second toast appeared, since the text alone would still match the
        // first save's toast.
        rule.waitUntil(10_000) { ShadowToast.shownToastCount() >= 2 && ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        back()
        waitForText("客服服务时间")
    }

    @Test
    fun aGuestIsSentToLoginForTheirId() {
        openContact()
        rule.onNodeWithText("去登录 ›").performScrollTo().performClick()
        waitForText("手机号 / 邮箱登录 / 注册")
    }

    /** WeChat as the launcher knows it: the package and its launch activity. */
    private fun installWechat(app: Context) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // Registers a launcher activity with a MAIN/LAUNCHER filter, so a package manager query
        // for the package's launch activity can resolve to it.
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(
            launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
    }
}
