/*
 * Reports star-earning events for lessons, cloze and games to a stars API, and queries the best
 * stars for each game; every call first requires a bundle lesson id. The shared path is sendEvent,
 * which runs these steps in order: it checks the id, login and current uid, takes an account epoch
 * from the TotalStarsSink, and sends the request on the IO dispatcher under a timeout. It then
 * writes the returned total back with that epoch, or turns a thrown failure into an EventOutcome
 * through classify. awardClozeForLeaderboard and awardGame map that outcome onto their own result
 * types, while award sends directly and returns the raw response or null. A CancellationException
 * is rethrown in every catch block; other failures go to onFailed or the log.
 */
package com.dorrevo.app.feature.stars

import android.util.Log
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 星星上报/查账。
 *
 * 无 token 绝不上报；只有服务端成功应答才算到账。
 *
 * - [award]：课文类事件上报，成功返回服务端应答，失败返回 null
 * - [awardClozeForLeaderboard]：完形（cloze）上报，结果映射为 [SectionAwardResult]
 * - [awardGame]：游戏评星上报，结果映射为 [GameAwardResult]
 * - [gameBests]：三款游戏各自最高星
 *
 * 事件上报（[sendEvent]）与游戏查询（[gameBests]）都带硬超时。
 */
class StarsRepository(
    private val api: StarsApi,
    private val loggedIn: LoggedIn = LoggedIn { false },
    private val currentUid: CurrentUserId = CurrentUserId { null },
    /**
     * 上报成功后把服务端总星数交给的本地落点。不论 awarded 与否都回写。
     * [TotalStarsSink.epochSnapshot] 在请求发出前取，随总星数一起带进 [TotalStarsSink.applyStars]。
     */
    private val totals: TotalStarsSink = TotalStarsSink.NONE,
    private val eventTimeoutMs: Long = 12_000L,
    private val gamesTimeoutMs: Long = 10_000L,
) {

    /**
     * 服务端总星数的本地落点，带账户纪元：请求前取 [epochSnapshot]，应答后连同纪元交给 [applyStars]。
     */
    interface TotalStarsSink {
        /** 发请求前取，带进 [applyStars]。 */
        fun epochSnapshot(): Int
        /** 写入服务端总星数；[epoch] 为请求前取的纪元。 */
        fun applyStars(serverTotalStars: Long, epoch: Int)

        /**
         * NONE lets the repository run without a store: epochSnapshot yields 0 and applyStars
         * discards the total.
         */
        companion object {
            /** 默认空实现：不记账，纪元恒为 0。 */
            val NONE: TotalStarsSink = object : TotalStarsSink {
                override fun epochSnapshot(): Int = 0
                override fun applyStars(serverTotalStars: Long, epoch: Int) = Unit
            }

            /** 委托给 [TuProfileStore] 的纪元与总星数。 */
            fun of(store: TuProfileStore): TotalStarsSink = object : TotalStarsSink {
                // The epoch is read from the store's accountEpochSnapshot property each time it is
                // requested, so each request gets the value current at its own start.
                override fun epochSnapshot() = store.accountEpochSnapshot
                override fun applyStars(serverTotalStars: Long, epoch: Int) =
                    store.applyStars(serverTotalStars, epoch)
            }
        }
    }

    /** 以 [TuProfileStore] 作为总星数落点，超时取默认值。 */
    constructor(
        api: StarsApi,
        loggedIn: LoggedIn,
        currentUid: CurrentUserId,
        profileStore: TuProfileStore,
    ) : this(api, loggedIn, currentUid, TotalStarsSink.of(profileStore))

    /**
     * 单次上报的结果：到账、确定性拒绝（[BUSINESS_REJECTIONS]）、未授权、失败（带是否可重试）。
     */
    sealed interface EventOutcome {
        // uid is the string form of the id the request was sent under, carried through to the
        // mapped Ok results.
        data class Ok(val r: StarEventResponse, val uid: String) : EventOutcome
        // code is always one of BUSINESS_REJECTIONS, because classify creates Rejected only after
        // that membership check.
        data class Rejected(val code: String, val uid: String) : EventOutcome
        data object Unauthorized : EventOutcome
        // retryable is false for caller-side or deterministic errors such as a bad lesson id,
        // malformed responses or most 4xx, and true for network errors, timeouts, a missing uid,
        // 408, 429 and 5xx.
        data class Failed(val retryable: Boolean) : EventOutcome
    }

    /** 共用前置门：课本课门 → 登录门 → uid 门 → 发上报（超时封顶 IO）→ 成功推账本 + 记账。 */
    private suspend fun sendEvent(kind: String, lessonBookId: String, stars: Int?): EventOutcome {
        // 只认包内课文 id。
        if (!TuLessonId.INSTANCE.isBundleId(lessonBookId)) {
            // A non-bundle id is a caller error, so no request is sent and the failure is marked
            // not retryable.
            onFailed(kind, IllegalArgumentException("lessonId 不是包内 id kidsN: '$lessonBookId'"))
            return EventOutcome.Failed(retryable = false)
        }
        // Being logged out is reported as Unauthorized without calling onFailed.
        if (!loggedIn()) return EventOutcome.Unauthorized
        val uid = currentUid()
        if (uid == null) {
            onFailed(kind, IllegalStateException("有 token 但没有 uid，星星不报"))
            // Logged in but with a null uid is reported through onFailed and marked retryable.
            return EventOutcome.Failed(retryable = true)
        }

        // 纪元在请求发出前取，随应答的总星数一起回写。
        val epoch = totals.epochSnapshot()
        // The bundle id is converted with serverId before sending; stars is null for cloze events.
        val request = StarEventRequest(
            kind = kind,
            lessonId = TuLessonId.INSTANCE.serverId(lessonBookId),
            stars = stars,
        )
        return try {
            // 超时返回 null，按可重试失败处理；取消异常在下方 catch 中重抛。
            val response = withContext(Dispatchers.IO) {
                // The return inside the run block below exits sendEvent directly, so a timeout
                // never reaches applyStars or the catch block.
                withTimeoutOrNull(eventTimeoutMs) { api.event(request) }
            } ?: run {
                // A timeout is wrapped as a Network failure, matching how classify treats network
                // errors as retryable.
                onFailed(kind, ApiFailure.Network(
                    InterruptedIOException("stars/event 超时 ${eventTimeoutMs}ms")))
                return EventOutcome.Failed(retryable = true)
            }
            // 不论 awarded 与否都回写服务端总星数。
            totals.applyStars(response.totalStars, epoch)
            Log.i(
                "TuStars",
                "星星 kind=$kind stars=$stars awarded=${response.awarded} " +
                    "reason=${response.reason} best=${response.bestStars}",
            )
            EventOutcome.Ok(response, uid.toString())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Any thrown error, including an exception from applyStars, is normalised into an
            // ApiFailure before classification.
            val failure = with(ApiFailure.Companion) { from(t) }
            // Examples: Server 401 gives Unauthorized; 403 with errorCode PACK_EXPIRED gives
            // Rejected; 403 with any other code, or 404, gives a non-retryable failure; 429 or 503
            // gives a retryable one.
            classify(failure, uid.toString())
                .also { // 只有失败才走 onFailed；拒绝与未授权只记日志
                    if (it is EventOutcome.Failed) onFailed(kind, failure)
                    else Log.i("TuStars", "星星未到账 kind=$kind: $it")
                }
        }
    }

    /** 把 [ApiFailure] 归类为上报结果。 */
    internal fun classify(f: ApiFailure, uid: String): EventOutcome =
        when (f) {
            is ApiFailure.Network -> EventOutcome.Failed(retryable = true)
            is ApiFailure.Malformed -> EventOutcome.Failed(retryable = false)
            is ApiFailure.Server -> when {
                // 身份失效
                f.code == 401 -> EventOutcome.Unauthorized
                // 无错误码的 403 与 401 同等处理
                f.code == 403 && f.errorCode == null -> EventOutcome.Unauthorized
                // 确定性拒绝：重发只是又一次 403
                f.code == 403 && f.errorCode in BUSINESS_REJECTIONS -> EventOutcome.Rejected(f.errorCode!!, uid)
                // 其余带码 403：确定性，不重试
                f.code == 403 -> EventOutcome.Failed(retryable = false)
                // 其余 4xx 不重试（408/429 除外）
                f.code < 500 && f.code != 408 && f.code != 429 -> EventOutcome.Failed(retryable = false)
                // 408/429/5xx 可重试
                else -> EventOutcome.Failed(retryable = true)
            }
        }

    /**
     * 课文类事件上报：kind 须在 [StarKind.LESSON_KINDS] 里，sentences 若给出须 >= 1。
     * 校验不过或请求失败返回 null。
     */
    suspend fun award(kind: String, bundleLessonId: String, sentences: Int?): StarEventResponse? {
        // award does its own validation and does not go through sendEvent, so it returns a
        // nullable response instead of an EventOutcome.
        if (!TuLessonId.INSTANCE.isBundleId(bundleLessonId)) {
            onFailed(kind, IllegalArgumentException("lessonId 不是包内 id kidsN: '$bundleLessonId'"))
            return null
        }
        // Any kind outside the lesson kinds is refused locally before any network call.
        if (kind !in StarKind.INSTANCE.getLESSON_KINDS()) {
            onFailed(kind, IllegalArgumentException("kind 不在契约里: '$kind'"))
            return null
        }
        // A null sentences value is allowed; 0 or a negative value is refused.
        if (sentences != null && sentences <= 0) {
            onFailed(kind, IllegalArgumentException("sentences 必须 >= 1，收到 $sentences"))
            return null
        }
        return try {
            // This path has no login or uid check and no timeout, and it does not pass the
            // returned total to the sink.
            val response = withContext(Dispatchers.IO) {
                api.event(
                    StarEventRequest(
                        kind = kind,
                        lessonId = TuLessonId.INSTANCE.serverId(bundleLessonId),
                        sentences = sentences,
                    ),
                )
            }
            Log.i(
                "TuStars",
                "星星 kind=$kind sentences=$sentences awarded=${response.awarded} " +
                    "reason=${response.reason} week=${response.weekStars}",
            )
            response
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Every non-cancellation failure is reported to onFailed and ends as null, with no
            // distinction between retryable and final.
            onFailed(kind, with(ApiFailure.Companion) { from(t) })
            null
        }
    }

    /**
     * 上报完形（cloze）事件，结果映射为 [SectionAwardResult]。
     */
    suspend fun awardClozeForLeaderboard(lessonBookId: String): SectionAwardResult =
        when (val o = sendEvent("cloze", lessonBookId, stars = null)) {
            is EventOutcome.Ok -> SectionAwardResult.Ok(o.r.awarded, GameAwardResult.Reason.fromWire(o.r.reason), o.r.totalStars, o.r.weekStars, o.r.leaderboard, o.uid)
            is EventOutcome.Rejected -> SectionAwardResult.Rejected(o.code, o.uid)
            // Unauthorized is an object, so it is matched by equality, without is.
            EventOutcome.Unauthorized -> SectionAwardResult.Unauthorized
            is EventOutcome.Failed -> SectionAwardResult.Failed(o.retryable)
        }

    /**
     * 游戏评星上报：星数须在 1..3，否则直接返回不可重试的失败。
     */
    suspend fun awardGame(kind: GameKind, lessonBookId: String, stars: Int): GameAwardResult {
        // Only 1, 2 or 3 pass; for example 0 or 4 fails here without touching the network or the
        // sink.
        if (stars !in 1..3) {
            // 越界属调用方错误，不发请求
            onFailed(kind.wire, IllegalArgumentException("游戏评星必须 1..3，收到 $stars"))
            return GameAwardResult.Failed(retryable = false)
        }
        // The game's wire name is used as the event kind, and the same name keys the results in
        // gameBests.
        return when (val o = sendEvent(kind.wire, lessonBookId, stars = stars)) {
            is EventOutcome.Ok -> GameAwardResult.Ok(o.r.awarded, GameAwardResult.Reason.fromWire(o.r.reason), o.r.totalStars, o.r.weekStars, o.r.bestStars, o.uid)
            is EventOutcome.Rejected -> GameAwardResult.Rejected(o.code, o.uid)
            EventOutcome.Unauthorized -> GameAwardResult.Unauthorized
            is EventOutcome.Failed -> GameAwardResult.Failed(o.retryable)
        }
    }

    // The rejection codes live here so that classify can recognise them.
    companion object {
        /** 确定性拒绝码：重发只是又一次 403（见 [classify]）。 */
        private val BUSINESS_REJECTIONS = setOf("LESSON_LOCKED", "PACK_NOT_OWNED", "PACK_EXPIRED")
    }

    /**
     * 查三款游戏各自最高星。未登录、没有 uid、超时或失败时返回 null，调用方保留旧缓存。
     */
    suspend fun gameBests(bundleLessonId: String): GameBests? {
        // An invalid id is reported to onFailed under the kind games; the login, uid and timeout
        // cases below only return null or log.
        if (!TuLessonId.INSTANCE.isBundleId(bundleLessonId)) {
            onFailed("games", IllegalArgumentException("lessonId 不是包内 id kidsN: '$bundleLessonId'"))
            return null
        }
        if (!loggedIn()) return null
        // A missing uid returns null silently, unlike sendEvent, which reports it.
        val uid = currentUid() ?: return null
        return try {
            val raw = withContext(Dispatchers.IO) {
                // The result is a map keyed by wire name; a null from withTimeoutOrNull means the
                // timeout expired.
                withTimeoutOrNull(gamesTimeoutMs) { api.games(TuLessonId.INSTANCE.serverId(bundleLessonId)) }
            } ?: run {
                // The return inside run exits gameBests with null, so callers cannot tell a
                // timeout apart from being logged out.
                Log.w("TuStars", "stars/games 超时 ${gamesTimeoutMs}ms")
                return null
            }
            // 每个 GameKind 一格，服务端缺的按 0。
            GameBests(
                stars = GameKind.entries.associateWith { raw[it.wire] ?: 0 },
                uid = uid.toString(),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // 失败只记日志。
            Log.w("TuStars", "stars/games 失败（保留旧缓存）: ${with(ApiFailure.Companion) { from(t) }::class.java.simpleName}")
            null
        }
    }

    /** 上报失败的处理，默认只记日志。 */
    @Volatile
    private var onFailed: (kind: String, e: Throwable) -> Unit = { kind, e ->
        Log.w("TuStars", "星星上报失败 kind=$kind: ${e::class.java.simpleName} ${e.message}")
    }

}
