/*
 * Drives the leaderboard screen as Compose state. start launches one coroutine: a guest stops at
 * UNAVAILABLE, and otherwise, after a lesson, the lesson's stars are reported first. The coroutine
 * then fetches the weekly board and turns it into rows through buildBoard. After a lesson, a
 * changed rank runs a climb that swaps your row up one place at a time, then a landing beat and
 * the countdown; an unchanged rank goes straight to the countdown, and only the countdown's end
 * calls onFinished. From the board entry the rows settle in STILL. teardown sets isTornDown and
 * cancels runJob, and the climb and countdown check that flag after their delays; retry and
 * reloadAfterLogin replace runJob with a fresh load.
 */
package com.dorrevo.app.tu.leaderboard

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorrevo.app.feature.profile.TuStickers
import com.dorrevo.app.tu.games.GameSound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 学习后 / 进榜页的排行模型。
 *
 *   · 学习后：[reportStars] → 拉周榜 → 摘录视图（[board]/[me]）；
 *     排名真变了才有爬坡+落定+倒数，没变就直接倒数；倒数跑完（不是落定那一刻）
 *     才 [onFinished] 把用户放走。
 *   · 进榜页：拉一次周榜直接落定，不倒数。
 */
class LeaderboardModel(
    val entry: LeaderboardEntry,
    /** 跑加载与演出的协程作用域。 */
    private val scope: CoroutineScope,
    /** 拉周榜 / awardCloze / 账号信息。 */
    private val backend: LeaderboardBackend,
    /** 音效。 */
    private val sound: GameSound,
    /** 本地贴纸 id（榜内外你的头像兜底）。 */
    private val localStickerId: () -> String,
    /** 卡内答题（clozeRecorded）是否已落档——未落档不往云端报 */
    private val clozeRecorded: Boolean,
    /** 震动反馈。 */
    private val haptic: (Haptic) -> Unit,
) {
    /**
     * UNAVAILABLE covers both a blocked guest and the backend's Unavailable result; EMPTY means
     * the week's top list came back empty.
     */
    enum class Load { LOADING, READY, FAILED, UNAVAILABLE, EMPTY }
    /**
     * CLIMBING is the initial phase; LANDED follows the swap loop, COUNTING runs the countdown,
     * and STILL marks every state that neither counts down nor finishes.
     */
    enum class Phase { CLIMBING, LANDED, COUNTING, STILL }
    enum class Haptic { TICK, THUD }

    /**
     * Your row gets id 0 when it is the off-board row or a neighbor; otherwise id is the rank the
     * row was fetched with. bumped counts how often the climb pushed this row down.
     */
    data class Row(
        val id: Int, val sticker: String, val name: String, val stars: Int,
        val isMe: Boolean, val rank: Int, val bumped: Int = 0,
    )

    var load by mutableStateOf(Load.LOADING); private set
    var blockedAsGuest by mutableStateOf(false); private set
    var phase by mutableStateOf(Phase.CLIMBING); private set
    /** 周榜前列（你在榜内时那一行 isMe=true）；爬坡时逐阶交换 */
    var board by mutableStateOf(listOf<Row>()); private set
    /** 你不在榜内时单独的一行 */
    var offBoardMe by mutableStateOf<Row?>(null); private set
    /** 你周围的人 neighbors */
    var neighbors by mutableStateOf(listOf<Row>()); private set
    private var groupSize by mutableIntStateOf(0)
    /**
     * Stars the award returned; 0 when the cloze was not recorded or the award failed.
     */
    var gained by mutableIntStateOf(0); private set
    /**
     * Number of swaps made so far; it picks the hop sound rank_hop_1 to rank_hop_5, capped at 5.
     */
    var steps by mutableIntStateOf(0); private set
    var startRank by mutableIntStateOf(0); private set
    /**
     * Seconds left before onFinished; reset to 15 by a restart after teardown and by
     * reloadAfterLogin.
     */
    var countdown by mutableIntStateOf(15)
        private set

    /** [start] 传入的访客判定，[retry] 复用。 */
    private var isGuest: () -> Boolean = { isGuestByDefault() }

    /**
     * The one running load or show coroutine; retry and reloadAfterLogin cancel it before
     * launching a replacement.
     */
    private var runJob: Job? = null
    private var didStart = false
    private var didFinish = false
    private var isTornDown = false
    /**
     * Rank change from a successful award, read once by load and then cleared, so a later reload
     * does not replay the climb.
     */
    private var pendingDelta: RankDelta? = null
    /** 本课星数已结算过，重载时不再重报。 */
    private var starsReported = false
    /** 登录后重载时，结算完先刷新一次资料（见 [reloadAfterLogin]）。 */
    private var refreshProfileAfterStars = false
    /**
     * While true, the countdown keeps ticking each second but does not decrease.
     */
    private var countdownHeld by mutableStateOf(false)
    /** 倒数结束 → 宿主放行导航。 */
    var onFinished: (() -> Unit)? = null

    // ── 派生（供 View 读） ──
    val podium get() = board.take(3)
    /**
     * Null when you are outside the top list; that case is carried by offBoardMe.
     */
    val me get() = board.firstOrNull { it.isMe }
    val listRows get() = board.drop(3)

    // ── 宿主 API ──
    /** 开始加载；重复调用幂等（didStart 守卫），[teardown] 后可再开。 */
    fun start(isGuest: () -> Boolean) {
        // A start after teardown clears the flags and resets phase, steps and countdown so the
        // guard below lets the load run again.
        if (isTornDown) {
            isTornDown = false; didStart = false
            phase = Phase.CLIMBING; steps = 0; countdown = 15
        }
        if (didStart) return
        didStart = true
        this.isGuest = isGuest
        // Only the after-lesson show plays these: one hop sound per swap step and the landing hit.
        if (isAfterLesson) {
            sound.preload(
                (1..5).map { "rank_hop_$it" } + "pop_hit_5",
            )
        }
        // The guest check is evaluated inside the coroutine, once per load.
        runJob = scope.launch { load(isGuest()) }
    }

    /** 停止：取消当前任务并停掉所有音效；之后可再 [start]。 */
    fun teardown() {
        // Set before cancelling, so any show step that runs past its next delay sees the flag and
        // stops.
        isTornDown = true
        runJob?.cancel()
        sound.stopAll()
    }

    /** 拉周榜并决定演出：访客直接判不可用。 */
    private suspend fun load(guestEnd: Boolean) {
        if (guestEnd) {
            // This flag is what lets reloadAfterLogin run later.
            blockedAsGuest = true
            load = Load.UNAVAILABLE; phase = Phase.STILL; return
        }
        // 学习后：先结算，再拉周榜。
        if (entry is LeaderboardEntry.AfterLesson && !starsReported) {
            // starsReported is set only on a successful award, so a retry after a failed award
            // reports again, but a retry after a successful one does not.
            reportStars(entry.lessonId)
        }
        // Set by reloadAfterLogin and cleared before use, so the profile is refreshed once per
        // login reload.
        if (refreshProfileAfterStars) {
            refreshProfileAfterStars = false
            backend.refreshProfileDetached()
        }
        when (val r = backend.week()) {
            is WeekResult.Ok -> {
                val w = r.r
                // A teardown during the fetch discards the result without touching state.
                if (isTornDown) return
                if (w.top.isEmpty()) { load = Load.EMPTY; phase = Phase.STILL; return }
                val delta = if (isAfterLesson) pendingDelta else null
                pendingDelta = null
                groupSize = w.groupSize
                val (rows, offBoard) = buildBoard(w.top, w.me, delta, myLocalSticker())
                board = rows; offBoardMe = offBoard
                neighbors = w.neighbors.map {
                    val isMe = it.rank == w.me.rank
                    Row(
                        id = if (isMe) 0 else it.rank,
                        sticker = if (isMe) it.avatarSticker?.let { id -> TuStickers.INSTANCE.emoji(id) } ?: myLocalSticker()
                                  else TuStickers.INSTANCE.emoji(it.avatarSticker),
                        name = it.nickname?.takeIf { n -> n.isNotEmpty() } ?: "小学员",
                        stars = it.stars, isMe = isMe, rank = it.rank,
                    )
                }
                // 爬坡起点：有 delta 从 before 起；没 delta 从现排名起
                startRank = delta?.beforeRank ?: w.me.rank ?: 0
                load = Load.READY
                // The climb needs a real change in rank; a missing delta or before equal to after
                // skips it.
                if (isAfterLesson && delta != null && delta.beforeRank != delta.afterRank) {
                    // With your row outside the top rows there is nothing to climb, so only the
                    // countdown runs.
                    if (board.isEmpty() || board.none { it.isMe }) { runCountdown(); return }
                    runCeremony(); return
                }
                if (isAfterLesson) { runCountdown(); return }
                phase = Phase.STILL   // 进榜页静态金榜：不倒数不结束
            }
            WeekResult.Unavailable.INSTANCE -> { load = Load.UNAVAILABLE; phase = Phase.STILL }
            WeekResult.Failed.INSTANCE -> { load = Load.FAILED; phase = Phase.STILL }
        }
    }

    /** 学习后当场结算：报本课星数，记下排名变化。失败不卡住用户；可标记的失败在
     *  账号未变时记下（markAwardFailed）。 */
    private suspend fun reportStars(lessonId: String) {
        // Nothing is sent and starsReported stays false, so a later load checks again.
        if (!clozeRecorded) { gained = 0; pendingDelta = null; Log.i("TuRank", "填空没录完，这一笔不报"); return }
        // The uid and epoch are read before the award call, so a failure is marked only if the
        // account did not switch during the call.
        val before = backend.currentUid(); val epoch = backend.accountEpoch()
        when (val award = backend.awardCloze(lessonId)) {
            is ClozeAward.Ok -> { gained = award.awarded; pendingDelta = award.delta; starsReported = true }
            is ClozeAward.Failed -> {
                gained = 0; pendingDelta = null
                if (award.markable && backend.currentUid() == before) backend.markAwardFailed(epoch)
            }
        }
    }

    /** 爬坡：一阶一爬——每次与上一名交换，音效与震动同发。起爬前留白一拍。
     *  所有演出步都带 isTornDown 守卫。 */
    private suspend fun runCeremony() {
        delay(850)
        while (!isTornDown) {
            val cur = board
            val mine = cur.indexOfFirst { it.isMe }
            // Ends at the top (index 0), when your row is missing (-1), or when the row above has
            // strictly more stars; a tie lets you pass. Example: before 5, after 3 gives swaps at
            // ranks 4 and 3, so steps ends at 2.
            if (mine <= 0 || cur[mine - 1].stars > cur[mine].stars) break
            val swap = mine - 1
            val list = cur.toMutableList()
            val up = list[swap]; val me = list[mine]
            // Rank numbers are swapped along with the rows, so ranks stay in board order after
            // each step.
            list[swap] = me.copy(rank = up.rank)
            list[mine] = up.copy(rank = me.rank, bumped = up.bumped + 1)
            board = list
            steps += 1
            sound.playEffect("rank_hop_${minOf(steps, 5)}", 0.75f)
            haptic(Haptic.TICK)
            delay(620)
        }
        if (isTornDown) return
        phase = Phase.LANDED
        sound.playEffect("pop_hit_5", 0.85f)
        haptic(Haptic.THUD)
        delay(900)
        if (isTornDown) return
        runCountdown()
    }

    /** 结束 = 倒数跑完，不是落地；按住（[holdCountdown]）时暂停 */
    private suspend fun runCountdown() {
        phase = Phase.COUNTING
        // A countdown already at 0 finishes without waiting.
        if (countdown <= 0) { finish(); return }
        delay(1000)
        while (true) {
            // A phase change ends the loop without calling finish.
            if (isTornDown || phase != Phase.COUNTING) return
            if (!countdownHeld) countdown -= 1
            if (countdown <= 0) { finish(); return }
            delay(1000)
        }
    }

    fun holdCountdown(held: Boolean) { countdownHeld = held }

    private fun finish() {
        if (isTornDown || didFinish) return
        didFinish = true
        // finish normally runs inside runJob itself; cancelling only takes effect at the next
        // suspension, so onFinished below is still invoked.
        runJob?.cancel()
        onFinished?.invoke()
    }

    val isAfterLesson: Boolean get() = entry is LeaderboardEntry.AfterLesson

    /** 学习后直接结束；进榜页无操作。 */
    fun skip() {
        if (isAfterLesson) finish()
    }

    /** 访客被挡后登录：重置到初态，等登录重放后重新加载。只在被挡且未拆时生效。 */
    fun reloadAfterLogin(awaitReplay: suspend () -> Unit): Boolean {
        // Returns false when you were not blocked as a guest or the model was torn down, and then
        // nothing is reset.
        if (!blockedAsGuest || isTornDown) return false
        blockedAsGuest = false
        phase = Phase.CLIMBING
        steps = 0
        countdown = 15
        didFinish = false
        load = Load.LOADING
        refreshProfileAfterStars = true
        runJob?.cancel()
        runJob = scope.launch {
            // After at most 5 seconds the load runs anyway, with the guest check skipped.
            withTimeoutOrNull(5_000) { awaitReplay() }  // 最多等 5 秒
            if (!isTornDown) load(false)
        }
        return true
    }

    fun retry() {
        // Only a failed fetch can be retried; the stored guest check from start is reused.
        if (load != Load.FAILED) return
        load = Load.LOADING
        runJob?.cancel()
        runJob = scope.launch { load(isGuest()) }
    }

    private fun myLocalSticker() = TuStickers.INSTANCE.emoji(localStickerId())

    companion object {
        /** Guest check before [start] passes one: not a guest. Named for app.dispatch3.NoArgFunction (kind 4). */
        @JvmStatic
        fun isGuestByDefault(): Boolean = false

        /**
         * 造榜：返回榜内各行，以及你不在榜内时单独的一行。
         * 你在榜内且排名有变（before ≠ after）时，把你的一行放回 before 名次，
         * (after, before] 之间的成员名次各减一，供爬坡从 before 起演。
         */
        internal fun buildBoard(
            top: List<WeekResponse.Row>,
            me: WeekResponse.Me,
            delta: RankDelta?,
            localSticker: String,
        ): Pair<List<Row>, Row?> {
            // A missing nickname falls back to the default name; every row starts as not you.
            val rows: MutableList<Row> = top.map {
                Row(
                    id = it.rank,
                    sticker = TuStickers.INSTANCE.emoji(it.avatarSticker),
                    name = it.nickname ?: "小学员",
                    stars = it.stars,
                    isMe = false,
                    rank = it.rank,
                )
            }.toMutableList()
            // Without a rank you get no row of your own.
            val myRank = me.rank ?: return rows to null
            val mineAt = rows.indexOfFirst { it.rank == myRank }
            // Outside the top, or with your rank not found in it, you become a separate row with
            // your local sticker.
            if (!me.inTop || mineAt < 0) {
                return rows to Row(
                    id = 0,
                    sticker = localSticker,
                    name = "我",
                    stars = me.stars,
                    isMe = true,
                    rank = myRank,
                )
            }
            // Your remote avatar is preferred over the local sticker.
            val remote = top.firstOrNull { it.rank == myRank }?.avatarSticker
            rows[mineAt] = rows[mineAt].copy(
                sticker = remote?.let { TuStickers.INSTANCE.emoji(it) } ?: localSticker,
                isMe = true,
            )
            val before = delta?.beforeRank
            val after = delta?.afterRank
            if (delta == null || before == null || after == null || before == after) {
                return rows to null
            }
            // Example: top ranks 1 to 5, you at 3, before 5. Old ranks 4 and 5 become 3 and 4, and
            // you are inserted at the end as rank 5.
            val moved = rows.removeAt(mineAt)
            for (i in rows.indices) {
                val rank = rows[i].rank
                if (after + 1 <= rank && rank <= before) {
                    rows[i] = rows[i].copy(rank = rows[i].rank - 1)
                }
            }
            // You are inserted before the first row ranked past before, or at the end when no such
            // row exists.
            val slot = rows.indexOfFirst { it.rank > before }
            rows.add(if (slot < 0) rows.size else slot, moved.copy(rank = before))
            return rows to null
        }

    }
}
