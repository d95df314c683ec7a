/*
 * Adapts the games' star operations onto the shared stars repository and the profile store. Awards
 * pass the level through kind() to the repository and map each repository result onto a GameAward,
 * while bests become a per-level map; both carry the uid through. The total-stars StateFlow is
 * built once per instance from profile snapshots and kept hot in the instance's scope. Identity is
 * read synchronously from login state and the current user id, and one instance per process is
 * created lazily from the Hilt entry point.
 */
package com.dorrevo.app.tu.games

import android.content.Context
import com.dorrevo.app.feature.auth.LoggedIn
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.feature.stars.GameAwardResult
import com.dorrevo.app.feature.stars.StarsRepository
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The concrete [GameStarsBackend]. Awards and bests delegate to the shared [StarsRepository];
 * snapshots are [TuProfileStore] reads; the repository's award reasons are mapped to the games'
 * vocabulary so game code stays repository-agnostic.
 */
class StarsGameBackend internal constructor(
    private val repo: StarsRepository,
    private val profile: TuProfileStore,
    private val loggedIn: LoggedIn,
    private val currentUid: CurrentUserId,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : GameStarsBackend {

    /**
     * Each snapshot emission becomes its totalStars; seeding with the current snapshot's total
     * lets readers see a value before collection starts.
     */
    private val totalStars: StateFlow<Long?> = TotalStarsFlow(profile.snapshot).stateIn(
        scope = scope,
        // Started eagerly; the initial value is the cached total of the current snapshot.
        started = SharingStarted.Eagerly,
        initialValue = profile.snapshot.value.totalStars,
    )

    override fun getTotalStars(): StateFlow<Long?> = totalStars

    override fun identity(): StarIdentity = when {
        // Login state wins: a guest stays Guest even when a uid exists, and being logged in
        // without a uid gives Unknown.
        !loggedIn() -> StarIdentity.Guest.INSTANCE
        else -> currentUid()?.let { StarIdentity.User(it.toString()) } ?: StarIdentity.Unknown.INSTANCE
    }

    /**
     * Resolves at once to the same value identity() returns.
     */
    override suspend fun settledIdentity(timeoutMs: Long): StarIdentity = identity()

    /**
     * Only Ok's reason goes through wire() into game vocabulary; Failed drops its payload.
     */
    override suspend fun award(level: GameStarStore.Level, uid: String, stars: Int): GameAward =
        when (val r = repo.awardGame(StarsGameBackendKt.kind(level), uid, stars)) {
            is GameAwardResult.Ok -> GameAward.Ok(r.awarded, StarsGameBackendKt.wire(r.reason), r.bestStars, r.uid)
            is GameAwardResult.Rejected -> GameAward.Rejected(r.uid)
            GameAwardResult.Unauthorized -> GameAward.Unauthorized.INSTANCE
            is GameAwardResult.Failed -> GameAward.Failed.INSTANCE
        }

    /**
     * Null from the repository stays null, and every level whose kind is missing from byKind gets
     * 0.
     */
    override suspend fun bests(uid: String): GameBestsSnapshot? =
        repo.gameBests(uid)?.let { b ->
            GameBestsSnapshot(b.uid, GameStarStore.Level.entries.associateWith { b.byKind[StarsGameBackendKt.kind(it)] ?: 0 })
        }

    override fun markAwardFailed(totalStars: Int) = profile.markAwardFailed(totalStars)

    override fun accountEpoch(): Int = profile.accountEpochSnapshot

    companion object {
        @Volatile private var instance: StarsGameBackend? = null

        /** Resolved once per process from the application's entry point. */
        fun get(context: Context): StarsGameBackend = instance ?: synchronized(this) {
            // Rechecked under the lock so that two threads passing the first check build only one
            // backend.
            instance ?: run {
                val deps = EntryPointAccessors.fromApplication(context.applicationContext, TuStarsDeps::class.java)
                StarsGameBackend(
                    repo = deps.starsRepository(),
                    profile = deps.profileStore(),
                    loggedIn = deps.loggedIn(),
                    currentUid = deps.currentUserId(),
                ).also { instance = it }
            }
        }
    }
}
