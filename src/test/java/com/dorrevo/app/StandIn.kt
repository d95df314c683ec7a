package com.dorrevo.app

import com.dorrevo.app.core.net.HttpClients
import com.dorrevo.app.core.net.SessionInterceptor
import com.dorrevo.app.feature.entitlement.AlipayWiring
import com.dorrevo.app.feature.progress.StudyTimeWiring
import com.dorrevo.app.feature.refcode.TuReferralFeature
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Starts the stand-in backend (stubs/server/StandInServer.kt) once per test JVM and points the app
 * at it through the dorrevo.apiBase / dorrevo.contentOrigin properties that TuEndpoints reads. Call
 * [start] before the app first touches TuEndpoints (tests do it in a field initialiser).
 *
 * Robolectric loads a copy of every class per sandbox, so the one server lives in the system class
 * loader's copy of StandInServer, which every sandbox reaches through [call].
 */
object StandIn {
    private val server: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.StandInServer")

    /** Calls a static of the server's one copy (by name and argument count). */
    fun call(name: String, vararg args: Any?): Any? =
        server.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    fun start(): StandIn {
        synchronized(server) {
            if (System.getProperty("dorrevo.apiBase") == null) {
                val instance = call("start")!!
                System.setProperty("dorrevo.contentOrigin", server.getMethod("getOrigin").invoke(instance) as String)
                System.setProperty("dorrevo.apiBase", server.getMethod("getBase").invoke(instance) as String)
            }
        }
        freshProcess()
        return this
    }

    /**
     * Robolectric makes a new Application for each test but keeps the app's statics: the shared
     * OkHttp client would still hold the first test's context (whose prefs hold that test's token),
     * SessionInterceptor's 3 s debounce would swallow the next test's 401, and the one-time wiring
     * after consent (AppBootstrap, StudyTimeWiring, the referral and Alipay wiring) would stay done,
     * its session listeners holding the first test's config and services. All are reset, as a new
     * process would have them.
     */
    private fun freshProcess() {
        HttpClients::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        val debounce = SessionInterceptor::class.java.getDeclaredField("lastHandledAt").apply { isAccessible = true }
        (debounce.get(null) as AtomicLong).set(0L)
        val bootstrap = Class.forName("com.dorrevo.app.AppBootstrap")
        listOf(
            bootstrap to "done", StudyTimeWiring::class.java to "installed",
            TuReferralFeature::class.java to "installed", AlipayWiring::class.java to "installed",
        ).forEach { (cls, name) ->
            (cls.getDeclaredField(name).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
        (bootstrap.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /** The last sign-in code the server "sent" to a phone or e-mail. */
    fun lastCode(target: String): String? = call("lastCode", target) as String?

    /** Registers an account with a password on the server. */
    fun createAccount(identifier: String, password: String?) {
        call("createAccount", identifier, password)
    }

    /** Revokes the tokens the server issued to this account (a server-side sign-out). */
    fun revokeTokensOf(identifier: String) {
        call("revokeTokensOf", identifier)
    }

    /** Whether the server holds an account for this phone or e-mail. */
    fun hasAccount(identifier: String): Boolean = call("account", identifier) != null
}
