/*
 * Stores the home stats as JSON under one key in private SharedPreferences, tagged with the user
 * id from UserCache. load returns the stored stats only when that id matches the current user.
 * Both methods switch to the IO dispatcher and quietly return or skip when there is no user id or
 * an error occurs.
 */
package com.dorrevo.app.feature.home

import android.content.Context
import com.dorrevo.app.feature.auth.UserCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class PrefsHomeStateStore(private val context: Context) : HomeStateStore {
    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode, and encodeDefaults writes
     * fields that hold default values.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @Serializable
    data class Cached(val userId: Long, val home: CachedHome)

    private fun prefs() = context.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

    override suspend fun load(): CachedHome? = withContext(Dispatchers.IO) {
        /**
         * With no current user id, load returns null without reading the preferences.
         */
        val uid = UserCache.userId(context) ?: return@withContext null
        runCatching {
            val stored = prefs().getString("tm_home_state", null) ?: return@runCatching null
            val cached = json.decodeFromString(Cached.serializer(), stored)
            // If userId 7 is stored while the current user is 9, load yields null rather than
            // another user's stats.
            if (cached.userId == uid) cached.home else null
        }.getOrNull()
    }

    override suspend fun save(home: CachedHome) {
        withContext(Dispatchers.IO) {
            val uid = UserCache.userId(context) ?: return@withContext
            runCatching {
                // Since there is only one key, saving replaces any entry left by a different user.
                // apply() writes to disk asynchronously.
                prefs().edit().putString("tm_home_state", json.encodeToString(Cached.serializer(), Cached(uid, home))).apply()
            }
        }
    }
}
