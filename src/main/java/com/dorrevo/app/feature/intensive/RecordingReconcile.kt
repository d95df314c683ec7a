/*
 * Checks recording files on disk. reconcileRecordings rebuilds the key-to-file map from usable
 * files only, and sweepOrphanParts deletes stale .part files. Both use only java.io.File.
 */
package com.dorrevo.app.feature.intensive

import java.io.File

// ────────── 录音文件核对与清理（纯函数，零 Android 依赖，可单测） ──────────

/** 整段录音所用的键（不对应单句）。 */
private val WHOLE_TAKE_KEYS = intArrayOf(-1, -3)

/** 文件存在且大于 44 字节（仅有文件头不算）才算可用录音。 */
internal fun isUsableRecording(f: File): Boolean = f.isFile && f.length() > 44L

/**
 * Usable entries of current are kept, then whole-take files for -1 and -3 are probed and, when z
 * is true, keys 0 until i; a usable probed file replaces an earlier entry for the same key. For
 * example, i=3 with z=true probes keys 0, 1 and 2.
 */
internal fun reconcileRecordings(
    current: Map<Int, File>,
    i: Int,
    z: Boolean,
    fileFor: (Int) -> File,
): Map<Int, File> {
    // Insertion order puts surviving current keys first, followed by newly probed keys.
    val next = LinkedHashMap<Int, File>()
    for ((key, file) in current) if (isUsableRecording(file)) next[key] = file
    for (key in WHOLE_TAKE_KEYS) fileFor(key).takeIf(::isUsableRecording)?.let { next[key] = it }
    if (z) {
        for (offset in 0 until i) {
            fileFor(offset).takeIf(::isUsableRecording)?.let { next[offset] = it }
        }
    }
    return next
}

/** 删除 [dir] 中超过 [thresholdMs] 未修改的 .part 文件，返回删除个数。 */
internal fun sweepOrphanParts(
    dir: File,
    nowMs: Long,
    thresholdMs: Long = 60_000L,
): Int {
    // listFiles returns null when dir is not a readable directory, which counts as nothing swept.
    val files = dir.listFiles() ?: return 0
    var swept = 0
    for (file in files) {
        if (!file.isFile || !file.name.endsWith(".part")) continue
        val lastModified = file.lastModified()
        // An unknown modification time (0) is skipped. With the default threshold, a file 60 000
        // ms old stays and one 60 001 ms old is deleted.
        if (lastModified <= 0L || nowMs - lastModified <= thresholdMs) continue
        // A failed delete, including one that throws, is not counted.
        val deleted = runCatching { file.delete() }.getOrDefault(false)
        if (deleted) swept++
    }
    return swept
}
