/*
 * Keeps an in-memory table of the best star count for each user, lesson and level, held in Compose
 * snapshot state so that UI reading stars() recomposes when the table changes. refresh() waits for
 * the backend's settled identity, sets the displayed owner and copies the server snapshot in.
 * submitAsync() runs submit() on the store's own main-thread supervisor scope, books the award and
 * hands a GameStarOutcome back. A single instance comes from get(), and clearForLogin() wipes both
 * the table and the owner. The companion's helpers turn misses or words read into 0–3 stars.
 */
package com.dorrevo.app.tu.games

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 互动游戏的星星账本：记每位用户每一课每款游戏的最高星，并负责把一局的星数上报。
 *
 * - [stars]：互动页宫格上的星数，只给当前账号看（可观察状态，刷新后宫格自动重组）
 * - [refresh]：按课从服务端拉最高星，失败保留旧值
 * - [submitAsync]：上报一局的星数，结果以 [GameStarOutcome] 回调（主线程）
 *
 * 账本只在进程内存里；换号时由 [clearForLogin] 清空。
 */
class GameStarStore private constructor(
    private val scope: CoroutineScope,
) {
    /** 记星的关卡，与服务端的游戏 kind 一一对应。 */
    enum class Level { POP, WHACK, MATCH, PHONICS }

    /**
     * The uid is part of the key, so different accounts' entries never collide, and stars() only
     * reads the owner's entries.
     */
    private data class Key(val uid: String, val lessonId: String, val level: Level)

    /**
     * This is a snapshot map, so writes from refresh() or submit() recompose every reader of
     * stars().
     */
    private val bests = mutableStateMapOf<Key, Int>()

    /** 账本当前对谁展示；游客或身份未知时为 null，宫格一律 0 星。 */
    private var owner by mutableStateOf<String?>(null)

    /** 当前账号在 [lessonId] 这一课 [level] 上的最高星，没有记录时为 0。 */
    fun stars(level: Level, lessonId: String): Int {
        /**
         * With no owner this returns 0 even if entries exist, so entries left from an earlier
         * account are never shown.
         */
        val uid = owner ?: return 0
        return bests[Key(uid, lessonId, level)] ?: 0
    }

    /**
     * 按当前身份刷新这一课的最高星。游客或身份未知时只把展示清零，不发请求；
     * 查询失败保留旧值；应答回来时账号已换（应答 uid 或当前展示对象变了）则丢弃。
     */
    suspend fun refresh(backend: GameStarsBackend, lessonId: String) {
        // This waits at most IDENTITY_WAIT_MS; anything other than a User result is treated like a
        // guest below.
        val identity = backend.settledIdentity(IDENTITY_WAIT_MS)
        if (identity !is StarIdentity.User) {
            // Only the displayed owner is cleared. Booked entries stay until clear().
            owner = null
            return
        }
        val uid = identity.uid
        owner = uid
        // A null snapshot means the query failed; the old values stay.
        val snapshot = backend.bests(lessonId) ?: return
        // owner is checked again because bests() suspends, and a clear or another refresh may have
        // changed it meanwhile.
        if (snapshot.uid != uid || owner != uid) return
        for ((level, best) in snapshot.byLevel) {
            // Negative server values are stored as 0.
            bests[Key(uid, lessonId, level)] = best.coerceAtLeast(0)
        }
    }

    /**
     * 上报一局：[stars] 为这局得的星（0 不上报），[onResult] 在主线程收到结果。
     * 上报在账本自己的协程域里进行，不随调用方的界面销毁而取消。
     */
    fun submitAsync(
        backend: GameStarsBackend,
        level: Level,
        lessonId: String,
        stars: Int,
        onResult: (GameStarOutcome) -> Unit,
    ) {
        // The SupervisorJob keeps one failing submit from cancelling the others, and the
        // Main.immediate dispatcher means onResult runs on the main thread.
        scope.launch {
            val outcome = try {
                submit(backend, level, lessonId, stars)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the scope still stops the coroutine;
                // any other throwable becomes Failed.
                throw e
            } catch (t: Throwable) {
                GameStarOutcome.Failed.INSTANCE
            }
            onResult(outcome)
        }
    }

    private suspend fun submit(
        backend: GameStarsBackend,
        level: Level,
        lessonId: String,
        stars: Int,
    ): GameStarOutcome {
        val identity = backend.settledIdentity(IDENTITY_WAIT_MS)
        // An identity that is neither Guest nor User still goes on to award, with prior taken as
        // 0.
        if (identity is StarIdentity.Guest) return GameStarOutcome.Guest.INSTANCE
        val user = identity as? StarIdentity.User
        val prior = user?.let { bests[Key(it.uid, lessonId, level)] } ?: 0
        // 一颗没拿到就不上报（服务端只收 1..3），照旧展示已有的最高星。
        if (stars < 1) return GameStarOutcome.NoGain(prior)
        // 纪元在请求前取：失败标记只对发起时的账号有效。
        val epoch = backend.accountEpoch()
        // Stars above 3 are capped, for example 5 becomes 3.
        val award = backend.award(level, lessonId, stars.coerceAtMost(3))
        return when (award) {
            is GameAward.Ok -> {
                // If the server gives no bestStars, the best is derived locally. With prior 2, a
                // positive award and stars 3, best is 3; with nothing awarded it stays 2.
                val best = award.bestStars
                    ?: maxOf(prior, if (award.awarded > 0) stars.coerceAtMost(3) else 0)
                // A switch of account while the award was in flight (which moves the epoch before
                // it clears this store) leaves the answer unbooked.
                if (epoch == backend.accountEpoch()) {
                    // The result is booked under the uid the server answered with, not the uid
                    // read before the request.
                    bests[Key(award.uid, lessonId, level)] = best
                    // If refresh() has not set an owner yet, the submitting user is shown their
                    // result at once.
                    if (owner == null && user?.uid == award.uid) owner = award.uid
                }
                when {
                    // 「比上次多拿」：入账前已有星（最高星扣掉这次入账仍大于 0）。
                    award.awarded > 0 -> GameStarOutcome.Gained(award.awarded, best - award.awarded > 0)
                    // Capped is reported only when nothing was awarded.
                    award.reason == REASON_DAILY_CAPPED -> GameStarOutcome.Capped.INSTANCE
                    else -> GameStarOutcome.NoGain(best)
                }
            }
            is GameAward.Rejected -> GameStarOutcome.Rejected.INSTANCE
            // 身份已失效：按游客处理，不提示「没存上」。
            is GameAward.Unauthorized -> GameStarOutcome.Guest.INSTANCE
            else -> {
                // Every other award result, including unexpected ones, marks failure against the
                // epoch taken before the request.
                backend.markAwardFailed(epoch)
                GameStarOutcome.Failed.INSTANCE
            }
        }
    }

    private fun clear() {
        bests.clear()
        owner = null
    }

    companion object {
        /** 上报 / 刷新前等身份落定的上限。 */
        private const val IDENTITY_WAIT_MS = 3_000L
        private const val REASON_DAILY_CAPPED = "daily_capped"

        /**
         * The field is volatile so the unlocked first read in get() sees an instance published by
         * another thread.
         */
        @Volatile private var instance: GameStarStore? = null

        /** 进程内唯一的账本。 */
        fun get(): GameStarStore = instance ?: synchronized(this) {
            instance ?: GameStarStore(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
                .also { instance = it }
        }

        /**
         * 登录 / 换号 / 登出时清空账本，别把上一位的星星显示给下一位。
         * 账本只在内存里，[context] 不用于存储。
         */
        fun clearForLogin(@Suppress("UNUSED_PARAMETER") context: Context) {
            // If no store has been created yet, there is nothing to clear.
            instance?.clear()
        }

        /** 打地鼠与配对：按失误次数评星，0 次 3 星，1–3 次 2 星，更多 1 星。 */
        fun stars(misses: Int): Int = when {
            // Negative miss counts also give 3. For example, 2 misses gives 2 stars and 4 misses
            // gives 1.
            misses <= 0 -> 3
            misses <= 3 -> 2
            else -> 1
        }

        /** 拼读：按读完并计入的词数评星，0 个 0 星，1–2 个 1 星，3–4 个 2 星，5 个及以上 3 星。 */
        fun phonicsStars(wordsRead: Int): Int = when {
            // For example, 4 words gives 2 stars and 7 words gives 3.
            wordsRead <= 0 -> 0
            wordsRead <= 2 -> 1
            wordsRead <= 4 -> 2
            else -> 3
        }
    }
}
