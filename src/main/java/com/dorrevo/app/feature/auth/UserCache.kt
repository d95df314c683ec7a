/*
 * Keeps one user record as JSON text under a single LegacyPrefs key. read returns null for blank
 * text, undecodable JSON or a record without id; clear writes an empty string so that later reads
 * return null.
 */
package com.dorrevo.app.feature.auth

import android.content.Context
import com.dorrevo.app.core.store.LegacyPrefs
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** 用户缓存（LegacyPrefs 键 "dorrevo_user"）。 */
object UserCache {
    /**
     * Ignoring unknown keys lets stored JSON that carries extra fields still decode;
     * encodeDefaults writes every field, defaults included.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    @Serializable
    data class CachedUser(
        // read() 以 id 判空（缺 id 则不算已缓存），故 id 可空。
        val id: Long? = null, val phone: String? = null, val email: String? = null,
        val nickname: String? = null, val wechat: Boolean = false, val apple: Boolean = false,
        val shortId: String? = null, val firstLaunchDate: String? = null,
        val hasPassword: Boolean = false, val canSetPassword: Boolean = false,
        val passwordSetAt: String? = null,
    )

    fun read(context: Context): CachedUser? {
        val s = LegacyPrefs.INSTANCE.read(context, "dorrevo_user")?.takeIf { it.isNotBlank() } ?: return null
        return runCatching { json.decodeFromString(CachedUser.serializer(), s) }
            .getOrNull()?.takeIf { it.id != null }
    }

    fun write(context: Context, user: CachedUser) {
        // Encoding or store errors are swallowed, so the caller gets no failure signal.
        runCatching {
            LegacyPrefs.INSTANCE.write(context, "dorrevo_user", json.encodeToString(CachedUser.serializer(), user))
        }
    }

    /**
     * The empty value is turned into null by read's blank check.
     */
    fun clear(context: Context) = LegacyPrefs.INSTANCE.write(context, "dorrevo_user", "")

    fun userId(context: Context): Long? = read(context)?.id
}
