/*
 * Keeps one resume record per user through the injected read, write and clear functions, and load
 * hides a record whose uid differs from the current one. save throttles writes through lastWritten
 * and lastWriteAtMs, and saveLessonStart and clear reset that shared state.
 */
package com.dorrevo.app.core.audio

class PlaybackResumeStore(
    private val readRecord: () -> Record?,
    private val writeRecord: (Record, Long) -> Unit,
    private val clearRecord: () -> Unit,
    private val currentUid: () -> String,
) {
    data class Record(
        val rawId: String,
        val mumble: Boolean?,
        val positionMs: Long,
        val uid: String,
    )

    @Volatile private var lastWritten: Record? = null
    @Volatile private var lastWriteAtMs: Long = 0L

    fun clear() {
        lastWritten = null
        lastWriteAtMs = 0L
        clearRecord()
    }

    fun load(): Record? {
        val stored = readRecord() ?: return null
        return stored.takeIf { it.uid == currentUid() }
    }

    fun loadLessonId(): String? = load()?.rawId

    /**
     * A record for lesson A, or for a different mumble flag or a negative position, gives 0 when
     * queried.
     */
    fun positionFor(rawId: String, mumble: Boolean): Long {
        val s = load() ?: return 0L
        return when {
            s.rawId != rawId -> 0L
            s.mumble != mumble -> 0L
            s.positionMs < 0L -> 0L
            else -> s.positionMs
        }
    }

    fun save(
        id: String?,
        positionMs: Long,
        durationMs: Long = 0L,
        now: Long = System.currentTimeMillis(),
        immediate: Boolean = false,
    ) {
        val playId = id?.takeIf { it.isNotEmpty() } ?: return
        val raw = MediaIds.INSTANCE.rawId(playId) ?: return
        if (positionMs <= MIN_SAVE_POSITION_MS) return
        // With durationMs 60000 and positionMs 52000, the 8000 ms left is within the margin, so 0
        // is stored; a durationMs of 0 never counts as the end.
        val atEnd = durationMs > 0L && durationMs - positionMs <= END_MARGIN_MS
        val record = Record(
            rawId = raw,
            mumble = MediaIds.INSTANCE.isMumble(playId),
            positionMs = if (atEnd) 0L else positionMs,
            uid = currentUid(),
        )
        val last = lastWritten
        val changed = last == null || last.rawId != record.rawId || last.mumble != record.mumble
        // A write happens when it is immediate, when the id or mumble flag differs from the last
        // write, or after WRITE_INTERVAL_MS. Saves of the same lesson at now 10000 and 13000 write
        // once (3000 < 5000), and one at 15000 writes again.
        if (immediate || changed || now - lastWriteAtMs >= WRITE_INTERVAL_MS) {
            lastWritten = record
            lastWriteAtMs = now
            writeRecord(record, now)
        }
    }

    /**
     * Writes position 0 and restarts the throttle clock, so a save of the same lesson within the
     * next 5000 ms is skipped.
     */
    fun saveLessonStart(id: String?, now: Long = System.currentTimeMillis()) {
        val playId = id?.takeIf { it.isNotEmpty() } ?: return
        val raw = MediaIds.INSTANCE.rawId(playId) ?: return
        val record = Record(rawId = raw, mumble = MediaIds.INSTANCE.isMumble(playId), positionMs = 0L, uid = currentUid())
        lastWritten = record
        lastWriteAtMs = now
        writeRecord(record, now)
    }

    companion object {
        private const val MIN_SAVE_POSITION_MS = 1000L
        private const val END_MARGIN_MS = 10_000L
        private const val WRITE_INTERVAL_MS = 5_000L
    }
}
