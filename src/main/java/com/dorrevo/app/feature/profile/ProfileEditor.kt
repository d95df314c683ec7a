package com.dorrevo.app.feature.profile

import com.dorrevo.app.core.net.ApiFailure
import java.util.concurrent.CancellationException

/**
 * Saves profile changes on the server first and only writes them to the store
 * once the server has accepted them.
 */
class ProfileEditor
    constructor(
        private val store: TuProfileStore,
        private val currentUid: () -> Long?,
        private val isGuest: () -> Boolean,
        private val postNickname: suspend (String) -> String,
        private val putAvatar: suspend (String) -> Unit,
    ) {
        /**
         * Returns the user-facing failure message, or `null` on success.
         * Cancellation is always rethrown.
         */
        suspend fun setAvatar(
            avatarId: String,
            currentAvatarId: String?,
        ): String? {
            // The check runs before the guest branch, so guests cannot store an unknown id either.
            if (TuStickers.INSTANCE.all.none { it.id == avatarId }) return "这个头像不存在"
            if (avatarId == currentAvatarId) return null
            if (isGuest()) {
                // Guests have no API call: the avatar is only stored locally.
                store.setGuestAvatar(avatarId)
                return null
            }
            // If the account changed while the request was in flight, the
            // result must not be written to the new account's store.
            val uid = currentUid()
            // Both steps return the same messages, so a store failure after the server accepted
            // the avatar reads to the user like a failed request.
            try {
                putAvatar(avatarId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return failureMessage(e, default = "换头像没成功，请稍后再试", loginRequired = "请先登录再换头像")
            }
            return try {
                // The server change stands, so this counts as success even though the store is
                // left alone.
                if (currentUid() != uid) return null
                store.applyAvatarChanged(avatarId)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failureMessage(e, default = "换头像没成功，请稍后再试", loginRequired = "请先登录再换头像")
            }
        }

        suspend fun setNickname(
            nickname: String,
            currentNickname: String?,
        ): String? {
            // Trimmed and limited to 8 graphemes.
            val nick = Graphemes.INSTANCE.take(nickname.trim(), 8)
            if (nick.isEmpty()) return "昵称不能为空"
            // The comparison uses the trimmed, shortened name, so "  Tom  " against a current
            // "Tom" sends no request.
            if (nick == currentNickname) return null
            // Unlike the avatar, a guest nickname has no local fallback.
            if (isGuest()) return "登录后才能改昵称"
            val uid = currentUid()
            val confirmed =
                try {
                    postNickname(nick)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return failureMessage(e, default = "改名没成功，请稍后再试", loginRequired = "请先登录再改昵称")
                }
            return try {
                if (currentUid() != uid) return null
                // Prefer the name the server returned; fall back to the one sent.
                store.applyRenamed(confirmed.takeIf { it.isNotBlank() } ?: nick)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failureMessage(e, default = "改名没成功，请稍后再试", loginRequired = "请先登录再改昵称")
            }
        }

        /**
         * Saves the fields that changed (null = unchanged): the nickname first, then the avatar.
         * Returns the first failure message, or `null` when every attempted step succeeded.
         */
        suspend fun save(
            nickname: String?,
            avatarId: String?,
        ): String? {
            if (nickname != null) setNickname(nickname, null)?.let { return it }
            if (avatarId != null) setAvatar(avatarId, null)?.let { return it }
            return null
        }

        /**
         * A 401 means the user has to log in again; otherwise the server's
         * message is shown when it has one.
         */
        private fun failureMessage(
            error: Throwable,
            default: String,
            loginRequired: String,
        ): String =
            when (val failure = ApiFailure.from(error)) {
                is ApiFailure.Network -> "网络不太好，请稍后再试"
                is ApiFailure.Server ->
                    when {
                        // A 401 wins over any message the server sent.
                        failure.code == 401 -> loginRequired
                        // The elvis only satisfies the nullable type; the previous check already
                        // excludes null.
                        !failure.body?.message.isNullOrBlank() -> failure.body?.message ?: default
                        else -> default
                    }
                else -> default
            }
    }
