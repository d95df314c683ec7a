package com.dorrevo.app.feature.interact

import android.content.ComponentName
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.audio.PlaybackService
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import com.dorrevo.app.tu.games.GameStarStore
import com.dorrevo.app.tu.games.StarsGameBackend
import com.dorrevo.app.tu.leaderboard.StarsLeaderboardBackend
import dagger.hilt.EntryPoints
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf

/** Helpers of the interact, leaderboard and Eggy tests. */
object StarsTestSupport {
    private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.StarsRoutes")
    private val next = AtomicInteger((System.nanoTime() % 100_000).toInt())

    /** Calls a static of the server's StarsRoutes (by name and argument count). */
    fun call(name: String, vararg args: Any?): Any? =
        routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    /** A phone number no other test uses. */
    fun freshPhone(): String = "137" + "%08d".format(next.incrementAndGet() * 7 % 100_000_000)

    /** Another account with stars this week, under its own nickname. */
    fun rival(nickname: String, stars: Int) {
        val phone = freshPhone()
        StandIn.createAccount(phone, "secret123")
        call("setNickname", phone, nickname)
        call("addWeekStars", phone, stars)
    }

    /**
     * The process-wide stars singletons hold the first test's Hilt components (Robolectric keeps the
     * app's statics across tests): each test starts with none, as a new process would.
     */
    fun freshSingletons() {
        for (c in listOf(StarsGameBackend::class.java, StarsLeaderboardBackend::class.java, GameStarStore::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Before the launch: consent given and, unless [guest] says so for the test's method, a fresh
     * account registered and logged in through the app's AuthRepository ([phone]).
     */
    class Before(
        private val guest: (String) -> Boolean = { false },
        private val account: (String) -> Unit = {},
    ) : TestWatcher() {
        var phone: String? = null

        override fun starting(description: Description) {
            freshSingletons()
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            // No player service runs here: a game's stop of the lesson audio finds none to bind
            // (Robolectric's default binding would hand the controller a null component).
            shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackService::class.java))
            ConsentStore.INSTANCE.grant(app)
            if (guest(description.methodName)) return
            val id = freshPhone().also { phone = it }
            StandIn.createAccount(id, "secret123")
            account(id)
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(id, "secret123") }
        }
    }

    /** Opens the Interact tab from the tab bar. */
    fun AndroidComposeTestRule<*, *>.openInteractTab() {
        waitForText("互动")
        onNodeWithText("互动").performClick()
    }

    fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) =
        waitUntil(15_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits with the clock stepped by hand (autoAdvance off), for screens whose animations never
     * end (the leaderboard's avatar wave): each check first moves the clock on a little.
     */
    fun AndroidComposeTestRule<*, *>.stepUntilText(text: String, substring: Boolean = false) =
        waitUntil(20_000) {
            mainClock.advanceTimeBy(64)
            onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
        }

    fun AndroidComposeTestRule<*, *>.stepUntilNoText(text: String) =
        waitUntil(20_000) {
            mainClock.advanceTimeBy(64)
            onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()
        }

    fun AndroidComposeTestRule<*, *>.waitForNoText(text: String) =
        waitUntil(15_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
}
