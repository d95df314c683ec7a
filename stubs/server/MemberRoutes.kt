// Stand-in membership, payment and referral endpoints of the stand-in server (not the product's
// backend): entitlement, member/plans, pay/alipay/*, pay/wechat/*, referral/*, over in-memory
// state. Payment is a plain stand-in that always answers unpaid: an order stays WAIT_BUYER_PAY
// until a test's own call to [MemberRoutes.markPaid] marks it paid; nothing else makes an account
// a member. No payment provider is called and no key is held.
package server

import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import server.StandInServer.Account
import server.StandInServer.Fail

internal object MemberRoutes : StandInServer.Module {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private const val CODE_ALPHABET = "23456789ABCDEFGHJKMNPQRSTUVWXYZ"
    private const val COUPON_DAYS = 7L
    private const val GIFT_ASSESS_DAYS = 30
    /** The WeChat app id the stand-in's prepay carries: the app's own placeholder (no real merchant). */
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /** One plan as member/plans lists it; [points] is what the referrer earns when an invitee buys it. */
    private class Plan(val productId: String, val tier: String, val scope: String, val days: Int, val price: String, val title: String, val points: Int)

    private val monthFirst = Plan("net.tingup.app.member.month.first", "month_first", "member", 30, "19.8", "月卡", 10)
    private val month = Plan("net.tingup.app.member.month", "month", "member", 30, "39.8", "月卡", 10)
    private val others = listOf(
        Plan("net.tingup.app.member.quarter", "quarter", "member", 90, "98", "季卡", 20),
        Plan("net.tingup.app.member.halfyear", "halfyear", "member", 180, "168", "半年卡", 30),
        Plan("net.tingup.app.member.year", "year", "member", 365, "268", "年卡", 50),
        Plan("net.tingup.app.member.lifetime", "lifetime", "lifetime", 36500, "468", "终身会员", 80),
        Plan("net.tingup.app.assess.card30", "assess_card", "assess", 30, "9.9", "测评卡", 0),
    )
    /** The referral coupon: 10% off every member plan, bought as the plan's ".ref" product. */
    private fun couponOffers(m: Member): Map<String, Pair<String, String>> =
        plansOf(m).filter { it.scope != "assess" }.associate { p ->
            p.productId to (p.productId + ".ref" to java.math.BigDecimal(p.price).multiply(java.math.BigDecimal("0.9")).stripTrailingZeros().toPlainString())
        }

    private class Coupon(val expiresAt: LocalDateTime) { var used = false }
    private class Reward(val paidAt: LocalDateTime, val label: String, val points: Int)

    /** Membership and referral state of one account. */
    private class Member {
        var memberUntil: LocalDateTime? = null
        var lifetime = false
        var assessCardUntil: LocalDateTime? = null
        var boughtMemberBefore = false
        var code: String? = null
        var referredBy: Long? = null
        var registeredAt: LocalDateTime? = null
        var coupon: Coupon? = null
        val rewards = ArrayList<Reward>()
    }

    private class Order(val no: String, val accountId: Long, val plan: Plan, val channel: String, val viaCoupon: Boolean) {
        var status = "WAIT_BUYER_PAY"
    }

    private val random = SecureRandom()
    private val members = HashMap<Long, Member>()
    private val orders = LinkedHashMap<String, Order>()
    private var nextOrder = 1L

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "POST /auth/code-login", "POST /auth/sms/register", "POST /auth/email/register", "POST /auth/wechat/app-login" ->
            registering(r)
        "GET /entitlement" -> entitlement(StandInServer.authed(r.ex))
        "GET /member/plans" -> plansResponse(StandInServer.authed(r.ex))
        "POST /pay/alipay/create" -> alipayCreate(StandInServer.authed(r.ex), r.query)
        "POST /pay/wechat/create" -> wechatCreate(StandInServer.authed(r.ex), form(r.raw))
        "GET /referral/check" -> buildJsonObject { put("valid", holderOf(r.query["code"].orEmpty()) != null) }
        "GET /referral/coupon" -> coupon(StandInServer.authed(r.ex))
        "GET /referral/summary" -> summary(StandInServer.authed(r.ex))
        "GET /referral/list" -> invitees(StandInServer.authed(r.ex))
        else -> when {
            r.method == "GET" && r.path.startsWith("/pay/alipay/order/") ->
                orderStatus(StandInServer.authed(r.ex), r.path.removePrefix("/pay/alipay/order/"), "alipay")
            r.method == "GET" && r.path.startsWith("/pay/wechat/order/") ->
                orderStatus(StandInServer.authed(r.ex), r.path.removePrefix("/pay/wechat/order/"), "wechat")
            // The stand-in's WAP pay page (the payUrl): no payment is taken here, the order stays unpaid.
            r.method == "GET" && r.path.startsWith("/pay/alipay/wap/") ->
                orders[r.path.removePrefix("/pay/alipay/wap/")]?.let { o ->
                    buildJsonObject { put("outTradeNo", o.no); put("status", o.status); put("message", "支付替身：此处不收款，订单保持未支付") }
                } ?: throw Fail(404, "ORDER_NOT_FOUND", "订单不存在")
            else -> null
        }
    }

    // ---- For tests (a test's own call is the only way to mark an order paid) ----

    /** Marks an order paid and applies it: membership or assess card, coupon used, referrer's reward. */
    @JvmStatic
    fun markPaid(orderId: String): Unit = synchronized(StandInServer.lock) {
        val o = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        if (o.status == "PAID") return
        o.status = "PAID"
        val m = member(o.accountId)
        val now = now()
        when (o.plan.scope) {
            "assess" -> m.assessCardUntil = later(m.assessCardUntil, now).plusDays(o.plan.days.toLong())
            "lifetime" -> { m.lifetime = true; m.boughtMemberBefore = true }
            else -> { m.memberUntil = later(m.memberUntil, now).plusDays(o.plan.days.toLong()); m.boughtMemberBefore = true }
        }
        if (o.viaCoupon) {
            m.coupon?.used = true
            m.assessCardUntil = later(m.assessCardUntil, now).plusDays(GIFT_ASSESS_DAYS.toLong())
        }
        if (m.referredBy != null && o.plan.scope != "assess") m.rewards.add(Reward(now, shortLabel(o.plan), o.plan.points))
    }

    /** The newest order of the account holding this phone or e-mail (null when it has none). */
    @JvmStatic
    fun lastOrder(target: String): String? = synchronized(StandInServer.lock) {
        val id = StandInServer.byIdentifier(target)?.id ?: return null
        orders.values.lastOrNull { it.accountId == id }?.no
    }

    /** Ends the membership of the account holding this phone or e-mail as of yesterday (an expired member). */
    @JvmStatic
    fun expireMembership(target: String): Unit = synchronized(StandInServer.lock) {
        val m = member(StandInServer.byIdentifier(target)!!.id)
        m.lifetime = false
        m.memberUntil = now().minusDays(1)
        m.assessCardUntil = null
    }

    /** The referral code of the account holding this phone or e-mail. */
    @JvmStatic
    fun referralCodeOf(target: String): String = synchronized(StandInServer.lock) {
        codeOf(StandInServer.byIdentifier(target)!!)
    }

    // ---- For other routes: the check locked content makes ----

    /** Whether the account may open member content (an active membership). */
    internal fun entitled(a: Account): Boolean = memberActive(member(a.id))

    /** Answers 403 PAYWALL_REQUIRED unless the account is entitled. */
    internal fun requireEntitled(a: Account) {
        if (!entitled(a)) throw Fail(403, "PAYWALL_REQUIRED", "该内容需要会员")
    }

    // ---- Registration with a referral code ----

    /** Runs the auth call; an account it newly made with a valid "ref" is tied to that code's holder. */
    private fun registering(r: StandInServer.Req): JsonElement {
        val before = StandInServer.accounts.keys.toSet()
        val answer = StandInServer.route(r.method, r.path, r.body, r.ex)
        val created = StandInServer.accounts.values.firstOrNull { it.id !in before } ?: return answer
        val m = member(created.id)
        m.registeredAt = now()
        val referrer = StandInServer.opt(r.body, "ref")?.let(::holderOf)
        if (referrer != null && referrer.id != created.id) {
            m.referredBy = referrer.id
            m.coupon = Coupon(now().plusDays(COUPON_DAYS))
        }
        return answer
    }

    // ---- Entitlement and plans ----

    private fun entitlement(a: Account): JsonElement {
        val m = member(a.id)
        val active = memberActive(m)
        val card = m.assessCardUntil?.isAfter(now()) == true
        return buildJsonObject {
            put("entitled", active)
            put("purchaseVisible", true)
            put("purchaseOpen", true)
            put("multiTier", true)
            put("admin", false)
            putJsonObject("member") {
                put("memberActive", active)
                put("lifetime", m.lifetime)
                put("memberUntil", if (m.lifetime) null else m.memberUntil?.format(TIME))
                put("assessCardActive", card)
                put("assessCardUntil", if (card) m.assessCardUntil!!.format(TIME) else null)
                put("dailyAssessLimit", when { card || m.lifetime -> 100; active -> 50; else -> null })
                put("boughtMemberBefore", m.boughtMemberBefore)
            }
            putJsonObject("access") {
                put("enforced", true)
                put("entitled", active)
                put("status", when { active -> "active"; m.boughtMemberBefore -> "expired"; else -> "none" })
                putJsonArray("freeLessonIds") {}
            }
        }
    }

    private fun plansOf(m: Member): List<Plan> = listOf(if (m.boughtMemberBefore) month else monthFirst) + others

    private fun plansResponse(a: Account): JsonElement {
        val m = member(a.id)
        return buildJsonObject {
            put("boughtMemberBefore", m.boughtMemberBefore)
            put("plans", buildJsonArray {
                plansOf(m).forEach { p ->
                    add(buildJsonObject {
                        put("productId", p.productId); put("tier", p.tier); put("scope", p.scope)
                        put("days", p.days); put("priceCny", p.price); put("title", p.title)
                    })
                }
            })
        }
    }

    // ---- Orders (always unpaid until a test marks them paid) ----

    /** The plan a product id buys for this account, and whether it is the referral coupon's product. */
    private fun resolve(a: Account, productId: String, channel: String): Pair<Plan, Boolean> {
        val m = member(a.id)
        val plans = plansOf(m)
        plans.firstOrNull { it.productId == productId }?.let { return it to false }
        val base = couponOffers(m).entries.firstOrNull { it.value.first == productId }?.key
            ?: throw Fail(400, if (channel == "wechat") "WECHATPAY_UNKNOWN_PRODUCT" else "ALIPAY_UNKNOWN_PRODUCT", "商品不存在")
        if (!couponActive(m)) throw Fail(409, "REFERRAL_COUPON_INACTIVE", "优惠券已失效")
        return plans.first { it.productId == base } to true
    }

    private fun newOrder(a: Account, productId: String, channel: String): Order {
        val (plan, viaCoupon) = resolve(a, productId, channel)
        if (plan.scope == "assess") {
            val m = member(a.id)
            if (!memberActive(m) || m.lifetime) throw Fail(403, "ASSESS_CARD_MEMBER_ONLY", "需先开通会员")
        }
        val no = "T" + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", nextOrder++)
        return Order(no, a.id, plan, channel, viaCoupon).also { orders[no] = it }
    }

    private fun alipayCreate(a: Account, q: Map<String, String>): JsonElement {
        val o = newOrder(a, q["productId"] ?: throw Fail(400, "BAD_REQUEST", "缺少参数 productId"), "alipay")
        return buildJsonObject {
            put("outTradeNo", o.no)
            put("orderStr", null as String?)
            put("payUrl", StandInServer.base + "/pay/alipay/wap/" + o.no)
        }
    }

    private fun wechatCreate(a: Account, f: Map<String, String>): JsonElement {
        val o = newOrder(a, f["productId"] ?: throw Fail(400, "BAD_REQUEST", "缺少参数 productId"), "wechat")
        return buildJsonObject {
            put("outTradeNo", o.no)
            put("appId", WECHAT_APP_ID)
            put("partnerId", "standin")
            put("prepayId", "prepay-" + o.no)
            put("packageValue", "Sign=WXPay")
            put("nonceStr", java.lang.Long.toHexString(random.nextLong()))
            put("timeStamp", (System.currentTimeMillis() / 1000).toString())
            // The stand-in signs nothing: a marker, not a signature.
            put("sign", "standin-unsigned")
        }
    }

    private fun orderStatus(a: Account, no: String, channel: String): JsonElement {
        val o = orders[no]?.takeIf { it.accountId == a.id && it.channel == channel } ?: throw Fail(404, "ORDER_NOT_FOUND", "订单不存在")
        return buildJsonObject { put("outTradeNo", o.no); put("status", o.status) }
    }

    // ---- Referral ----

    private fun coupon(a: Account): JsonElement {
        val m = member(a.id)
        val c = m.coupon ?: return buildJsonObject { put("exists", false) }
        val active = couponActive(m)
        return buildJsonObject {
            put("exists", true)
            put("active", active)
            put("used", c.used)
            put("expiresAt", c.expiresAt.format(TIME))
            put("giftPending", active)
            put("giftAssessDays", GIFT_ASSESS_DAYS)
            putJsonObject("products") { if (active) couponOffers(m).forEach { (k, v) -> put(k, v.first) } }
            putJsonObject("prices") { if (active) couponOffers(m).values.forEach { (id, price) -> put(id, price) } }
        }
    }

    private fun inviteesOf(a: Account): List<Pair<Account, Member>> =
        StandInServer.accounts.values.mapNotNull { acc -> members[acc.id]?.takeIf { it.referredBy == a.id }?.let { acc to it } }

    private fun summary(a: Account): JsonElement {
        val invitees = inviteesOf(a)
        return buildJsonObject {
            put("myCode", codeOf(a))
            put("totalReferred", invitees.size)
            put("paidReferred", invitees.count { it.second.rewards.isNotEmpty() })
            put("coinsTotalText", invitees.sumOf { it.second.rewards.sumOf(Reward::points) }.toString())
            put("ruleJoin", "好友注册时填写你的推荐码，即成为你邀请的好友")
            put("ruleText", "好友每开通一次会员你得积分：月卡 10、季卡 20、半年卡 30、年卡 50、终身 80")
        }
    }

    private fun invitees(a: Account): JsonElement = buildJsonArray {
        inviteesOf(a).forEach { (acc, m) ->
            add(buildJsonObject {
                put("name", acc.nickname ?: acc.phone?.let { it.take(3) + "****" + it.takeLast(4) } ?: acc.email ?: "微信用户")
                put("registeredAt", m.registeredAt?.format(TIME))
                put("paidAt", m.rewards.firstOrNull()?.paidAt?.format(TIME))
                put("status", if (m.rewards.isEmpty()) "registered" else "paid")
                put("coinsText", m.rewards.sumOf(Reward::points).toString())
                put("payCount", m.rewards.size)
                putJsonArray("rewards") {
                    m.rewards.forEach { w ->
                        add(buildJsonObject {
                            put("paidAt", w.paidAt.format(TIME)); put("label", w.label)
                            put("coinsText", w.points.toString()); put("status", "credited")
                        })
                    }
                }
            })
        }
    }

    // ---- Helpers ----

    private fun member(id: Long): Member = members.getOrPut(id) { Member() }

    private fun now(): LocalDateTime = LocalDateTime.now(StandInServer.ZONE)

    private fun later(t: LocalDateTime?, now: LocalDateTime) = if (t != null && t.isAfter(now)) t else now

    private fun memberActive(m: Member) = m.lifetime || m.memberUntil?.isAfter(now()) == true

    private fun couponActive(m: Member) = m.coupon?.let { !it.used && it.expiresAt.isAfter(now()) } == true

    private fun shortLabel(p: Plan) = when (p.tier) { "month_first", "month" -> "月卡"; "lifetime" -> "终身"; else -> p.title }

    /** The account's 7-character code: six symbols and a check symbol (weights 1..6 from 17, mod 31). */
    private fun codeOf(a: Account): String = member(a.id).code ?: run {
        var code: String
        do {
            val digits = IntArray(6) { random.nextInt(CODE_ALPHABET.length) }
            val check = digits.foldIndexed(17) { i, sum, d -> sum + d * (i + 1) } % 31
            code = digits.joinToString("") { CODE_ALPHABET[it].toString() } + CODE_ALPHABET[check]
        } while (members.values.any { it.code == code })
        member(a.id).code = code
        code
    }

    /** The account a referral code belongs to (codes are made on first use, so only handed-out codes match). */
    private fun holderOf(code: String): Account? {
        val c = code.trim().uppercase()
        val id = members.entries.firstOrNull { it.value.code == c }?.key ?: return null
        return StandInServer.accounts[id]
    }

    private fun form(raw: ByteArray): Map<String, String> =
        raw.toString(Charsets.UTF_8).split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
}
