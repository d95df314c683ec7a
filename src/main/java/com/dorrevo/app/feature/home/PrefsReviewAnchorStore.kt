/*
 * Adapts ReviewAnchor to the ReviewAnchorStore interface, passing the held application context on
 * every call.
 */
package com.dorrevo.app.feature.home

import android.content.Context

/**
 * [ReviewAnchorStore] backed by [ReviewAnchor].
 *
 * @property appContext application context.
 */
class PrefsReviewAnchorStore(private val appContext: Context) : ReviewAnchorStore {
  /**
   * Reading may clear the stored anchor, on an owner mismatch or a yield verdict.
   */
  override fun current(hold: Boolean, yieldIfHeld: Boolean): String? = ReviewAnchor.current(appContext, hold, yieldIfHeld)

  override fun set(lessonId: String) {
    ReviewAnchor.set(appContext, lessonId)
  }
}
