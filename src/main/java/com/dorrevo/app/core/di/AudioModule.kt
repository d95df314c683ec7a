/*
 * Builds the PlaybackResumeStore, backing its read, write and clear lambdas with one private
 * SharedPreferences file that holds a single record at a time.
 */
package com.dorrevo.app.core.di

import android.content.Context
import com.dorrevo.app.core.audio.PlaybackResumeStore
import com.dorrevo.app.feature.auth.UserCache

/**
 * 播放 DI 模块: [PlaybackResumeStore] 的断点记录存在 prefs `tm_playback_resume`,
 * uid 取当前登录用户, 未登录为 "guest".
 */
internal object AudioModule {
    private const val PREFS = "tm_playback_resume"

    /**
     * The lambdas read prefs and the user id when called, not when built, so currentUid follows
     * whoever is logged in at that moment.
     */
    fun playbackResumeStore(context: Context): PlaybackResumeStore {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A record reads back only when both rawId and uid exist; a missing mumble key means null,
        // so writeRecord removes the key rather than storing false. clearRecord wipes the whole
        // file, savedAt included.
        return PlaybackResumeStore(
            readRecord = {
                val rawId = prefs.getString("rawId", null)
                val uid = prefs.getString("uid", null)
                if (rawId == null || uid == null) null else PlaybackResumeStore.Record(
                    rawId = rawId,
                    mumble = if (prefs.contains("mumble")) prefs.getBoolean("mumble", false) else null,
                    positionMs = prefs.getLong("positionMs", 0L),
                    uid = uid,
                )
            },
            writeRecord = { record, now ->
                prefs.edit()
                    .putString("rawId", record.rawId)
                    .apply { if (record.mumble == null) remove("mumble") else putBoolean("mumble", record.mumble) }
                    .putLong("positionMs", record.positionMs)
                    .putString("uid", record.uid)
                    .putLong("savedAt", now)
                    .apply()
            },
            clearRecord = { prefs.edit().clear().apply() },
            currentUid = { UserCache.userId(context)?.toString() ?: "guest" },
        )
    }
}
