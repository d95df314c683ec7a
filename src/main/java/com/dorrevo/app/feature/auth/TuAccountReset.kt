/*
 * Keeps local app state from leaking between identities when the user logs in, switches or merges
 * accounts, enters guest mode, deletes an account, or cold-starts. Ownership of the recordings
 * directory is tracked in two LegacyPrefs keys. Settling ownership moves a previous owner's
 * recordings into a per-uid quarantine, persists the new owner, and only then restores the
 * incoming uid's quarantined recordings. Login, guest entry, the pre-merge owner write and the
 * account-settling step all serialize on one in-process lock. Every side effect goes through Deps,
 * whose production implementation reaches Hilt singletons through an entry point, and most calls
 * are wrapped so that one failure is logged without stopping the rest.
 */
package com.dorrevo.app.feature.auth

import android.content.Context
import android.util.Log

import com.dorrevo.app.core.audio.PlaybackResumeStore
import com.dorrevo.app.core.store.LegacyPrefs
import com.dorrevo.app.core.store.TokenStore
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.home.ReviewAnchor
import com.dorrevo.app.feature.intensive.RecordingStore
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.progress.PendingCompleteQueue
import com.dorrevo.app.feature.vocabulary.VocabIndex
import com.dorrevo.app.tu.games.GameStarStore

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object TuAccountReset {

    /** 上一个登录账号的 uid。 */
    private const val KEY_LAST_USER_ID = "tu_last_user_id"

    /** recordings/ 目录当前的录音归属：账号 uid 或 "guest"。 */
    private const val KEY_RECORDINGS_OWNER = "tu_recordings_owner"

    /** 录音归属迁移的进程内锁。 */
    private val recordingsLock = Any()

    /** 录音目录属主：优先读归属键，缺省时退回上一个登录账号。 */
    private fun recordingsOwner(context: Context): String? =
        LegacyPrefs.INSTANCE.read(context, KEY_RECORDINGS_OWNER)?.takeIf { it.isNotBlank() }
            ?: LegacyPrefs.INSTANCE.read(context, KEY_LAST_USER_ID)?.takeIf { it.isNotBlank() }

    /**
     * 把录音归属推进到 [uid]：别人的录音先搬进隔离区，归属落盘后再还原 [uid] 的隔离录音。
     * [merging] 时不隔离上一个账号的录音。
     */
    private fun settleRecordingsForAccount(
        context: Context,
        uid: String,
        deps: Deps,
        merging: Boolean,
        updateLastUserId: Boolean,
    ) {
        // Kotlin's synchronized is reentrant, so callers that already hold this lock, such as
        // onLoggedIn, can enter again without deadlocking.
        synchronized(recordingsLock) {
            // 先把上一个账号的录音隔离走
            val owner = recordingsOwner(context)
                ?.takeUnless { it == "guest" || it == uid || merging }
            // Quarantine is skipped when there is no owner, when the owner is guest or already
            // uid, or while merging. Example: owner "42", uid "7", merging false quarantines 42's
            // recordings, and batch becomes the batch name, or null if quarantine threw.
            val batch = owner?.let { previousUid ->
                Log.i(
                    "TuAccountReset",
                    "录音归属 $previousUid → $uid：$previousUid 的录音搬进隔离区",
                )
                runCatching { deps.quarantineRecordings(previousUid) }
                    .onFailure { Log.w("TuAccountReset", "录音隔离失败（不阻断推进）", it) }
                    .getOrNull()
            }
            // 只写变了的键；归属没落盘就不还原（fail-closed）
            val pending = buildMap {
                // This reads the raw owner key, not recordingsOwner's fallback. Example: the owner
                // key is absent, the last user is "7" and uid is "7"; no quarantine happens, but
                // the owner key is still written as "7".
                if (LegacyPrefs.INSTANCE.read(context, KEY_RECORDINGS_OWNER) != uid) put(KEY_RECORDINGS_OWNER, uid)
                if (updateLastUserId && LegacyPrefs.INSTANCE.read(context, KEY_LAST_USER_ID) != uid) put(KEY_LAST_USER_ID, uid)
            }
            // An empty map means nothing changed, so the code falls through to restore. Restore is
            // skipped only when a needed write fails.
            if (pending.isNotEmpty() && !LegacyPrefs.INSTANCE.writeNow(context, pending)) {
                Log.w(
                    "TuAccountReset",
                    "录音归属推进没落盘，本次跳过还原（fail-closed，冷启对账会再试）",
                )
            } else {
                runCatching { deps.restoreQuarantinedRecordings(uid) }
                    .onFailure { Log.w("TuAccountReset", "录音还原失败（冷启对账会再试）", it) }
            }
            // 隔离过就压一次隔离区上限
            if (owner != null) {
                // The fresh batch name is passed as exceptNow; it is null when quarantine failed.
                runCatching { deps.trimQuarantinedRecordings(batch) }
                    .onFailure { e -> Log.w("TuAccountReset", "隔离区压上限失败", e) }
            }
        }
    }

    /**
     * 先探一次登录凭证存储；读不出就按已登录处理（fail-closed），否则看 [TokenStore] 里有没有 token。
     */
    fun hasPersistedSession(context: Context): Boolean {
        // The value read here is discarded, because the probe exists only to detect a throwing
        // read.
        runCatching {
            context.getSharedPreferences("CapacitorStorage", Context.MODE_PRIVATE)
                .getString("dorrevo_token", null)
        }.onFailure {
            Log.w("TuAccountReset", "读不出登录凭证，按【有 token】处理（fail-closed，绝不误清）", it)
            // onFailure is inline, so this return exits hasPersistedSession with true rather than
            // leaving the lambda.
            return true
        }
        // When the probe succeeds, the answer comes only from TokenStore, not from the value just
        // read.
        return TokenStore.INSTANCE.token(context) != null
    }

    /** 清掉不能被下一个身份继承的状态。 */
    private fun resetNonInheritable(context: Context, deps: Deps) {
        // 测评同意态不能被下一个登录账号继承。
        runCatching { deps.clearAssessConsent() }
            .onFailure { Log.w("TuAccountReset", "清测评同意态失败", it) }
        // Each clear has its own runCatching, so a failure in one still lets the later ones run.
        runCatching { deps.invalidateVocabIndex() }
            .onFailure { Log.w("TuAccountReset", "清生词索引失败", it) }
        runCatching { deps.resetProfileMemory() }
            .onFailure { Log.w("TuAccountReset", "清 Profile 内存态失败", it) }
        runCatching { deps.resetCourses() }
            .onFailure { Log.w("TuAccountReset", "清课程目录失败", it) }
        runCatching { deps.clearGameStars() }
            .onFailure { Log.w("TuAccountReset", "清游戏星星缓存失败", it) }
    }

    /** 换号/删号：在不可继承态之外，再清播单存档、续播点、复习锚点和补报队列。 */
    private fun resetLocalAccountState(context: Context, deps: Deps) {
        // Switching and deleting accounts clear a superset of what guest entry clears. Guest mode
        // keeps the playlist archive, resume point, review anchor and pending queue.
        resetNonInheritable(context, deps)
        runCatching { deps.clearPlaylistArchive() }
            .onFailure { Log.w("TuAccountReset", "清播单存档失败", it) }
        runCatching { deps.clearPlaybackResume() }
            .onFailure { Log.w("TuAccountReset", "清续播点失败", it) }
        runCatching { deps.clearReviewAnchor() }
            .onFailure { Log.w("TuAccountReset", "清复习锚点失败", it) }
        runCatching { deps.discardPendingComplete() }
            .onFailure { Log.w("TuAccountReset", "丢补报队列失败", it) }
    }

    /** 进游客态：上一个账号的录音搬进隔离区，recordings/ 归游客。 */
    private fun settleRecordingsForGuest(context: Context, deps: Deps) {
        synchronized(recordingsLock) {
            // This returns early when no owner is known or the owner is already guest, so repeated
            // guest entries do nothing here.
            val previousUid = recordingsOwner(context)?.takeIf { it != "guest" } ?: return
            Log.i("TuAccountReset", "进入游客态：$previousUid 的录音搬进隔离区，recordings/ 归游客")
            val batch = runCatching { deps.quarantineRecordings(previousUid) }
                .onFailure { Log.w("TuAccountReset", "进游客态隔离录音失败（不阻断推进）", it) }
                .getOrNull()
            // 写失败就留旧 owner，下次再按原账号收一次。
            if (!LegacyPrefs.INSTANCE.writeNow(context, KEY_RECORDINGS_OWNER, "guest")) {
                // Trimming still runs below even when this write fails.
                Log.w(
                    "TuAccountReset",
                    "owner=游客 没落盘；下次进游客/登录/冷启对账会按 $previousUid 再收一次，不会记错人",
                )
            }
            // batch is null if quarantine threw, and the trim still runs.
            runCatching { deps.trimQuarantinedRecordings(batch) }
                .onFailure { e -> Log.w("TuAccountReset", "隔离区压上限失败", e) }
        }
    }

    fun onAccountDeleted(context: Context, deletedUid: Long?, deps: Deps = Deps.production(context)) {
        val ctx = context.applicationContext
        resetLocalAccountState(ctx, deps)
        // This call has no runCatching here; the production version wraps each directory delete on
        // its own.
        deps.clearRecordings()
        // 隔离区按 uid 分开：只删被删账号那一份。
        if (deletedUid != null) {
            // Only the deleted uid's quarantine is removed, and other accounts' quarantined
            // recordings stay.
            runCatching { deps.deleteQuarantinedRecordings(deletedUid.toString()) }
                .onFailure { Log.w("TuAccountReset", "删号时清隔离区失败", it) }
        } else Log.w("TuAccountReset", "删号时拿不到 uid：只删 recordings/，隔离区不动（绝不猜是谁的）")
        // The per-uid profile cache can be cleared only when the uid is known.
        if (deletedUid != null) deps.clearProfileCache(deletedUid)
    }

    fun onEnterGuest(context: Context, deps: Deps = Deps.production(context)) {
        val ctx = context.applicationContext
        // 与 onLoggedIn 共用同一把锁。
        synchronized(recordingsLock) {
            // 仍有登录凭证时不当游客处理。
            if (!hasPersistedSession(ctx)) {
                settleRecordingsForGuest(ctx, deps)
                // Example: the last user is "42" and the marker is "", so cleanup runs and the
                // marker becomes "42". The next guest entry sees "42" and skips. onLoggedIn resets
                // the marker to "".
                val previousUid = LegacyPrefs.INSTANCE.read(ctx, KEY_LAST_USER_ID)?.takeIf { it.isNotBlank() }
                // 每个上一个账号只清一次。
                if (previousUid != null && LegacyPrefs.INSTANCE.read(ctx, "tu_guest_cleaned_for") != previousUid) {
                    Log.i("TuAccountReset", "进入游客态：清不可继承那一档（上一个账号 $previousUid）")
                    resetNonInheritable(ctx, deps)
                    LegacyPrefs.INSTANCE.write(ctx, "tu_guest_cleaned_for", previousUid)
                }
            }
        }
    }

    /**
     * [merging]=true：账号合并，不做破坏性清理。
     */
    fun onLoggedIn(
        context: Context,
        uid: Long,
        deps: Deps = Deps.production(context),
        merging: Boolean = false,
    ) = synchronized(recordingsLock) {
        val ctx = context.applicationContext
        // 登录即清游客头像槽。
        runCatching { deps.clearGuestAvatar() }
            .onFailure { Log.w("TuAccountReset", "清游客头像槽失败", it) }
        // prev must be read before settleRecordingsForAccount at the end, because that call
        // overwrites the last-user key with next.
        val prev = LegacyPrefs.INSTANCE.read(ctx, KEY_LAST_USER_ID)?.takeIf { it.isNotBlank() }
        // 重置游客清理标记，下次进游客态会重新清。
        LegacyPrefs.INSTANCE.write(ctx, "tu_guest_cleaned_for", "")
        val next = uid.toString()
        // A first login (prev null) or the same uid triggers no reset. Example: prev "42", next
        // "7", not merging gives a full reset, then 42's recordings are quarantined.
        if (prev != null && prev != next) {
            if (merging) {
                Log.i("TuAccountReset", "账号合并 $prev → $next：不做破坏性清理（录音与播单存档保住；按 uid 分槽的那几样新 uid 读不到）")
            } else {
                Log.i("TuAccountReset", "换号 $prev → $next：全清")
                resetLocalAccountState(ctx, deps)
            }
        }
        // The last user id is updated here, while cold-start reconciliation deliberately leaves it
        // alone.
        settleRecordingsForAccount(ctx, next, deps, merging, updateLastUserId = true)
    }

    /**
     * 合并前先把录音归属写成新 uid；写失败时由 onLoggedIn 再写一次。
     */
    fun onMergeBeforeTokenSaved(context: Context, uid: Long) {
        synchronized(recordingsLock) {
            // Once this write succeeds, the owner-key check in settleRecordingsForAccount finds
            // the key already equal to uid and skips rewriting it.
            if (!LegacyPrefs.INSTANCE.writeNow(context.applicationContext, KEY_RECORDINGS_OWNER, uid.toString())) {
                Log.w("TuAccountReset", "合并前 owner=$uid 没落盘（onLoggedIn 会再写一次）")
            }
        }
    }

    /** 账号重置用到的副作用。 */
    interface Deps {
        fun clearAssessConsent()
        fun clearGameStars()
        fun invalidateVocabIndex()
        fun clearRecordings()
        /**
         * The returned batch name, or null, is later handed to trimQuarantinedRecordings as the
         * batch to pass as exceptNow.
         */
        fun quarantineRecordings(uid: String): String?
        fun deleteQuarantinedRecordings(uid: String)
        fun restoreQuarantinedRecordings(uid: String)
        fun trimQuarantinedRecordings(dir: String?)
        fun clearPlaybackResume()
        fun clearReviewAnchor()
        fun discardPendingComplete()
        fun clearProfileCache(uid: Long)
        fun clearGuestAvatar()
        fun resetProfileMemory()
        fun resetCourses()
        fun clearPlaylistArchive()

        companion object {
            // The application context is stored, so the long-lived implementation does not hold an
            // Activity.
            fun production(context: Context): Deps = ProductionDeps(context.applicationContext)
        }
    }

    /**
     * The class is open so other effects can be overridden, but the recording-file methods are
     * final.
     */
    open class ProductionDeps(private val ctx: Context) : Deps {
        /**
         * The entry point is looked up again on every call instead of being cached.
         */
        private fun ep(): ResetEntryPoint =
            EntryPointAccessors.fromApplication(ctx, ResetEntryPoint::class.java)

        override fun clearAssessConsent() {
            ep().assessConsent().clearLocal()
        }

        override fun clearGameStars() {
            GameStarStore.clearForLogin(ctx)
        }

        override fun invalidateVocabIndex() {
            ep().vocabIndex().invalidate()
        }

        final override fun clearRecordings() {
            // The current and legacy roots are deleted separately, so a failure on one still lets
            // the other be removed. The Boolean results are ignored.
            arrayOf(RecordingStore.root(ctx), RecordingStore.legacyRoot(ctx))
                .forEach { runCatching { it.deleteRecursively() } }
        }

        final override fun quarantineRecordings(uid: String): String? =
            RecordingStore.quarantine(ctx, uid).batchName

        final override fun deleteQuarantinedRecordings(uid: String) {
            RecordingStore.deleteQuarantineFor(ctx, uid)
        }

        final override fun restoreQuarantinedRecordings(uid: String) {
            RecordingStore.restoreAll(ctx, uid)
        }

        final override fun trimQuarantinedRecordings(dir: String?) {
            // The batch name is forwarded unchanged as the exceptNow argument.
            RecordingStore.trimQuarantine(ctx, exceptNow = dir)
        }

        override fun clearPlaybackResume() {
            ep().resumeStore().clear()
        }

        override fun clearReviewAnchor() {
            ReviewAnchor.clear(ctx)
        }

        override fun discardPendingComplete() {
            ep().pendingComplete().discard()
        }

        override fun clearProfileCache(uid: Long) {
            ep().profileStore().clearCache(uid)
        }

        override fun clearGuestAvatar() {
            ep().profileStore().clearGuestAvatar()
        }

        override fun resetProfileMemory() {
            ep().profileStore().resetForAccountSwitch()
        }

        override fun resetCourses() {
            ep().courses().resetForAccountSwitch()
        }

        override fun clearPlaylistArchive() {
            PlaylistArchiveKeys.INSTANCE.clear(ctx)
        }
    }

    /** 冷启动按 token 里的 uid 对账录音；没有 token 就不动。 */
    fun reconcileRecordingsOnColdStart(context: Context, deps: Deps = Deps.production(context)) {
        val ctx = context.applicationContext
        // With no token, reconciliation does nothing.
        val token = TokenStore.INSTANCE.token(ctx)
        if (token != null) {
            // The uid decoded from the token becomes the owner. Because the last user id is not
            // updated, onLoggedIn still compares against the last explicit login.
            TokenStore.INSTANCE.userIdFromToken(token)?.let { uid ->
                settleRecordingsForAccount(ctx, uid.toString(), deps, merging = false, updateLastUserId = false)
            } ?: Log.w("TuAccountReset", "冷启对账：token 里解不出 uid，不对账")
        }
    }

    /**
     * A Hilt entry point lets this non-injected object fetch singleton-scoped repositories from
     * the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ResetEntryPoint {
        fun resumeStore(): PlaybackResumeStore
        fun pendingComplete(): PendingCompleteQueue
        fun profileStore(): TuProfileStore
        fun courses(): CourseRepository
        fun assessConsent(): AssessConsentRepository
        fun vocabIndex(): VocabIndex
    }
}
