/*
 * Runs the membership page: it loads the entitlement view, the plan list and the referral coupon
 * in parallel, and merges them into one MembershipUiState flow. It then derives the visible tiers,
 * the selection and the coupon row, and starts Alipay or WeChat orders. A purchase goes from buy
 * through payWith (when a channel must be chosen) to startPurchase, then to alipay.create or
 * startWechat. The result reaches the UI as payUrl or wechatPrepay in state, and settlement comes
 * back through the confirmer and WechatPay.results collectors started in init. The fields
 * pageSession, couponBlocked, userPicked and canceledByUser are shared across these paths and
 * decide whether late results are dropped, whether the coupon is shown, which plan is preselected
 * and which orders stay quiet.
 */
package com.dorrevo.app.feature.entitlement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.refcode.ReferralCouponStore
import com.dorrevo.app.feature.vocabulary.CurrentUserId

import java.util.Collections

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 会员页：加载会员状态、套餐与优惠券，并发起支付宝 / 微信支付。
 */
class MembershipViewModel(
    private val entitlements: EntitlementRepository,
    private val billing: BillingRepository,
    private val alipay: AlipayRepository,
    private val confirmer: AlipayConfirmer,
    private val currentUserId: CurrentUserId,
    private val loggedIn: LoggedIn,
    private val coupons: ReferralCouponStore,
    private val wechat: WechatPayRepository,
) : ViewModel() {
    /**
     * Single source of page state; every change goes through update, whose lambda may run more
     * than once under contention, so side effects inside it (such as resetting userPicked) must
     * stay repeatable.
     */
    private val _state = MutableStateFlow(MembershipUiState())
    val state: StateFlow<MembershipUiState> = _state.asStateFlow()
    /**
     * The in-flight load; load reuses it for the same owner or cancels it, and the Paid and
     * already-paid paths cancel it before reloading.
     */
    private var loadJob: Job? = null

    /** 用户主动取消过的支付单；后台确认到这些单未结算时不提示“稍后回来查看”。 */
    private val canceledByUser: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /** 服务端判优惠券失效后置 true，本页不再展示优惠；每次加载完成后重置。 */
    private var couponBlocked = false
    /** 页面会话计数；onOpen/onClose 时递增，旧会话的下单结果据此作废。 */
    private var pageSession = 0
    /** 用户本页是否手动换过套餐。 */
    private var userPicked = false

    /**
     * Loads first, then starts both collectors, and only after that asks the confirmer to recheck
     * stored orders when the Alipay flag is on.
     */
    init {
        load()
        // 后台确认支付单的结果；付款成功后刷新会员态。
        viewModelScope.launch {
            confirmer.events.collect { onConfirmEvent(it) }
        }
        // 微信支付 SDK 的回调结果。
        viewModelScope.launch {
            WechatPay.results.collect { onWechatResp(it) }
        }
        if (FeatureFlags.INSTANCE.getALIPAY()) confirmer.confirmAll()
    }

    /** 并行拉取会员状态、套餐和优惠券。 */
    fun load() {
        // 同账号在途加载复用；账号变化取消并重拉，避免旧用户结果写入新用户。
        val guest = !loggedIn()
        // Owner key that ties loaded data to an account: a guest gives "guest", a signed-in user
        // with id 42 gives "42", and a signed-in user whose id is not yet known gives "unknown".
        val owner = if (guest) OWNER_GUEST else currentUserId()?.toString() ?: OWNER_UNKNOWN
        val running = loadJob
        // A still-running load for the same owner is left alone; one started for a different owner
        // is cancelled so it cannot write into the new session.
        if (running?.isActive == true) {
            if (owner == _state.value.owner) return
            running.cancel()
        }
        // When the owner changes, every account-bound field is reset, userPicked is cleared and
        // useCoupon goes back to true; for the same owner, old data stays on screen while loading.
        _state.update {
            val sessionChanged = it.owner != owner
            if (sessionChanged) userPicked = false
            it.copy(
                loading = true, error = null, guest = guest,
                unsettledOrder = hasUnsettled(), owner = owner,
                // 账号变化时清掉上一账号的数据。
                view = if (sessionChanged) null else it.view,
                plans = if (sessionChanged) emptyList() else it.plans,
                plansFailed = if (sessionChanged) false else it.plansFailed,
                attempted = if (sessionChanged) false else it.attempted,
                payUrl = if (sessionChanged) null else it.payUrl,
                paying = if (sessionChanged) false else it.paying,
                pendingNo = if (sessionChanged) null else it.pendingNo,
                tiers = if (sessionChanged) emptyList() else it.tiers,
                selectedId = if (sessionChanged) null else it.selectedId,
                couponRow = if (sessionChanged) null else it.couponRow,
                useCoupon = if (sessionChanged) true else it.useCoupon,
            )
        }
        loadJob = viewModelScope.launch {
            // coroutineScope waits for all three tasks; each one is wrapped in runCatching, so a
            // failure becomes a Result instead of cancelling its siblings.
            val (viewResult, plansResult) = coroutineScope {
                val viewDeferred = async {
                    runCatching { if (guest) null else entitlements.refresh() }
                }
                val plansDeferred = async {
                    // 套餐：游客用内置清单；登录用户从服务端拉取。
                    runCatching { if (guest) TuMemberCatalog.INSTANCE.guestPlans else billing.plans() }
                }
                // 优惠券刷新失败不影响页面加载。
                val couponDeferred = async { if (!guest) runCatching { coupons.refresh(timeoutMs = 4000L) } }
                // The coupon result is awaited only so the refresh finishes before derive reads
                // the store; the let below drops it.
                Triple(viewDeferred.await(), plansDeferred.await(), couponDeferred.await())
            }
                .let { Pair(it.first, it.second) }
            // Stops here if this load was cancelled for a newer owner, before couponBlocked or
            // state is touched.
            ensureActive()
            // Each completed load lifts a server-side coupon block, so the coupon shows again if
            // the store still reports it active.
            couponBlocked = false
            _state.update {
                // On a failed refresh the previous view is kept, so a flaky network does not hide
                // an already known membership.
                val view = if (guest) null else viewResult.getOrNull() ?: it.view
                val plans = plansResult.getOrDefault(emptyList())
                // A failed fetch yields an empty list, so plansFailed is true exactly when the
                // plan request threw.
                val plansFailed = plansResult.isFailure && plans.isEmpty()
                // 会员状态和套餐都拿不到时才报错。
                val error = if (view == null && plans.isEmpty()) {
                    // The view error takes priority; if both calls succeed but give a null view
                    // and no plans, both exceptions are null and describe returns the generic
                    // "加载失败".
                    describe(viewResult.exceptionOrNull() ?: plansResult.exceptionOrNull())
                } else null
                derive(
                    it.copy(
                        view = view,
                        plans = plans,
                        plansFailed = plansFailed,
                        loading = false, error = error, attempted = true,
                    )
                )
            }
        }
    }

    fun setUseCoupon(use: Boolean) {
        // 支付中不允许切换优惠券。
        if (_state.value.paying) return
        // Runs through derive so the tiers switch between discounted and plain prices at once.
        _state.update { derive(it.copy(useCoupon = use)) }
    }

    /** 用户手动选套餐。 */
    fun pick(id: String) {
        // Once set, defaultSelection keeps the user's choice on later derives; onOpen and a change
        // of owner clear it.
        userPicked = true
        _state.update { it.copy(selectedId = id) }
    }

    fun buy(plan: BillingPlan?) {
        // With the Alipay flag off, a null plan, or a plan without a product id, the tap is
        // ignored without feedback.
        if (!FeatureFlags.INSTANCE.getALIPAY() || plan == null) return
        if (plan.productId.isNullOrBlank() || _state.value.paying) return
        // 购买未开放时只提示，不下单。
        if (!FeatureFlags.INSTANCE.getPURCHASE_OPEN()) {
            _state.update { it.copy(toast = "会员购买即将开放") }
            return
        }
        // Guests are not sent to an order; the UI reacts to needLogin and then calls
        // consumeNeedLogin.
        if (_state.value.guest) {
            _state.update { it.copy(needLogin = true) }
            return
        }
        val userId = currentUserId() ?: run {
            _state.update { it.copy(toast = "账号信息还没就绪，请稍后再试") }
            return
        }
        // 首次加载完成前不发起购买。
        if (_state.value.loading) return
        // 测评卡只对非终身会员开放，本地先拦下。
        if (plan.isAssessCard) {
            // Assessment cards need a loaded view showing a non-lifetime member; a null view (not
            // loaded yet, or a guest) is rejected too.
            val view = _state.value.view
            if (view == null || !view.isMember || view.isLifetime) {
                _state.update { it.copy(toast = "需先开通会员") }; return
            }
        }
        // 微信支付开启时先让用户选择支付渠道。
        if (FeatureFlags.INSTANCE.getWECHAT_PAY()) {
            // With WeChat Pay on, the plan waits in channelChoice and payWith continues the
            // purchase after the user picks a channel.
            _state.update { it.copy(channelChoice = plan, toast = null) }
            return
        }
        startPurchase(plan, userId, channel = "alipay")
    }

    /** 确认支付渠道后开始发起支付。 */
    fun payWith(channel: String) {
        // Checks are repeated because login, flags or loading may have changed while the chooser
        // was open; every early exit except the paying check also closes the chooser.
        val plan = _state.value.channelChoice ?: return
        if (_state.value.paying) return
        if (!FeatureFlags.INSTANCE.getALIPAY()) { _state.update { it.copy(channelChoice = null) }; return }
        // 与 buy() 相同的拦截，同时关闭渠道选择。
        if (!FeatureFlags.INSTANCE.getPURCHASE_OPEN()) {
            _state.update { it.copy(toast = "会员购买即将开放", channelChoice = null) }
            return
        }
        // Reads the live login state rather than state.guest, and marks the page as guest when the
        // session has ended.
        if (!loggedIn()) {
            _state.update { it.copy(guest = true, needLogin = true, channelChoice = null) }
            return
        }
        val userId = currentUserId() ?: run {
            _state.update { it.copy(toast = "账号信息还没就绪，请稍后再试", channelChoice = null) }
            return
        }
        if (_state.value.loading) { _state.update { it.copy(channelChoice = null) }; return }
        if (plan.isAssessCard) {
            val view = _state.value.view
            if (view == null || !view.isMember || view.isLifetime) {
                _state.update { it.copy(toast = "需先开通会员", channelChoice = null) }; return
            }
        }
        _state.update { it.copy(channelChoice = null) }
        // startPurchase treats "wechat" as WeChat and any other string as Alipay.
        startPurchase(plan, userId, channel)
    }

    fun dismissChannelChoice() {
        _state.update { it.copy(channelChoice = null) }
    }

    /** 当前账号可在本页使用的优惠券；不可用时为 null。 */
    private fun couponForPage(state: MembershipUiState): PageCoupon? {
        // A coupon shows only when it is not blocked, the current user id matches both the state
        // owner and the coupon store owner, and the store reports it active; for example, an owner
        // of "guest" or "unknown" never matches a numeric id.
        if (couponBlocked) return null
        val userId = currentUserId() ?: return null
        if (state.owner != userId.toString()) return null
        if (coupons.ownerUserId != userId || !coupons.isActive) return null
        return PageCoupon(
            coupons.discountProducts,
            coupons.discountPrices,
            coupons.expiryText,
        )
    }

    /** 根据优惠券和使用开关重算套餐档位、选中项和优惠券行。 */
    private fun derive(state: MembershipUiState): MembershipUiState {
        val isLifetime = state.view?.isLifetime == true
        val coupon = couponForPage(state)
        val offers = coupon?.let {
            discountOffers(state.plans, it.products, it.prices)
        }.orEmpty()
        // Full tiers always include the offers, so the coupon row can show the saving even when
        // the coupon switch is off; only the shown tiers drop them.
        val fullTiers = buildTiers(state.plans, isLifetime, offers)
        val tiers = if (state.useCoupon) fullTiers else buildTiers(state.plans, isLifetime)
        val couponRow = couponRowOf(coupon, fullTiers)
        return state.copy(
            tiers = tiers,
            selectedId = defaultSelection(tiers, state.selectedId, userPicked),
            couponRow = couponRow,
        )
    }

    /** 回到页面时重新确认支付单，并校正支付中状态。 */
    fun onResume() {
        // Returning from the payment app may have settled the order, so stored orders are
        // rechecked and a stale paying flag is cleared.
        if (FeatureFlags.INSTANCE.getALIPAY()) confirmer.confirmAll()
        reconcilePaying()
    }

    fun onOpen() {
        // Bumping the session makes orders still being created under the previous open get
        // discarded when they return; the coupon switch and manual pick are reset only when no
        // payment is running.
        pageSession++
        if (!_state.value.paying) { userPicked = false; _state.update { derive(it.copy(useCoupon = true)) } }
        load()
    }

    /** 页面关闭：作废当前会话，并清掉未完成的支付展示。 */
    fun onClose() {
        pageSession++
        val before = _state.value
        // A payment counts as handed off once a pay URL or WeChat prepay exists; only then is the
        // local pending order removed and paying ended.
        val closePayment = before.payUrl != null || before.wechatPrepay != null
        // 已拿到支付链接或预下单时才清掉本地待支付单。
        if (closePayment) before.pendingNo?.let(alipay::clearPending)
        // If the order is still being created, paying stays true here; the session check in
        // startPurchase or startWechat ends it when the call returns.
        if (closePayment || before.channelChoice != null || before.toast != null) {
            _state.update {
                it.copy(
                    payUrl = null, paying = if (closePayment) false else it.paying, toast = null,
                    pendingNo = if (closePayment) null else it.pendingNo,
                    channelChoice = null, wechatPrepay = null,
                )
            }
        }
    }

    /**
     * Example: paying is true with pendingNo "A", but the Alipay store no longer lists "A" for
     * this user (or no user id is known), so paying and pendingNo are cleared.
     */
    private fun reconcilePaying() {
        // 本地已没有对应待支付单时结束支付中状态。
        val pending = _state.value.pendingNo
        if (pending != null && _state.value.paying) {
            val userId = currentUserId()
            if (userId == null || !alipay.hasPending(userId, pending)) {
                _state.update { it.copy(paying = false, pendingNo = null) }
            }
        }
    }

    /**
     * One-shot outputs: the UI clears each one after acting on it so it does not fire again.
     */
    fun consumePayUrl() {
        _state.update { it.copy(payUrl = null) }
    }

    fun consumeToast() {
        _state.update { it.copy(toast = null) }
    }

    /** 浏览器打不开 pay_url：清掉待支付单并结束支付中状态。 */
    fun onLaunchFailed() {
        // Removes the stored pending order so hasUnsettled and the confirmer stop tracking an
        // order that was never opened.
        _state.value.pendingNo?.let(alipay::clearPending)
        _state.update { it.copy(paying = false, toast = "没有可用的支付宝或浏览器", pendingNo = null) }
    }

    fun consumeNeedLogin() {
        _state.update { it.copy(needLogin = false) }
    }

    fun consumeWechatPrepay() {
        _state.update { it.copy(wechatPrepay = null) }
    }

    // ── 微信支付 ────────────────────────

    /** 拉不起微信：清掉待支付单，提示改用支付宝。 */
    fun onWechatLaunchFailed() {
        _state.value.pendingNo?.let(alipay::clearPending)
        _state.update {
            it.copy(
                paying = false, toast = "没有可用的微信，请改用支付宝",
                pendingNo = null, wechatPrepay = null,
            )
        }
    }

    /**
     * Example: pendingNo is "B", a callback for "A" is ignored; a callback with no order number is
     * always handled.
     */
    private fun onWechatResp(result: WechatPay.Result) {
        val pending = _state.value.pendingNo
        // 只处理当前待支付单（或未带单号）的回调。
        if (result.outTradeNo != null && result.outTradeNo != pending) return
        WechatPay.clear()
        if (!result.ok) {
            if (result.canceled) {
                // Records the cancelled order so a later Unsettled event for it shows no
                // "processing" toast and hasUnsettled skips it.
                if (result.outTradeNo != null && pending != null) canceledByUser += pending
                _state.update { it.copy(paying = false) }
            } else {
                _state.update { it.copy(paying = false) }
            }
        }
        // 成功不在这里处理，等待支付确认事件。
    }

    /**
     * Runs inside startPurchase's coroutine after the coupon and session checks; WeChat orders are
     * cleared through the same alipay pending store.
     */
    private suspend fun startWechat(
        productId: String,
        userId: Long,
        plan: BillingPlan,
        changed: Boolean,
        session: Int,
    ) {
        val result = runCatching {
            wechat.create(
                productId,
                userId,
                plan.durationDays,
                plan.isAssessCard,
                changed,
            )
        }
        // Stops if the ViewModel scope was cancelled during the network call.
        currentCoroutineContext().ensureActive()
        if (result.isSuccess) {
            val prepay = result.getOrThrow()
            // The page closed or reopened while the order was created, so the fresh order is
            // dropped instead of shown.
            if (pageSession != session) {
                alipay.clearPending(prepay.outTradeNo)
                _state.update { it.copy(paying = false) }
            } else if (prepay.usable && prepay.appId == TU_WECHAT_APP_ID) {
                // 服务端返回的 appId 与本应用不一致时不拉起微信。
                _state.update {
                    // paying stays true; the UI launches WeChat from wechatPrepay and the outcome
                    // arrives through onWechatResp or a confirm event.
                    derive(it).copy(pendingNo = prepay.outTradeNo, wechatPrepay = prepay)
                }
            } else {
                // 预下单不可用：清掉待支付单并提示失败。
                alipay.clearPending(prepay.outTradeNo)
                _state.update {
                    derive(it).copy(
                        paying = false,
                        toast = "发起支付失败，请稍后再试",
                    )
                }
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            val failure = ApiFailure.from(throwable)
            val failureKey = (failure as? ApiFailure.Server)?.errorCode
            // Set before derive below runs, so the coupon row and discounted tiers disappear in
            // the same update.
            if (failureKey == "REFERRAL_COUPON_INACTIVE") couponBlocked = true
            // 订单已支付：提示后刷新会员状态。
            if (failureKey == "WECHATPAY_ALREADY_PAID") {
                _state.update {
                    val message = (failure as? ApiFailure.Server)?.body?.message
                        ?: "这笔订单已支付成功，正在为你开通会员"
                    derive(it).copy(paying = false, toast = message)
                }
                // The server reports the order already paid, so membership is reloaded right away
                // instead of waiting for a confirm event.
                loadJob?.cancel()
                load()
            } else {
                _state.update { derive(it).copy(paying = false, toast = createFailureText(failure)) }
            }
        }
    }

    /** 按所选渠道下单；有优惠档位时先确认优惠券仍然有效。 */
    private fun startPurchase(
        plan: BillingPlan,
        userId: Long,
        channel: String,
    ) {
        // A plan without a product id returns before paying is set, so nothing is locked.
        val baseId = plan.productId ?: return
        // Reads the tiers as displayed: with the coupon switch off they carry no discount, so the
        // plain product id is bought.
        val discounted = _state.value.tiers.find { it.id == baseId && it.discounted }
        // paying is set before the coroutine starts, which blocks a second buy or payWith until a
        // result clears it.
        _state.update { it.copy(paying = true, toast = null) }
        val session = pageSession
        viewModelScope.launch {
            val productId = if (discounted != null) {
                // Forces a coupon refresh; its Boolean result tells checkCoupon whether the data
                // is fresh.
                val freshCoupon = if (coupons.enabled) {
                    coupons.refresh(true)
                } else false
                currentCoroutineContext().ensureActive()
                val check = if (!coupons.enabled) {
                    CouponCheck.INVALID
                } else {
                    val coupon = couponForPage(_state.value)
                    val currentId = currentUserId()
                    checkCoupon(
                        freshCoupon,
                        if (currentId == null || currentId != userId) null else coupon,
                        discounted,
                    )
                }
                when (check) {
                    CouponCheck.OK -> discounted.buyId
                    // 无法确认优惠券时不下单。
                    CouponCheck.UNKNOWN -> {
                        _state.update { it.copy(paying = false, toast = "暂时无法确认优惠券，请稍后再试") }
                        return@launch
                    }
                    CouponCheck.INVALID, CouponCheck.PRICE_CHANGED -> {
                        val message =
                            if (check == CouponCheck.INVALID) "优惠券已失效，价格已更新"
                            else "价格已更新，请确认后再购买"
                        _state.update { derive(it).copy(paying = false, toast = message) }
                        return@launch
                    }
                }
            } else baseId
            // Checked after the coupon round trip as well, since the page may have closed while it
            // ran.
            if (pageSession != session) { _state.update { it.copy(paying = false) }; return@launch }
            // true when the discounted buy id is used instead of the plan's own product id.
            val changed = productId != baseId
            if (channel == "wechat") {
                startWechat(productId, userId, plan, changed, session)
                return@launch
            }
            val result = runCatching {
                alipay.create(
                    productId,
                    userId,
                    plan.durationDays,
                    plan.isAssessCard,
                    changed,
                )
            }
            currentCoroutineContext().ensureActive()
            result
                .onSuccess { order ->
                    if (pageSession != session) {
                        // 页面已关闭：清掉刚创建的待支付单。
                        alipay.clearPending(order.outTradeNo)
                        _state.update { it.copy(paying = false) }
                    } else if (!order.payUrl.isNullOrBlank()) {
                        // paying 保持 true，等支付确认事件再解锁。
                        _state.update {
                            // paying stays true and payUrl hands the link to the UI; a confirm
                            // event or onLaunchFailed ends it.
                            derive(it).copy(payUrl = order.payUrl, pendingNo = order.outTradeNo)
                        }
                    } else {
                        // 创建成功却没有支付链接，无法继续支付。
                        _state.update {
                            derive(it).copy(paying = false, toast = "发起支付失败，请稍后再试")
                        }
                    }
                }
                .onFailure { e ->
                    val failure = ApiFailure.from(e)
                    // A rejected coupon is blocked until the next completed load.
                    if ((failure as? ApiFailure.Server)?.errorCode == "REFERRAL_COUPON_INACTIVE")
                        couponBlocked = true
                    _state.update { derive(it).copy(paying = false, toast = createFailureText(failure)) }
                }
        }
    }

    private fun onConfirmEvent(event: ConfirmEvent) {
        // Computed once from the state before this event's updates clear pendingNo.
        val forThisPending = _state.value.pendingNo == event.outTradeNo
        when (event) {
            is ConfirmEvent.Paid -> {
                if (forThisPending) {
                    _state.update { it.copy(paying = false, pendingNo = null) }
                }
                // Recomputed for every Paid event, since another stored order may have settled.
                _state.update { it.copy(unsettledOrder = hasUnsettled()) }
                loadJob?.cancel()
                load()
            }
            is ConfirmEvent.NotPaid -> {
                if (forThisPending) {
                    _state.update {
                        it.copy(paying = false, toast = "支付未完成", pendingNo = null)
                    }
                }
                _state.update { it.copy(unsettledOrder = hasUnsettled()) }
            }
            is ConfirmEvent.Unsettled -> _state.update { state ->
                val canceled = event.outTradeNo in canceledByUser
                state.copy(
                    // 只有当前待支付单的结果才解除支付中状态。
                    paying = if (forThisPending) false else state.paying,
                    // 用户主动取消过的单不再提示处理中。
                    toast = if (forThisPending && !canceled)
                        "支付处理中，稍后回来查看"
                    else state.toast,
                    // 当前单被用户取消过时保留原有未结算标记，否则重新计算。
                    unsettledOrder = if (forThisPending && canceled)
                        state.unsettledOrder
                    else
                        hasUnsettled(),
                )
            }
        }
    }

    /**
     * false when no user id is known; otherwise true if any stored pending order for the user was
     * not cancelled by them.
     */
    private fun hasUnsettled(): Boolean {
        val userId = currentUserId() ?: return false
        return alipay.pendingOrders(userId).any { it.outTradeNo !in canceledByUser }
    }

    /**
     * Maps server error codes to messages; any other failure, including network errors, falls back
     * to a generic message.
     */
    private fun createFailureText(failure: ApiFailure): String = when {
        failure is ApiFailure.Server && failure.errorCode == "ASSESS_CARD_MEMBER_ONLY" ->
            "需先开通会员"
        failure is ApiFailure.Server && failure.errorCode == "REFERRAL_COUPON_INACTIVE" ->
            "优惠券已失效，价格已更新"
        failure is ApiFailure.Server &&
            failure.errorCode == "REFERRAL_ORDER_PENDING" ->
            failure.body?.message ?: "有一笔优惠订单正在处理中，请稍后再试"
        failure is ApiFailure.Server &&
            (failure.errorCode == "ALIPAY_DISABLED" ||
                failure.errorCode == "WECHATPAY_DISABLED") -> "支付通道暂未开放 \uD83D\uDE4F"
        failure is ApiFailure.Server &&
            (failure.errorCode == "ALIPAY_UNKNOWN_PRODUCT" ||
                failure.errorCode == "WECHATPAY_UNKNOWN_PRODUCT") ->
            "商品信息已更新，请刷新后再试"
        else -> "发起支付失败，请稍后再试"
    }

    /**
     * 加载失败的文案：按错误类型区分，服务端文案优先。
     */
    private fun describe(e: Throwable?): String = when (val f = e?.let { ApiFailure.from(it) }) {
        is ApiFailure.Network -> "网络不太好，稍后重试"
        is ApiFailure.Malformed -> "数据格式不对，稍后重试"
        is ApiFailure.Server -> f.body?.message ?: "加载失败（${f.code}）"
        // Reached when both results succeeded but there is still nothing to show.
        null -> "加载失败"
        else -> throw NoWhenBranchMatchedException()
    }

    private companion object {
        /**
         * Owner values that share the key space with user id strings; couponForPage never matches
         * them against a real id.
         */
        const val OWNER_GUEST = "guest"
        const val OWNER_UNKNOWN = "unknown"
        /**
         * startWechat only launches WeChat when the prepay's appId equals this value.
         */
        const val TU_WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
