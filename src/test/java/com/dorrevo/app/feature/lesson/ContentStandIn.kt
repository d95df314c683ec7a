package com.dorrevo.app.feature.lesson

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The content area of the stand-in server (server.ContentRoutes), reached the way StandIn.call reaches the server. */
internal object ContentStandIn {
    private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.ContentRoutes")

    fun call(name: String, vararg args: Any?): Any? =
        routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    /** A fresh phone number, so no test sees another test's account. */
    fun freshPhone(): String = "13" + Random.nextLong(100_000_000L, 999_999_999L)

    /** The account completed lesson kN today. */
    fun completed(phone: String, day: Int, date: LocalDate = ServerDay.today()) {
        call("recordStudy", phone, date.toString(), "k$day", 300, true)
    }

    /** The phone's network is Wi-Fi with internet (Robolectric's default network has no internet capability). */
    fun onWifi() {
        val cm = ApplicationProvider.getApplicationContext<DorreVoApp>().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED).forEach { shadowOf(wifi).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /** Before the launch: consent given and logged in as [phone] through the app's AuthRepository, then [setup] run on the server. */
    fun loggedIn(phone: String, setup: (String) -> Unit = {}) = object : TestWatcher() {
        override fun starting(description: Description) {
            StandIn.start()
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            ConsentStore.INSTANCE.grant(app)
            StandIn.createAccount(phone, "secret123")
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
            setup(phone)
        }
    }
}

/** Waits (up to 15 s) until [text] is on screen, counting texts inside merged nodes. */
internal fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) =
    waitUntil(15_000) { onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
