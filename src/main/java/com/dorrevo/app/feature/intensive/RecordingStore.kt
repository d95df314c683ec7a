/*
 * Stores per-lesson WAV recordings under filesDir/recordings/<lessonId>/ and moves them between
 * that root, a legacy cacheDir/intensive root and per-account quarantine batch directories.
 * migrateLegacy folds legacy files into the root, quarantine moves both roots into a new batch
 * named by sequence, uid and UTC stamp, restoreAll moves one uid's batches back, and
 * deleteQuarantineFor and trimQuarantine remove whole batches. Moves are renames that skip
 * existing targets, so files that fail to move stay in place for a later call. Batch identity
 * comes only from parsing directory names.
 */
package com.dorrevo.app.feature.intensive

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object RecordingStore {
    fun root(context: Context): File = File(context.filesDir, "recordings")

    fun dirFor(context: Context, lessonId: String): File {
        val dir = File(root(context), lessonId)
        // The mkdirs result is ignored, and the directory is created on every call, including each
        // fileFor call.
        dir.mkdirs()
        return dir
    }

    /**
     * For example, lesson "L1" and second 12 give recordings/L1/s12.wav.
     */
    fun fileFor(context: Context, lessonId: String, second: Int): File =
        File(dirFor(context, lessonId), "s$second.wav")

    fun legacyRoot(context: Context): File = File(context.cacheDir, "intensive")

    fun migrateLegacy(context: Context) {
        val legacy = legacyRoot(context)
        if (!legacy.isDirectory) return
        var moved = 0
        var failed = 0
        legacy.listFiles()?.forEach { lessonDir ->
            if (!lessonDir.isDirectory) return@forEach
            val newDir = File(root(context), lessonDir.name).also { it.mkdirs() }
            lessonDir.listFiles()?.forEach { f ->
                val target = File(newDir, f.name)
                // On a name clash the legacy copy is dropped and counted neither as moved nor as
                // failed.
                if (target.exists()) {
                    // 新目录同名文件已存在——保留新的,删旧的
                    runCatching { f.delete() }
                } else if (f.renameTo(target)) {
                    moved++
                } else {
                    failed++
                }
            }
            // 迁完才删（失败的文件还在旧处，不丢），空目录删掉
            if (lessonDir.listFiles().isNullOrEmpty()) {
                runCatching { lessonDir.delete() }
            }
        }
        if (moved > 0 || failed > 0) Log.i("TmIntensive", "录音迁移: 成功 $moved 个, 失败 $failed 个 (失败的留在原处, 下次冷启再试)")
        if (legacy.listFiles().isNullOrEmpty()) {
            runCatching { legacy.delete() }
        }
    }

    // 隔离桶：不同账号的录音物理分开存放，杜绝账号间串门。
    // 容量上限：超限按"批次"（目录）删最老的，整批处理，不会删出隔一半录音的残局。
    fun quarantineRoot(context: Context): File = File(context.filesDir, "recordings-quarantine")

    /**
     * Group 1 is the sequence, group 2 the uid (digits only) and group 3 the UTC stamp.
     */
    private val BATCH_NAME = Regex("""^(\d+)-(\d+)-(\d{8}-\d{6})$""")

    private fun stampOf(timeMillis: Long): String {
        // Using UTC makes the stamp independent of the device time zone.
        val fmt = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return fmt.format(Date(timeMillis))
    }

    /**
     * For example, seq 7, uid "42" and time 0 give "000007-42-19700101-000000".
     */
    private fun nameOf(uid: String, timeMillis: Long, seq: Long): String =
        "%06d-%s-%s".format(Locale.US, seq, uid, stampOf(timeMillis))

    /**
     * The size is summed recursively, and a directory whose listing returns null counts as 0.
     */
    private fun dirSize(f: File): Long =
        if (f.isDirectory) (f.listFiles()?.sumOf { dirSize(it) } ?: 0L) else f.length()

    class Batch(val dir: File, val uid: String?, val seq: Long)

    /**
     * Names that do not match get uid null and seq -1, so they match no uid and sort first
     * (oldest) in trimQuarantine.
     */
    private fun parseBatch(dir: File): Batch {
        val m = BATCH_NAME.find(dir.name)
        return if (m == null) Batch(dir, null, -1L)
        else Batch(dir, m.groupValues[2], m.groupValues[1].toLongOrNull() ?: -1L)
    }

    private fun batches(context: Context): List<Batch> =
        quarantineRoot(context).listFiles()?.filter { it.isDirectory }?.map(::parseBatch) ?: emptyList()

    /**
     * Only batchName is readable by callers.
     */
    class QuarantineResult(val batchName: String?, private val moved: Int, private val movedBytes: Long)

    /**
     * 当前根目录与遗留 cacheDir/intensive 的录音搬进 recordings-quarantine/<seq>-<uid>-<时间戳>/。
     * 同一 seq 的文件都落进同一批次目录；搬不走的留在原处，下一个账号看得到。
     */
    fun quarantine(context: Context, uid: String, nowMillis: Long = System.currentTimeMillis()): QuarantineResult {
        // 对「所有」现有批次取最大 seq，保证新批次序号不与已有批次重复。
        val maxSeq = batches(context).maxOfOrNull { it.seq } ?: 0L
        // The coercion maps a -1 from unparsed batches to 0. For example, seqs {3, -1} give 4, and
        // no batches give 1.
        var seq = maxSeq.coerceAtLeast(0L) + 1
        var batch = File(quarantineRoot(context), nameOf(uid, nowMillis, seq))
        // The name is bumped until it is unused, which guards against a clash when two calls share
        // the same second and sequence.
        while (batch.exists()) { seq++; batch = File(quarantineRoot(context), nameOf(uid, nowMillis, seq)) }
        var moved = 0; var movedBytes = 0L; var failed = 0; var conflictDroppedOld = 0
        // ① 当前根下的所有课 ② 遗留 cacheDir/intensive 的所有课
        for ((roots, cameFromLegacy) in listOf(root(context) to false, legacyRoot(context) to true)) {
            if (!roots.isDirectory) continue
            roots.listFiles()?.forEach { lessonDir ->
                if (!lessonDir.isDirectory) return@forEach
                val destLesson = File(batch, lessonDir.name).also { it.mkdirs() }
                lessonDir.listFiles()?.forEach { f ->
                    val target = File(destLesson, f.name)
                    val sz = f.length()
                    // The size is read before the rename, and an existing target is never
                    // overwritten.
                    if (!target.exists() && f.renameTo(target)) {
                        moved++; movedBytes += sz
                    } else if (cameFromLegacy && runCatching { f.delete() }.getOrDefault(false)) {
                        // 旧缓存目录里搬不走的残留直接删掉
                        conflictDroppedOld++
                    } else {
                        // A failed file from the current root stays in recordings/, where the next
                        // account sees it.
                        failed++
                    }
                }
                if (lessonDir.listFiles().isNullOrEmpty()) {
                    runCatching { lessonDir.delete() }
                }
            }
        }
        // 全部没搬走也没删掉 → 空批次，删之免污染隔离目录
        val empty = !batch.isDirectory || batch.walkBottomUp().none { it.isFile }
        if (empty && batch.isDirectory) runCatching { batch.deleteRecursively() }
        if (moved > 0 || failed > 0 || conflictDroppedOld > 0) {
            Log.i("TmIntensive", "录音隔离: 搬走 $moved 个 ${movedBytes}B, 旧位置删 $conflictDroppedOld 个, 失败 $failed 个 → ${batch.name}（失败的仍在 recordings/，下一个账号看得到）")
        }
        // batchName is null when nothing landed in the batch.
        return QuarantineResult(batch.takeIf { !empty }?.name, moved, movedBytes)
    }

    /** 隔离区中不属于 exceptUid 的批次目录（exceptUid 为 null 时返回全部）。 */
    fun quarantineBatchesExcept(context: Context, exceptUid: String?): List<File> =
        batches(context).filter { exceptUid == null || it.uid != exceptUid }.map { it.dir }

    /** 找回：把该 uid 所有批次的录音搬回根目录（新批次优先）。非破坏：不覆盖任何已有录音。 */
    fun restoreAll(context: Context, uid: String): Int {
        // Newest first, so when a name exists in several batches the newest copy is restored and
        // older copies are skipped.
        val targets = batches(context).filter { it.uid == uid }.sortedByDescending { it.seq }
        if (targets.isEmpty()) return 0
        var moved = 0; var failed = 0; var skipped = 0
        for (batch in targets) {
            batch.dir.listFiles()?.forEach { lessonDir ->
                if (!lessonDir.isDirectory) return@forEach
                val destLesson = File(root(context), lessonDir.name).also { it.mkdirs() }
                lessonDir.listFiles()?.forEach { f ->
                    val target = File(destLesson, f.name)
                    // A skipped file stays in its batch, which keeps that batch directory from
                    // being deleted.
                    if (target.exists()) { skipped++; return@forEach }
                    if (f.renameTo(target)) moved++ else failed++
                }
                if (lessonDir.listFiles().isNullOrEmpty()) {
                    runCatching { lessonDir.delete() }
                }
            }
            if (batch.dir.listFiles().isNullOrEmpty()) {
                runCatching { batch.dir.delete() }
            }
        }
        Log.i("TmIntensive", "录音还原 uid=$uid: ${targets.size} 批, 搬回 $moved 个, 同名跳过不覆盖 $skipped 个, 失败 $failed 个")
        return moved
    }

    /** 该账号要删号：只删它名下的批次。 */
    fun deleteQuarantineFor(context: Context, uid: String) {
        // Batches with an unparsed name have uid null and are never matched here.
        val targets = batches(context).filter { it.uid == uid }
        targets.forEach { b ->
            runCatching { b.dir.deleteRecursively() }
        }
        if (targets.isNotEmpty()) {
            Log.i("TmIntensive", "删号: 删掉 uid=$uid 的隔离批次 ${targets.size} 个")
        }
    }

    /**
     * 清理隔离区。按容量删最老的整批批次，直到总大小回到上限以内为止。
     */
    fun trimQuarantine(context: Context, maxBytes: Long = 1024L * 1024 * 1024, exceptNow: String? = null) {
        // exceptNow excludes one batch, by directory name, from both the total and deletion.
        val bs = batches(context).filter { it.dir.name != exceptNow }
        var total = bs.sumOf { dirSize(it.dir) }
        for (b in bs.sortedBy { it.seq }) { // 最老的批次优先（自增号最小）
            if (total <= maxBytes) break
            val sz = dirSize(b.dir)
            // A failed delete leaves the total unchanged and moves on to the next batch. For
            // example, with a 1 GiB limit and 1.2 GiB in total, deleting a 300 MB oldest batch
            // leaves 0.9 GiB and stops the loop.
            if (runCatching { b.dir.deleteRecursively() }.getOrDefault(false)) {
                total -= sz
                Log.i("TmIntensive", "隔离区超上限，删掉最早的一批: ${b.dir.name}（${sz / 1024}KB）")
            }
        }
    }
}
