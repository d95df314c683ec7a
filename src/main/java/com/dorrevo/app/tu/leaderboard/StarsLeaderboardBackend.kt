/*
 * Adapts the leaderboard API, the stars repository and the profile store to LeaderboardBackend,
 * and get() builds one shared instance lazily from Hilt dependencies. week() fetches the weekly
 * board on the IO dispatcher under a timeout. It turns thrown errors into an ApiFailure, which
 * classify maps to Unavailable or Failed. awardCloze passes the stars repository's result through
 * toClozeAward. Profile refresh, the account epoch and the award-failed flag go straight to the
 * profile store.
 */
package com.dorrevo.app.tu.leaderboard

import android.content.Context
import android.util.Log

import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.stars.SectionAwardResult
import com.dorrevo.app.feature.stars.StarsRepository
import com.dorrevo.app.feature.vocabulary.CurrentUserId

import dagger.hilt.android.EntryPointAccessors

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 后端实现：组合 [LeaderboardApi]（拉周榜）+ [StarsRepository]（cloze 打星，入排行榜）+
 * [TuProfileStore]（刷新资料、账号纪元与打星失败标记）。
 * 复用 [TuLeaderboardDeps] 拿依赖 —— Retrofit / StarsRepository / TuProfileStore / CurrentUserId。
 */
class StarsLeaderboardBackend(
    private val api: LeaderboardApi,
    private val stars: StarsRepository,
    private val profile: TuProfileStore,
    private val uid: CurrentUserId,
    private val weekTimeoutMs: Long = 12_000L,
    private val detached: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : LeaderboardBackend {

    override fun currentUid(): String? = uid()?.toString()

    override suspend fun week(): WeekResult {
        // 网络请求走 IO 调度；超时后得到 null。
        val r = try {
            // The timeout wraps the dispatcher switch, so the weekTimeoutMs budget (12 seconds by
            // default) covers the thread hop plus the request. When it expires, r becomes null
            // instead of an exception being thrown.
            withTimeoutOrNull(weekTimeoutMs) { withContext(Dispatchers.IO) { api.week(true) } }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            val failure = with(ApiFailure.Companion) { from(t) }
            Log.w(TAG, "周榜没拉到: ${failure.javaClass.simpleName} ${failure.message}")
            // Only thrown failures go through classify; a timeout never reaches it and always
            // yields Failed.
            return classify(failure)
        }
        return when (r) {
            null -> {
                Log.w(TAG, "周榜超时 ${weekTimeoutMs}ms")
                WeekResult.Failed.INSTANCE
            }
            else -> WeekResult.Ok(r)
        }
    }

    /**
     * The detached scope uses a SupervisorJob, so one failed refresh does not cancel the scope for
     * later launches, and the refresh is not cancelled along with the caller.
     */
    override fun refreshProfileDetached() {
        // 在解绑的作用域里刷新资料，调用方不等待。
        detached.launch { profile.refresh() }
    }

    override fun accountEpoch(): Int = profile.accountEpochSnapshot

    override suspend fun awardCloze(progressId: String): ClozeAward =
        toClozeAward(stars.awardClozeForLeaderboard(progressId))

    override fun getAwardFailed(): StateFlow<Boolean> = profile.awardFailed

    override fun markAwardFailed(attempt: Int) = profile.markAwardFailed(attempt)

    companion object {
        private const val TAG = "TuLeaderboard"

        // Volatile makes a published instance visible to the unsynchronized first read in get().
        @Volatile
        private var instance: StarsLeaderboardBackend? = null

        // The second null check inside synchronized stops two threads that both saw null from each
        // building a backend. Using applicationContext keeps the singleton from holding the
        // caller's context.
        fun get(context: Context): LeaderboardBackend = instance ?: synchronized(this) {
            instance ?: run {
                val appContext = context.applicationContext
                val deps = EntryPointAccessors.fromApplication(appContext, TuLeaderboardDeps::class.java)
                val api = deps.retrofit().b(LeaderboardApi::class.java)
                StarsLeaderboardBackend(
                    api = api,
                    stars = deps.starsRepository(),
                    profile = deps.profileStore(),
                    uid = deps.currentUserId(),
                ).also { instance = it }
            }
        }

        /**
         * 失败类别 → 周榜结果：
         * · [ApiFailure.Server] 且 errorCode == "CONFIG_DISABLED" → [WeekResult.Unavailable]。
         * · [ApiFailure.Server] 且 code == 401 → [WeekResult.Unavailable]。
         * · 其余一律 [WeekResult.Failed]。
         */
        internal fun classify(failure: ApiFailure): WeekResult = when {
            // This check comes before the status code check, so a server error carrying
            // CONFIG_DISABLED is Unavailable whatever its code. A 500 with any other errorCode
            // falls through to Failed.
            failure is ApiFailure.Server && failure.errorCode == "CONFIG_DISABLED" -> WeekResult.Unavailable.INSTANCE
            failure is ApiFailure.Server && failure.code == 401 -> WeekResult.Unavailable.INSTANCE
            else -> WeekResult.Failed.INSTANCE
        }

        /**
         * [SectionAwardResult] → [ClozeAward]：
         * · [SectionAwardResult.Ok] → Ok；无排行榜变化时 move 为 null。
         * · [SectionAwardResult.Rejected] → Failed(retryable=true)。
         * · [SectionAwardResult.Unauthorized] → Failed(retryable=false)。
         * · [SectionAwardResult.Failed] → Failed(retryable=true)。
         */
        internal fun toClozeAward(r: SectionAwardResult): ClozeAward = when (r) {
            is SectionAwardResult.Ok -> ClozeAward.Ok(
                r.awarded,
                r.leaderboard?.let { RankDelta(it.before?.rank, it.after?.rank) },
            )
            is SectionAwardResult.Rejected -> ClozeAward.Failed(true)
            // Unauthorized is matched by equality rather than by type, and it is the only outcome
            // reported as not retryable.
            SectionAwardResult.Unauthorized -> ClozeAward.Failed(false)
            is SectionAwardResult.Failed -> ClozeAward.Failed(true)
        }
    }
}
