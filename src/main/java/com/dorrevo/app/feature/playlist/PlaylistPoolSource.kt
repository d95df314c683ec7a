package com.dorrevo.app.feature.playlist

import android.content.Context
import com.dorrevo.app.core.content.LessonCatalog
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.lesson.CourseState
import com.dorrevo.app.feature.lesson.LessonTitles
import java.util.concurrent.CancellationException

/**
 * Builds the playlist's lesson pool from the user's course state.
 */
class PlaylistPoolSource(
    private val courses: CourseRepository,
    private val catalog: LessonCatalog,
    private val entitlements: EntitlementRepository,
    private val context: Context,
) {
    /** A resolved snapshot: the playable pool, which gate basis produced it, and completed days. */
    data class Result(
        val pool: List<PlaylistLesson>,
        val basis: PlaylistPool.Basis,
        val completedDays: Set<Int>,
        /** Did the course refresh fail this load? */
        val coursesFailed: Boolean,
        /** Content is blocked for this user. */
        val restricted: Boolean,
    )

    /**
     * Resolves a fresh pool. When [forceRefresh] is set, the completed days are
     * left empty.
     */
    suspend fun load(forceRefresh: Boolean): Result {
        /**
         * A failed course refresh doesn't abort the load. It is reported through coursesFailed,
         * and the last cached state is used instead.
         */
        val coursesFailed =
            try {
                courses.refresh(forceRefresh)
                false
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops rather than being counted
                // as a refresh failure.
                throw e
            } catch (e: Throwable) {
                true
            }
        val uid = UserCache.userId(context)
        /**
         * Cached state belonging to a different signed-in user is replaced by an empty state, so
         * their days never enter this pool.
         */
        val cached =
            courses.state.value.takeIf { it.guest || it.ownerUid == uid } ?: CourseState()

        // Refresh the entitlement snapshot best-effort, then read whichever snapshot is current.
        try {
            entitlements.ensureFresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed refresh is ignored; the current snapshot decides.
        }
        val contentBlocked = entitlements.contentBlocked()

        /**
         * A forced load ignores any saved high-water mark.
         */
        val freshHighWater =
            if (!forceRefresh) PlaylistPool.INSTANCE.loadHighWater(context, uid) else null
        val gate = PlaylistPool.INSTANCE.unlockedDays(cached, forceRefresh, contentBlocked, freshHighWater)

        // Persist the high-water mark only from an authoritative, unblocked gate.
        if (gate.basis == PlaylistPool.Basis.AUTHORITATIVE && !contentBlocked) {
            // An empty gate has no maximum, so nothing is saved.
            gate.days.maxOrNull()?.let { PlaylistPool.INSTANCE.saveHighWater(context, uid, it) }
        }

        // Every reachable shipped day plus any day already completed.
        val reach =
            catalog
                .availableMaxDay()
                .let { shipped -> (1..shipped).filter(catalog::canReach) }
        /**
         * distinct drops completed days that are also reachable, so each day appears once.
         */
        val candidates = (reach + cached.days.filter { it.completed }.map { it.day }).distinct()
        val titles = LessonTitles.merge(cached, catalog)
        val pool = PlaylistPool.INSTANCE.pool(gate, candidates) { day ->
            LessonTitles.cnOnly(titles[TuLessonId.INSTANCE.bundleIdOf(day)]?.t.orEmpty())
        }
        // Completed days are only reported for a non-forced load of a signed-in course state.
        val completedDays =
            if (forceRefresh || cached.guest) {
                emptySet()
            } else {
                cached.days.filter { it.completed }.map { it.day }.toSet()
            }
        return Result(pool, gate.basis, completedDays, coursesFailed, contentBlocked)
    }
}
