package com.dorrevo.app.feature.profile

import android.content.Context
import com.dorrevo.app.core.content.ManifestRepository
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.intensive.RecordingStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cache scanning / clearing.
 *
 * Clearing is two-phase — [plan] lists the targets and their size first, then
 * [clear] deletes that same list and reports how many bytes were freed.
 */
object CacheManager {

    /** Bytes to be freed for [scope] plus a flat list of on-disk paths. */
    class ClearPlan(
        val scope: CacheScope,
        val targets: List<File>,
        val bytes: Long,
    )

    /** `"0 B"`, `"123 KB"`, `"4.6 MB"`, `"1.20 GB"`. */
    fun pretty(bytes: Long): String = when {
        /**
         * Zero and negative sizes both show as "0 B".
         */
        bytes <= 0 -> "0 B"
        bytes < 1_000L -> "$bytes B"
        /**
         * Units are decimal, and integer division truncates: 123_999 bytes gives "123 KB".
         */
        bytes < 1_000_000L -> "${bytes / 1_000} KB"
        /**
         * 4_560_000 bytes gives "4.6 MB".
         */
        bytes < 1_000_000_000L -> "%.1f MB".format(bytes / 1_000_000.0)
        else -> "%.2f GB".format(bytes / 1_000_000_000.0)
    }

    /**
     * List the on-disk targets for [scope]. Skips files that don't exist.
     */
    internal fun targets(ctx: Context, scope: CacheScope): List<File> = when (scope) {
        CacheScope.Recordings -> listOf(
            RecordingStore.root(ctx),
            RecordingStore.legacyRoot(ctx),
        )
        CacheScope.OtherAccountsRecordings -> {
            // With no token or no parsable user id, me is null.
            val me = TokenStore.INSTANCE.token(ctx)?.let { TokenStore.INSTANCE.userIdFromToken(it) }?.toString()
            RecordingStore.quarantineBatchesExcept(ctx, me)
        }
        CacheScope.App -> listOf(
            File(ctx.cacheDir, "share"),
            File(ctx.cacheDir, "apk"),
            File(ctx.cacheDir, "lesson_titles.json"),
            File(ctx.cacheDir, "lesson_titles.knob"),
            File(ctx.filesDir, "manifest-v3"),
            File(ctx.filesDir, "manifest-v2"),
            File(ctx.filesDir, "lesson-catalog-v1.json"),
            File(ctx.filesDir, "lessons-seeded"),
            File(ctx.filesDir, "intro-cover"),
        )
    }.filter { it.exists() }

    /** List the existing targets for [scope] and sum their sizes recursively. */
    suspend fun plan(ctx: Context, scope: CacheScope): ClearPlan = withContext(Dispatchers.IO) {
        val files = targets(ctx, scope)
        val bytes = files.sumOf { scan(it) }
        ClearPlan(scope, files, bytes)
    }

    /**
     * Just the byte-size of a scope, without the file list.
     */
    suspend fun sizeBytes(ctx: Context, scope: CacheScope): Long = withContext(Dispatchers.IO) {
        targets(ctx, scope).sumOf { scan(it) }
    }

    /**
     * Delete every target in [plan] and return the number of bytes we managed
     * to free (sum of the directory tree's size minus what's left after the
     * delete). Defensive — a single locked file shouldn't sink the whole
     * cache wipe, so each delete is per-file try/catch.
     */
    suspend fun clear(ctx: Context, plan: ClearPlan): Long = withContext(Dispatchers.IO) {
        // Sizes are rescanned here, not taken from plan.bytes, because files may change between
        // plan and clear.
        val before = plan.targets.sumOf { scan(it) }
        // A failed delete leaves whatever remains of that target, so it still counts in after.
        plan.targets.forEach { runCatching { it.deleteRecursively() } }
        // The App scope includes the manifest files.
        if (plan.scope == CacheScope.App) ManifestRepository.onCacheCleared()
        // Coerced to zero in case targets grew while being deleted.
        val after = plan.targets.sumOf { scan(it) }
        (before - after).coerceAtLeast(0L)
    }

    /** Recursively sum file sizes under [file]; 0 if it doesn't exist. */
    internal fun scan(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        var total = 0L
        // An unlistable directory yields null and counts as 0 bytes.
        for (child in file.listFiles() ?: emptyArray()) {
            total += scan(child)
        }
        return total
    }
}
