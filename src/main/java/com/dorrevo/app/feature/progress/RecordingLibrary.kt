package com.dorrevo.app.feature.progress

import android.content.Context
import com.dorrevo.app.feature.intensive.RecordingStore
import java.io.File
import java.io.RandomAccessFile

/**
 * The user's own recordings on disk ([RecordingStore.root]), one [Group] per lesson, newest first.
 * A lesson's recordings are its sentence takes `s<n>.wav`.
 */
object RecordingLibrary {
    class Group(val lessonId: String, val files: List<File>, val lastModified: Long) {
        /** The newest take of the lesson, the one a preview plays. */
        val latest: File get() = files.maxByOrNull { it.lastModified() } ?: files.first()
    }

    /** The [limit] lessons recorded most recently; lessons without a take are left out. */
    fun recent(context: Context, limit: Int = 5): List<Group> =
        (RecordingStore.root(context).listFiles() ?: emptyArray())
            .filter { it.isDirectory }
            .mapNotNull { dir ->
                val takes = (dir.listFiles() ?: emptyArray()).filter { it.isFile && it.name.endsWith(".wav") }
                if (takes.isEmpty()) null else Group(dir.name, takes, takes.maxOf { it.lastModified() })
            }
            .sortedByDescending { it.lastModified }
            .take(limit)

    /** Deletes every take of the group's lesson. */
    fun delete(context: Context, group: Group): Boolean =
        File(RecordingStore.root(context), group.lessonId).deleteRecursively()

    /** Length of a WAV take in whole seconds, from the byte rate in its header (0 when unreadable). */
    fun durationSeconds(file: File): Int = runCatching {
        RandomAccessFile(file, "r").use { raf ->
            val header = ByteArray(44)
            raf.readFully(header)
            val byteRate = (header[28].toInt() and 0xFF) or ((header[29].toInt() and 0xFF) shl 8) or
                ((header[30].toInt() and 0xFF) shl 16) or ((header[31].toInt() and 0xFF) shl 24)
            if (byteRate <= 0) 0 else ((raf.length() - 44) / byteRate).toInt()
        }
    }.getOrDefault(0)
}
