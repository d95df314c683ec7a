/*
 * Gives the progress tests reflective access to static hooks on two server route classes, plus
 * three helpers: a fresh random phone number, a JUnit watcher that prepares a logged-in account
 * before launch, and a Compose wait that reports the screen's texts when it times out. Every hook
 * goes through call, which finds a public method by name and argument count and invokes it without
 * a receiver. Results come back untyped, and each wrapper casts its own.
 */
package com.dorrevo.app.feature.progress

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.DorreVoApp
import com.dorrevo.app.StandIn
import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.feature.profile.ProfileEntryPoint
import dagger.hilt.EntryPoints
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** Test helpers of the progress area: the server's progress and content hooks, a logged-in user. */
object ProgressSupport {
    /**
     * Loaded by name through the system class loader when the object initialises; if the class is
     * absent, that initialisation fails on first use.
     */
    private val progress: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.ProgressRoutes")
    private val content: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.ContentRoutes")

    /**
     * Takes the first public method with this name and argument count, so overloads of equal arity
     * are not told apart. The null receiver means the method must be static, and no match throws
     * NoSuchElementException.
     */
    private fun call(on: Class<*>, name: String, vararg args: Any?): Any? =
        on.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    /** The diag/log bodies the server holds for this account. */
    @Suppress("UNCHECKED_CAST")
    fun diagLogs(phone: String): List<String> = call(progress, "diagLogs", phone) as List<String>

    /** Today's study seconds on the server, by lesson (kN). */
    @Suppress("UNCHECKED_CAST")
    fun todaySeconds(phone: String): Map<String, Int> = call(progress, "todaySeconds", phone) as Map<String, Int>

    fun registeredOn(phone: String, date: String) {
        call(progress, "registeredOn", phone, date)
    }

    fun unreachable(phone: String, on: Boolean) {
        call(progress, "unreachable", phone, on)
    }

    fun droppedReports(phone: String): Int = call(progress, "droppedReports", phone) as Int

    fun madeUpEarlier(phone: String, day: String, on: String) {
        call(progress, "madeUpEarlier", phone, day, on)
    }

    /** Study of a lesson on a date, as the content area records it. */
    fun recordStudy(phone: String, date: String, lessonId: String, seconds: Int, completed: Boolean) {
        call(content, "recordStudy", phone, date, lessonId, seconds, completed)
    }

    /**
     * Eleven digits: "139" followed by eight random digits from 10000000 up to 99999998, because
     * nextLong's upper bound is exclusive.
     */
    fun newPhone(): String = "139" + Random.nextLong(10_000_000L, 99_999_999L)

    /** Before the launch: consent given (unless [consent] is false) and logged in as a new account. */
    fun loggedIn(phone: String, consent: Boolean = true, before: (Description) -> Unit = {}) = object : TestWatcher() {
        // Runs before any rule this watcher wraps, so consent, the account and the session exist
        // before the activity launches; before runs last and sees the logged-in account.
        override fun starting(description: Description) {
            StandIn.start()
            val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
            if (consent) ConsentStore.INSTANCE.grant(app)
            StandIn.createAccount(phone, "secret123")
            runBlocking { EntryPoints.get(app, ProfileEntryPoint::class.java).authRepository().login(phone, "secret123") }
            before(description)
        }
    }

    fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false, timeout: Long = 15_000) {
        try {
            waitUntil(timeout) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
            // On timeout, every root is walked, dialogs' roots included, and all their Text values
            // are collected so the failure lists what was on screen; the timeout is kept as the
            // cause.
            val shown = onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().flatMap { root ->
                fun walk(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                    n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
                        n.children.flatMap(::walk)
                walk(root)
            }
            throw AssertionError("no \"$text\" on screen: $shown", e)
        }
    }
}
