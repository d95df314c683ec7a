/*
 * Detects playback sessions that did not end cleanly, through read, write, clear, clock and uptime
 * functions passed to the constructor. onAlive writes a snapshot at most once per 10 s, and
 * onCleanStop clears it and resets that throttle. On the next start, takeKilledReport turns a
 * leftover snapshot into a Killed report and blocks further reports until onReportSent or
 * onReportFailed releases the flag. Only onReportSent also clears the stored snapshot.
 */
package com.dorrevo.app.core.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 播放存活标记的**纯逻辑核心**。播放中周期（至少间隔 10s）写一份带时间戳的
 * "存活快照"（已播 ms + wall ms + uptime ms）；干净退出时清标记；下次启动读到
 * 存活标记 = 上次不是干净退出，takeKilledReport 据此生成一次上报（同一时刻只
 * 允许一份在途）。若快照 uptime 大于当前 uptime，判定为中途重启。读写清存活标记、
 * 时钟与 uptime 均由构造参数注入。
 */
public final class PlaybackAliveMarker {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Function0 clear;
    /**
     * Set by takeKilledReport and reset only by onReportSent or onReportFailed, so at most one
     * report is pending at a time.
     */
    private boolean reportInFlight;
    private final Function0 nowMs;
    private final Function0 read;
    private final Function1 write;
    private final Function0 uptimeMs;
    /**
     * 0 means nothing has been written since construction or the last clean stop, so the next
     * onAlive writes at once.
     */
    private long lastWriteMs;

    /** 存活快照（已播 ms + wall ms + uptime ms）。 */
    public static final class Snapshot {
        private final long playedMs;
        private final long tsMs;
        private final long uptimeMs;

        public Snapshot(long playedMs, long tsMs, long uptimeMs) {
            this.playedMs = playedMs;
            this.tsMs = tsMs;
            this.uptimeMs = uptimeMs;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Snapshot)) {
                return false;
            }
            Snapshot snapshot = (Snapshot) other;
            if (this.playedMs != snapshot.playedMs) {
                return false;
            }
            if (this.tsMs != snapshot.tsMs) {
                return false;
            }
            return this.uptimeMs == snapshot.uptimeMs;
        }

        public final long getPlayedMs() {
            return this.playedMs;
        }

        public final long getTsMs() {
            return this.tsMs;
        }

        public final long getUptimeMs() {
            return this.uptimeMs;
        }

        public int hashCode() {
            return Long.hashCode(this.uptimeMs) + (Long.hashCode(this.playedMs) * 31 + Long.hashCode(this.tsMs)) * 31;
        }

        public String toString() {
            long playedMs = this.playedMs;
            long tsMs = this.tsMs;
            return "Snapshot(playedMs=" + playedMs + ", tsMs=" + tsMs + ", uptimeMs=" + this.uptimeMs + ")";
        }
    }

    /**
     * Report of a session that was not stopped cleanly: sinceAliveMs is the wall time since the
     * last snapshot, clamped at zero.
     */
    public static final class Killed {
        private final boolean rebooted;
        private final long playedMs;
        private final long sinceAliveMs;

        public Killed(long playedMs, long sinceAliveMs, boolean rebooted) {
            this.playedMs = playedMs;
            this.sinceAliveMs = sinceAliveMs;
            this.rebooted = rebooted;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Killed)) {
                return false;
            }
            Killed killed = (Killed) other;
            if (this.playedMs != killed.playedMs) {
                return false;
            }
            if (this.sinceAliveMs != killed.sinceAliveMs) {
                return false;
            }
            return this.rebooted == killed.rebooted;
        }

        public final long getPlayedMs() {
            return this.playedMs;
        }

        public final boolean getRebooted() {
            return this.rebooted;
        }

        public final long getSinceAliveMs() {
            return this.sinceAliveMs;
        }

        public int hashCode() {
            int combined = (Long.hashCode(this.playedMs) * 31 + Long.hashCode(this.sinceAliveMs)) * 31;
            return Boolean.hashCode(this.rebooted) + combined;
        }

        public String toString() {
            long playedMs = this.playedMs;
            long sinceAliveMs = this.sinceAliveMs;
            return "Killed(playedMs=" + playedMs + ", sinceAliveMs=" + sinceAliveMs + ", rebooted=" + this.rebooted + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PlaybackAliveMarker(Function0 read, Function1 write, Function0 clear, Function0 nowMs, Function0 uptimeMs) {
        this.read = read;
        this.write = write;
        this.clear = clear;
        this.nowMs = nowMs;
        this.uptimeMs = uptimeMs;
    }

    public final void onAlive(long playedMs) {
        long now = ((Number) this.nowMs.invoke()).longValue();
        long lastWrite = this.lastWriteMs;
        // Example: after a write at now=5000, a call at 12000 is skipped and a call at 15000
        // writes.
        if (lastWrite == 0 || now - lastWrite >= 10000) {
            this.lastWriteMs = now;
            this.write.invoke(new Snapshot(playedMs, now, ((Number) this.uptimeMs.invoke()).longValue()));
        }
    }

    public final void onCleanStop() {
        this.lastWriteMs = 0L;
        // Resetting the throttle first makes the next session's first onAlive write immediately.
        this.clear.invoke();
    }

    public final void onReportFailed() {
        // The snapshot is kept, so a later takeKilledReport can build the same report again.
        this.reportInFlight = false;
    }

    public final void onReportSent() {
        this.clear.invoke();
        this.reportInFlight = false;
    }

    public final Killed takeKilledReport() {
        Snapshot snapshot = (Snapshot) this.read.invoke();
        // While a report is in flight this returns null even though the snapshot is still stored,
        // which prevents a duplicate report.
        if (snapshot == null || this.reportInFlight) {
            return null;
        }
        this.reportInFlight = true;
        long now = ((Number) this.nowMs.invoke()).longValue();
        long playedMs = snapshot.getPlayedMs();
        long tsMs = now - snapshot.getTsMs();
        // A wall clock set backwards after the snapshot would otherwise give a negative elapsed
        // time.
        if (tsMs < 0) {
            tsMs = 0;
        }
        // Uptime restarts near zero after a device reboot, so a stored uptime above the current
        // one counts as rebooted: stored 500000 against current 20000 gives true.
        return new Killed(playedMs, tsMs, snapshot.getUptimeMs() > ((Number) this.uptimeMs.invoke()).longValue());
    }
}
