/*
 * Foreground seconds come from onHeartbeat between startHeartbeat and stopHeartbeat or
 * onEnterBackground. Background seconds come from roll, which compares the play clock with the
 * base that onEnterBackground stores; onPlayedMsUpdate advances that base, and onEnterForeground
 * or onBootSettle clears it. Every entry point takes the same lock, and every change to the
 * pending map is written to the store at once, so the seconds survive a process restart and a
 * switch of user.
 */
package com.dorrevo.app.feature.progress

/**
 * 学习时长记账：把秒数按 bucket（课号）记进当前用户的待上报表，并随时落盘到 [store]。
 *
 * - 前台：心跳每次按距上一跳的墙钟秒数记账（单跳最多 [MAX_BEAT_SEC] 秒），只在放音频、录音或
 *   最近有触摸时才记。
 * - 后台：进后台时记下播放时钟基线（[NativePlayedBase]）；之后播放时钟每次推进就把新增的播放秒数
 *   滚动入账，入账总数不超过离开前台后的墙钟秒数。回前台时结算掉这一段。
 * - 冷启动：上个进程留下的基线无法再比较（播放时钟从 0 起算），这一段未入账的部分被丢弃，并在
 *   [lastDropDiagnostic] 里留一条记录。
 *
 * 没有登录用户时不记账。
 */
class StudyTimeAccountant(
    private val store: StudyTimeStore,
    private val nowMs: () -> Long,
    private val userId: () -> Long?,
) {
    /** 一次后台段丢弃：[src] 是该段的 bucket，[wallSec] 是墙钟上限，[rolledSec] 是丢弃前已滚动入账的秒数。 */
    data class DropDiagnostic(val src: String, val wallSec: Long, val rolledSec: Double)

    /**
     * All public methods, reads included, synchronize on this lock, so heartbeat, play-clock and
     * reporter threads never see a half-updated map or base.
     */
    private val lock = Any()

    /** [pending] 属于哪个用户；null 表示还没从 [store] 载入。 */
    private var owner: Long? = null
    private val pending = LinkedHashMap<String, Double>()

    /** 心跳在跑时为上一跳的时刻，停着为 null。 */
    private var lastBeatMs: Long? = null

    /** 最近一次冷启动结算丢弃的后台段；没有丢弃为 null。 */
    @Volatile
    var lastDropDiagnostic: DropDiagnostic? = null
        private set

    /** 从 [store] 载入当前用户的待上报秒数（换了用户就换一份）。 */
    fun restorePending() {
        synchronized(lock) {
            val uid = userId()
            // The in-memory map is replaced even for the same user; it holds nothing unsaved,
            // because add and consume both persist each change.
            pending.clear()
            owner = uid
            if (uid != null) pending.putAll(store.readPending(uid)?.seconds.orEmpty())
        }
    }

    /** 冷启动结算上个进程留下的后台段；[playedMs] 是本进程播放时钟的读数。 */
    fun onBootSettle(playedMs: Long?) {
        synchronized(lock) {
            lastDropDiagnostic = null
            val base = store.readBase() ?: return
            if (playedMs != null && playedMs >= base.playedMs) {
                roll(base, playedMs)
            } else {
                // In this branch nothing is added; the wall-clock span is only kept in the
                // diagnostic.
                val wallSec = ((nowMs() - base.tsMs) / 1000L).coerceAtLeast(0L)
                lastDropDiagnostic = DropDiagnostic(base.bucket, wallSec, base.countedSec)
            }
            store.writeBase(null)
        }
    }

    /** 进后台：停前台心跳，以当前播放时钟为基线开始后台段；[playedMs] 为 null 时不开后台段。 */
    fun onEnterBackground(playedMs: Long?, bucket: String) {
        synchronized(lock) {
            lastBeatMs = null
            // A null playedMs writes null, which also clears any base left from an earlier
            // background period.
            store.writeBase(playedMs?.let { NativePlayedBase(it, bucket, 0.0, nowMs()) })
        }
    }

    /** 回前台：结算并结束后台段。 */
    fun onEnterForeground(playedMs: Long?) {
        synchronized(lock) {
            val base = store.readBase() ?: return
            // Without a clock reading the base is cleared and nothing is settled.
            if (playedMs != null) roll(base, playedMs)
            store.writeBase(null)
        }
    }

    /** 播放时钟推进：有后台段时把新增的播放秒数滚动入账。 */
    fun onPlayedMsUpdate(playedMs: Long) {
        synchronized(lock) {
            val base = store.readBase() ?: return
            // A null result (clock went backwards) leaves the stored base as it was; an unchanged
            // base returned when delta ≤ 0 is simply written again.
            roll(base, playedMs)?.let { store.writeBase(it) }
        }
    }

    fun startHeartbeat() {
        synchronized(lock) { lastBeatMs = nowMs() }
    }

    fun stopHeartbeat() {
        synchronized(lock) { lastBeatMs = null }
    }

    /**
     * 一跳心跳：在学（放音频、录音或交互）时把距上一跳的秒数记到 [bucket]（null 记到空 bucket）。
     * 返回本跳记下的秒数；心跳没在跑或不在学时为 0。
     */
    fun onHeartbeat(bucket: String?, playing: Boolean, recording: Boolean, interactive: Boolean): Double {
        synchronized(lock) {
            // Returns 0 without touching lastBeatMs while no heartbeat runs, so startHeartbeat
            // must come first.
            val prev = lastBeatMs ?: return 0.0
            val now = nowMs()
            // lastBeatMs moves on even for idle beats, so idle time is never counted by a later
            // beat.
            lastBeatMs = now
            if (!playing && !recording && !interactive) return 0.0
            // Example: prev 1,000 and now 11,500 give 10.5 s; a 40 s gap is cut to 15; a clock
            // that went back gives 0 and returns at the next line.
            val sec = ((now - prev) / 1000.0).coerceIn(0.0, MAX_BEAT_SEC)
            if (sec <= 0.0) return 0.0
            // add returns false when no user is logged in, so the beat reports 0.
            return if (add(bucket.orEmpty(), sec)) sec else 0.0
        }
    }

    /** 待上报秒数合计（当前用户）。 */
    fun pendingTotal(): Double = synchronized(lock) {
        if (!loadOwner()) 0.0 else pending.values.sum()
    }

    /** 当前用户与其待上报表的快照；没有登录用户时为 null。 */
    fun pendingSnapshot(): Pair<Long, Map<String, Double>>? = synchronized(lock) {
        // The map is copied, so the reporter can iterate it while consume changes pending.
        if (!loadOwner()) null else owner!! to LinkedHashMap(pending)
    }

    /** 上报成功（或判定丢弃）后从 [uid] 的 [bucket] 里扣掉 [seconds]；期间换了用户则不动。 */
    fun consume(uid: Long, bucket: String, seconds: Double) {
        synchronized(lock) {
            // A snapshot taken for another user is ignored, so a user switch during an upload does
            // not take seconds off the new user.
            if (!loadOwner() || owner != uid) return
            val left = (pending[bucket] ?: return) - seconds
            // Example: 12.4 minus 12 keeps 0.4, while 12.0004 minus 12 leaves 0.0004, below 0.001,
            // so the entry is removed.
            if (left < MIN_LEFT_SEC) pending.remove(bucket) else pending[bucket] = left
            persist()
        }
    }

    /**
     * 把 [base] 之后的播放秒数入账：入账总数取播放秒数与墙钟秒数中较小者，只记比已入账多出的部分。
     * 返回更新后的基线；播放时钟倒退（进程重启）时返回 null。
     */
    private fun roll(base: NativePlayedBase, playedMs: Long): NativePlayedBase? {
        // Example: base at 100,000 ms with 20 s counted, a reading of 160,000 ms and 45 s of wall
        // time give counted 45 and delta 25; 25 is added and the base now records 45.
        val playedSec = (playedMs - base.playedMs) / 1000.0
        if (playedSec < 0.0) return null
        val wallSec = ((nowMs() - base.tsMs) / 1000.0).coerceAtLeast(0.0)
        val counted = minOf(playedSec, wallSec)
        val delta = counted - base.countedSec
        // When nothing new is counted, for example when wall time lags the play clock, the same
        // base comes back and nothing is added.
        if (delta <= 0.0) return base
        add(base.bucket, delta)
        return base.copy(countedSec = counted)
    }

    /** 记到当前用户；没有登录用户时不记并返回 false。 */
    private fun add(bucket: String, seconds: Double): Boolean {
        if (!loadOwner()) return false
        pending[bucket] = (pending[bucket] ?: 0.0) + seconds
        persist()
        return true
    }

    /** 确保 [pending] 属于当前用户；没有登录用户时返回 false。 */
    private fun loadOwner(): Boolean {
        val uid = userId() ?: return false
        // On a user switch the other user's map is already in the store, since every change was
        // persisted.
        if (owner != uid) {
            pending.clear()
            owner = uid
            pending.putAll(store.readPending(uid)?.seconds.orEmpty())
        }
        return true
    }

    private fun persist() {
        val uid = owner ?: return
        // An empty map writes null, which removes the user's stored entry.
        store.writePending(uid, if (pending.isEmpty()) null else PendingSeconds(uid, LinkedHashMap(pending)))
    }

    private companion object {
        /** 单跳最多记的秒数（心跳 10 秒一跳，留一点余量）。 */
        const val MAX_BEAT_SEC = 15.0

        /** 扣完后剩下不足这个数就整条删掉。 */
        const val MIN_LEFT_SEC = 0.001
    }
}
