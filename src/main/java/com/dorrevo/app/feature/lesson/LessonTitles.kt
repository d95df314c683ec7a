package com.dorrevo.app.feature.lesson

import android.content.Context
import com.dorrevo.app.core.content.LessonCatalog
import com.dorrevo.app.core.content.TuLessonId
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.CancellationException

/**
 * Lesson metadata view layer: turns [LessonCatalog] and [CourseState] into a title map that any
 * surface can read synchronously via [peek].
 */
object LessonTitles {

    /** [t]: display title ("Day N · ..."); [te]: English title. */
    data class Entry(val t: String, val te: String)

    private fun deps(context: Context): Deps =
        EntryPointAccessors.fromApplication(context.applicationContext, Deps::class.java)

    // Pure (no Android types, testable): the catalog fills reachable days first; for signed-in
    // users the course records override, falling back to the catalog entry for blank titles.
    internal fun merge(courses: CourseState, catalog: LessonCatalog): Map<String, Entry> =
        buildMap {
            /**
             * Covers days 1 through availableMaxDay inclusive; an unreachable day gets no entry at
             * all.
             */
            for (day in 1..catalog.availableMaxDay()) {
                if (!catalog.canReach(day)) continue
                val (titleCn, titleEn) = catalog.title(day)
                // Catalog entries are keyed by bundleIdOf(day); a course record replaces one only
                // if its id equals that key, otherwise it adds a separate entry.
                put(TuLessonId.INSTANCE.bundleIdOf(day), entry(day, titleCn, titleEn))
            }
            if (!courses.guest) {
                for (c in courses.days) {
                    // Read before put, so a blank course title keeps the catalog text for the same
                    // id.
                    val fallback = get(c.id)
                    put(
                        c.id,
                        Entry(
                            t = if (c.titleCn.isNotBlank()) "Day ${c.day} · ${c.titleCn}" else fallback?.t.orEmpty(),
                            te = c.titleEn.ifBlank { fallback?.te.orEmpty() },
                        ),
                    )
                }
            }
        }

    /**
     * A blank Chinese title yields an empty t rather than a bare "Day N · " prefix.
     */
    private fun entry(day: Int, titleCn: String, titleEn: String) = Entry(
        t = if (titleCn.isNotBlank()) "Day $day · $titleCn" else "",
        te = titleEn,
    )

    /** Text after the " · " prefix (the whole text if there is none), trimmed. */
    fun cnOnly(t: String): String = t.substringAfter(" · ", t).trim()

    /** Synchronous snapshot; any failure (e.g. missing dependency graph) yields an empty map. */
    fun peek(context: Context): Map<String, Entry> = runCatching {
        val deps = deps(context)
        // Takes one snapshot of the course state; later changes appear only on the next peek.
        merge(deps.courseRepository().state.value, deps.lessonCatalog())
    }.getOrDefault(emptyMap())

    /** Refreshes the lesson catalog from the network; failures other than cancellation are ignored. */
    suspend fun refresh(context: Context) {
        try {
            val catalog = deps(context).lessonCatalog()
            catalog.refreshNetwork()
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
            // peek still serves the titles already known.
        }
    }

    /**
     * Lets this object, which Hilt does not inject, reach the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Deps {
        fun courseRepository(): CourseRepository
        fun lessonCatalog(): LessonCatalog
    }
}
