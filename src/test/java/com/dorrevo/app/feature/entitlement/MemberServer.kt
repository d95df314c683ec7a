package com.dorrevo.app.feature.entitlement

import android.content.Context
import com.dorrevo.app.StandIn
import com.dorrevo.app.feature.lesson.ContentStandIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The membership side of the stand-in server for the membership, referral and invite tests:
 * MemberRoutes' test calls (marking an order paid is a test's own call, never the app's) and
 * plain HTTP calls a second user's phone would make.
 */
object MemberServer {
    private val routes: Class<*> = ClassLoader.getSystemClassLoader().loadClass("server.MemberRoutes")

    private fun call(name: String, vararg args: Any?): Any? {
        StandIn.start()
        return routes.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)
    }

    fun markPaid(orderId: String) { call("markPaid", orderId) }
    fun lastOrder(target: String): String? = call("lastOrder", target) as String?
    fun expireMembership(target: String) { call("expireMembership", target) }
    fun referralCodeOf(target: String): String = call("referralCodeOf", target) as String

    private const val MEMBER_FEATURES =
        """{"freeAccess":false,"billingVisible":true,"purchaseOpen":true,"referralCode":true,"wechatPay":true}"""

    /** The server's config with membership, purchase, referral and WeChat Pay on, as the app caches it. */
    fun seedMemberConfig(ctx: Context) {
        ctx.getSharedPreferences("tu_app_config", Context.MODE_PRIVATE).edit().putString(
            "tu_app_config_cache", """{"features":$MEMBER_FEATURES}""",
        ).commit()
    }

    /** The same features served to this account by app-config, so the app's refresh keeps them. */
    fun serveMemberConfig(target: String) {
        ContentStandIn.call("setFeatures", target, MEMBER_FEATURES)
    }

    /** The same features served by app-config to every caller, guests at sign-up too, or no longer. */
    fun serveMemberConfigToAll(on: Boolean) {
        ContentStandIn.call("setFeaturesForAll", if (on) MEMBER_FEATURES else "{}")
    }

    /** A JSON call to the API as another device would make it; answers the body. */
    fun http(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val c = URL(System.getProperty("dorrevo.apiBase") + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        return Json.parseToJsonElement(text).jsonObject
    }

    /** Registers a phone by code login (with a referral code if given) and answers its token. */
    fun register(phone: String, ref: String? = null): String {
        http("POST", "auth/sms/send", """{"phone":"$phone"}""")
        val code = StandIn.lastCode(phone)!!
        val refJson = if (ref != null) ""","ref":"$ref"""" else ""
        return http("POST", "auth/code-login", """{"identifier":"$phone","code":"$code"$refJson}""")["token"]!!.jsonPrimitive.content
    }

    /** Orders a product by Alipay for the token's account and marks it paid (the test's own call). */
    fun buyPaid(token: String, productId: String) {
        val no = http("POST", "pay/alipay/create?channel=wap&productId=$productId", token = token)["outTradeNo"]!!.jsonPrimitive.content
        markPaid(no)
    }
}
