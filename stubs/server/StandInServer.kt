// Stand-in backend server (not the product's backend): a small working replacement for the API at
// TuEndpoints, on 127.0.0.1 and an ephemeral port, with in-memory state. Sign-in codes are a plain
// stand-in: they are written to an outbox a test reads (lastCode) instead of being sent.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The server: [start] once, then [base] is the API base and [origin] the content origin. */
object StandInServer {
    /** The server's time zone: its days are China's, whatever the machine's zone (as the app's ServerDay reads them). */
    val ZONE: ZoneId = ZoneId.of("Asia/Shanghai")

    /** The server's today. */
    fun today(): LocalDate = LocalDate.now(ZONE)

    class Account(val id: Long) {
        var phone: String? = null
        var email: String? = null
        var password: String? = null
        var passwordSetAt: String? = null
        var nickname: String? = null
        var wechat: String? = null
        var loginFails = 0
        var oldPasswordFails = 0
        val shortId = "D" + (100000 + id)
        var firstLaunchDate: String = today().toString()
    }

    private class Code(val value: String, val expiresAt: Long) { var fails = 0 }

    /** A failed call: the HTTP status and the error body's fields. */
    internal class Fail(val status: Int, val errorCode: String?, val msg: String? = null, val reason: String? = null) :
        Exception(msg ?: errorCode)

    private const val CODE_TTL_MS = 10 * 60_000L
    private const val MAX_FAILS = 5
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val random = SecureRandom()
    internal val lock = Any()
    internal val accounts = LinkedHashMap<Long, Account>()
    private val tokens = HashMap<String, Long>()
    private val codes = HashMap<String, Code>()
    private val outbox = ConcurrentHashMap<String, String>()
    private val events = ArrayList<String>()
    private var nextId = 1000L
    private var server: HttpServer? = null

    /** The API base, e.g. http://127.0.0.1:41234/tup-api. */
    lateinit var base: String
        private set

    /** The content origin (lessons under /lessons). */
    lateinit var origin: String
        private set

    @JvmStatic
    @Synchronized
    fun start(): StandInServer {
        if (server != null) return this
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { handle(it) }
        s.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.start()
        server = s
        origin = "http://127.0.0.1:${s.address.port}"
        base = "$origin/tup-api"
        return this
    }

    /** The last code sent to a phone or e-mail (null when none was sent). */
    @JvmStatic fun lastCode(target: String): String? = outbox[target.trim().lowercase()]

    /** The account holding this phone or e-mail, if any. */
    @JvmStatic fun account(target: String): Account? = synchronized(lock) { byIdentifier(target) }

    /** Funnel events posted to /trial/ev, as "step" strings in arrival order. */
    @JvmStatic fun funnelEvents(): List<String> = synchronized(lock) { events.toList() }

    /** The static files served so far (paths under the data folder, e.g. "lessons/kids2/native.mp3"), in order. */
    @JvmStatic fun servedFiles(): List<String> = synchronized(served) { served.toList() }
    private val served = ArrayList<String>()

    /** Revokes every token of the account holding this phone or e-mail (as a server-side sign-out). */
    @JvmStatic fun revokeTokensOf(target: String) = synchronized(lock) {
        val id = byIdentifier(target)?.id
        tokens.values.removeIf { it == id }
    }

    /** Makes an account with a password, as a registered user would have. */
    @JvmStatic fun createAccount(identifier: String, password: String?): Account = synchronized(lock) {
        newAccount(normalize(identifier)).also { if (password != null) setPassword(it, password) }
    }

    // ---- HTTP ----

    /** A call as the modules see it: the JSON body (empty when the body is not JSON) and its raw bytes. */
    internal class Req(val method: String, val path: String, val body: JsonObject, val raw: ByteArray, val ex: HttpExchange) {
        val query: Map<String, String> get() = query(ex)
    }

    /** The endpoints later parts of the app need, one object per area; the first non-null answer wins. */
    internal interface Module { fun route(r: Req): JsonElement? }

    private val modules: List<Module> = listOf(ContentRoutes, StarsRoutes, AssessRoutes, ProgressRoutes, WordsRoutes, PlaylistRoutes, ProfileRoutes, MemberRoutes)

    /** Static files (lesson content, version.json, ...) under dorrevo.serverData, by URI path. */
    internal val dataDir = java.io.File(System.getProperty("dorrevo.serverData") ?: "stubs/server/data")

    private fun handle(ex: HttpExchange) {
        if (ex.requestMethod == "GET" && serveFile(ex)) return
        val (status, body) = try {
            val bytes = ex.requestBody.readBytes()
            val raw = bytes.toString(Charsets.UTF_8)
            val json = if (raw.isBlank()) JsonObject(emptyMap())
                else runCatching { Json.parseToJsonElement(raw) as? JsonObject }.getOrNull()
                    ?: if (ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")) throw Fail(400, "BAD_REQUEST", "请求格式错误") else JsonObject(emptyMap())
            val path = ex.requestURI.path.removePrefix("/tup-api").trimEnd('/')
            200 to synchronized(lock) {
                val req = Req(ex.requestMethod, path, json, bytes, ex)
                modules.firstNotNullOfOrNull { it.route(req) } ?: route(ex.requestMethod, path, json, ex)
            }
        } catch (f: Fail) {
            f.status to buildJsonObject {
                put("status", f.status)
                put("error", if (f.status == 401) "Unauthorized" else "Error")
                f.errorCode?.let { put("errorCode", it) }
                f.msg?.let { put("message", it) }
                f.reason?.let { put("reason", it) }
            }
        } catch (e: Exception) {
            400 to buildJsonObject { put("status", 400); put("errorCode", "BAD_REQUEST"); put("message", "请求格式错误") }
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(ex: HttpExchange): Boolean {
        val rel = ex.requestURI.path.removePrefix("/tup-api").trimStart('/')
        val f = java.io.File(dataDir, rel).canonicalFile
        if (rel.isEmpty() || !f.isFile || !f.path.startsWith(dataDir.canonicalPath)) return false
        val type = when (f.extension) {
            "json" -> "application/json; charset=utf-8"; "mp3" -> "audio/mpeg"; "png" -> "image/png"
            "jpg" -> "image/jpeg"; "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream"
        }
        ex.responseHeaders.add("Content-Type", type)
        synchronized(served) { served.add(rel) }
        ex.sendResponseHeaders(200, f.length())
        ex.responseBody.use { out -> f.inputStream().use { it.copyTo(out) } }
        return true
    }

    internal fun route(method: String, path: String, b: JsonObject, ex: HttpExchange): JsonElement = when ("$method $path") {
        "POST /auth/login" -> login(b)
        "POST /auth/sms/send" -> send(str(b, "phone"), "phone")
        "POST /auth/email/send" -> send(str(b, "email"), "email")
        "POST /auth/sms/register" -> register(str(b, "phone"), b, "PHONE")
        "POST /auth/email/register" -> register(str(b, "email"), b, "EMAIL")
        "POST /auth/code-login" -> codeLogin(b)
        "POST /auth/sms/reset-password" -> resetPassword(str(b, "phone"), b)
        "POST /auth/email/reset-password" -> resetPassword(str(b, "email"), b)
        "POST /auth/bind-precheck" -> bindPrecheck(authed(ex), b)
        "POST /auth/bind-phone" -> bind(authed(ex), ex, str(b, "phone"), b, "PHONE")
        "POST /auth/bind-email" -> bind(authed(ex), ex, str(b, "email"), b, "EMAIL")
        "POST /auth/wechat/app-login" -> wechatLogin(b)
        "POST /auth/wechat/bind" -> wechatBind(authed(ex), b)
        "GET /auth/me" -> user(authed(ex))
        "POST /auth/profile" -> authed(ex).let { it.nickname = opt(b, "nickname")?.trim()?.ifEmpty { null }; user(it) }
        "POST /auth/logout" -> { authed(ex); tokens.remove(bearer(ex)); ok() }
        "DELETE /auth/account" -> deleteAccount(authed(ex))
        "POST /auth/set-password/send-code" -> setPasswordSendCode(authed(ex))
        "POST /auth/set-password" -> setPasswordCall(authed(ex), b)
        "POST /trial/ev" -> { events.add(query(ex)["s"] ?: ""); ok() }
        else -> throw Fail(404, "NOT_FOUND")
    }

    // ---- Auth ----

    private fun login(b: JsonObject): JsonElement {
        val a = byIdentifier(str(b, "identifier")) ?: throw Fail(401, "AUTH_CREDENTIALS_INVALID")
        if (a.loginFails >= MAX_FAILS) throw Fail(429, "AUTH_LOGIN_TOO_MANY")
        val password = a.password ?: throw Fail(400, "AUTH_PASSWORD_NOT_SET")
        if (password != str(b, "password")) {
            a.loginFails++
            throw Fail(401, "AUTH_CREDENTIALS_INVALID")
        }
        a.loginFails = 0
        return authResponse(a, issue(a))
    }

    private fun send(target: String, kind: String): JsonElement {
        val t = normalize(target)
        if (kind == "phone" && !PHONE.matches(t)) throw Fail(400, "PHONE_INVALID", "请输入正确的手机号")
        if (kind == "email" && !EMAIL.matches(t)) throw Fail(400, "EMAIL_INVALID", "请输入正确的邮箱")
        makeCode(t)
        return buildJsonObject { put("sent", true) }
    }

    private fun register(target: String, b: JsonObject, kind: String): JsonElement {
        val t = normalize(target)
        checkCode(t, str(b, "code"))
        if (byIdentifier(t) != null) throw Fail(409, "${kind}_ALREADY_REGISTERED")
        val a = newAccount(t)
        setPassword(a, str(b, "password"))
        a.nickname = opt(b, "nickname")
        return authResponse(a, issue(a))
    }

    private fun codeLogin(b: JsonObject): JsonElement {
        val t = normalize(str(b, "identifier"))
        checkCode(t, str(b, "code"))
        val a = byIdentifier(t) ?: newAccount(t)
        a.loginFails = 0
        return authResponse(a, issue(a))
    }

    private fun resetPassword(target: String, b: JsonObject): JsonElement {
        val t = normalize(target)
        checkCode(t, str(b, "code"))
        val a = byIdentifier(t) ?: throw Fail(404, "ACCOUNT_NOT_FOUND", "账号不存在")
        setPassword(a, str(b, "newPassword"))
        a.loginFails = 0
        return authResponse(a, issue(a))
    }

    private fun bindPrecheck(me: Account, b: JsonObject): JsonElement {
        val holder = byIdentifier(str(b, "target"))
        return buildJsonObject {
            put("occupied", holder != null && holder.id != me.id)
            put("canAutoMerge", false)
        }
    }

    private fun bind(me: Account, ex: HttpExchange, target: String, b: JsonObject, kind: String): JsonElement {
        val t = normalize(target)
        checkCode(t, str(b, "code"))
        val holder = byIdentifier(t)
        if (holder != null && holder.id != me.id) {
            val force = (b["force"] as? JsonPrimitive)?.content == "true"
            if (!force) throw Fail(409, "BIND_${kind}_TAKEN_CONFIRMABLE")
            remove(holder)
        }
        if (kind == "PHONE") me.phone = t else me.email = t
        return authResponse(me, bearer(ex)!!)
    }

    private fun wechatLogin(b: JsonObject): JsonElement {
        // Here the open id is built straight from the sign-in code, so sending the same code again
        // reaches the same account. With WeChat's own app sign-in, a code is used once and the
        // server trades it with WeChat for the user's open id.
        val openId = "wx-" + str(b, "code")
        val a = accounts.values.firstOrNull { it.wechat == openId } ?: newAccount(null).also { it.wechat = openId }
        return authResponse(a, issue(a))
    }

    private fun wechatBind(me: Account, b: JsonObject): JsonElement {
        val openId = "wx-" + str(b, "code")
        val holder = accounts.values.firstOrNull { it.wechat == openId }
        if (holder != null && holder.id != me.id) throw Fail(409, "WECHAT_TAKEN", "该微信已绑定另一个账号")
        me.wechat = openId
        return user(me)
    }

    private fun deleteAccount(me: Account): JsonElement {
        remove(me)
        return ok()
    }

    private fun setPasswordSendCode(me: Account): JsonElement {
        val target = me.phone ?: me.email ?: throw Fail(400, "NO_CODE_TARGET", "请先绑定手机号或邮箱")
        makeCode(target)
        return buildJsonObject {
            put("sent", true)
            put("kind", if (me.phone != null) "phone" else "email")
            put("target", target)
        }
    }

    private fun setPasswordCall(me: Account, b: JsonObject): JsonElement {
        val newPassword = str(b, "newPassword")
        val code = opt(b, "code")
        val old = opt(b, "oldPassword")
        when {
            code != null -> checkCode(me.phone ?: me.email ?: throw Fail(400, "NO_CODE_TARGET", "请先绑定手机号或邮箱"), code)
            old != null && me.password != null -> {
                if (me.oldPasswordFails >= MAX_FAILS) throw Fail(429, "AUTH_OLD_PASSWORD_TOO_MANY")
                if (old != me.password) { me.oldPasswordFails++; throw Fail(400, "AUTH_OLD_PASSWORD_WRONG") }
                me.oldPasswordFails = 0
            }
            else -> throw Fail(400, "CODE_REQUIRED", "请先获取验证码")
        }
        if (newPassword == me.password) throw Fail(400, "AUTH_SAME_PASSWORD")
        setPassword(me, newPassword)
        return user(me)
    }

    // ---- Helpers ----

    private fun makeCode(target: String) {
        val value = String.format("%06d", random.nextInt(1_000_000))
        codes[target] = Code(value, System.currentTimeMillis() + CODE_TTL_MS)
        outbox[target] = value
    }

    /** Checks and uses up the code sent to target; errors carry the SMS_ or EMAIL_ prefix. */
    private fun checkCode(target: String, given: String) {
        val prefix = if ("@" in target) "EMAIL" else "SMS"
        val c = codes[target] ?: throw Fail(400, "${prefix}_CODE_INVALID", "验证码错误")
        if (System.currentTimeMillis() > c.expiresAt) { codes.remove(target); throw Fail(400, "${prefix}_CODE_EXPIRED", "验证码已过期") }
        if (c.value != given.trim()) {
            if (++c.fails >= MAX_FAILS) { codes.remove(target); throw Fail(400, "${prefix}_FAIL_TOO_MANY", "验证次数过多") }
            throw Fail(400, "${prefix}_CODE_INVALID", "验证码错误")
        }
        codes.remove(target)
    }

    private fun setPassword(a: Account, password: String) {
        if (password.length !in 8..20) throw Fail(400, "PASSWORD_INVALID", "密码需 8–20 位")
        a.password = password
        a.passwordSetAt = Instant.now().toString()
    }

    private fun normalize(identifier: String): String {
        val t = identifier.trim()
        return if ("@" in t) t.lowercase() else t.replace(" ", "").replace("-", "").removePrefix("+86")
    }

    internal fun byIdentifier(identifier: String): Account? {
        val t = normalize(identifier)
        return accounts.values.firstOrNull { it.phone == t || it.email == t }
    }

    private fun newAccount(identifier: String?): Account {
        val a = Account(++nextId)
        if (identifier != null) { if ("@" in identifier) a.email = identifier else a.phone = identifier }
        accounts[a.id] = a
        return a
    }

    private fun remove(a: Account) {
        accounts.remove(a.id)
        tokens.values.removeIf { it == a.id }
    }

    /** A JWT-shaped token whose payload carries sub (the app reads the user id from it). */
    private fun issue(a: Account): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val payload = enc.encodeToString("""{"sub":${a.id},"iat":${System.currentTimeMillis() / 1000}}""".toByteArray())
        val sig = ByteArray(24).also(random::nextBytes)
        // The header says alg "none", yet the third part is 24 random bytes rather than the empty
        // signature that JWT (RFC 7519) expects for that algorithm. Those bytes only make each
        // token distinct. The server recognises a token solely through the tokens map.
        val token = enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + payload + "." + enc.encodeToString(sig)
        tokens[token] = a.id
        return token
    }

    internal fun bearer(ex: HttpExchange): String? =
        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }

    internal fun authed(ex: HttpExchange): Account {
        val token = bearer(ex) ?: throw Fail(401, "AUTH_TOKEN_MISSING", reason = "no_token")
        val id = tokens[token] ?: throw Fail(401, "AUTH_TOKEN_INVALID", reason = "token_revoked")
        return accounts[id] ?: throw Fail(401, "AUTH_TOKEN_INVALID", reason = "account_deleted")
    }

    internal fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    internal fun str(b: JsonObject, key: String): String =
        opt(b, key) ?: throw Fail(400, "BAD_REQUEST", "缺少参数 $key")

    internal fun opt(b: JsonObject, key: String): String? =
        (b[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    internal fun ok() = buildJsonObject { put("ok", true) }

    private fun authResponse(a: Account, token: String) = buildJsonObject {
        put("token", token)
        put("userId", a.id)
        put("phone", a.phone)
        put("email", a.email)
        put("nickname", a.nickname)
        put("wechat", a.wechat != null)
        put("apple", false)
        put("shortId", a.shortId)
        put("hasPassword", a.password != null)
        put("canSetPassword", a.phone != null || a.email != null)
    }

    private fun user(a: Account) = buildJsonObject {
        put("id", a.id)
        put("phone", a.phone)
        put("email", a.email)
        put("nickname", a.nickname)
        put("firstLaunchDate", a.firstLaunchDate)
        put("wechat", a.wechat != null)
        put("apple", false)
        put("shortId", a.shortId)
        put("hasPassword", a.password != null)
        put("canSetPassword", a.phone != null || a.email != null)
        put("passwordSetAt", a.passwordSetAt)
    }
}
