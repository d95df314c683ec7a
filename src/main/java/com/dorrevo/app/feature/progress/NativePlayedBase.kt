/*
 * Immutable serializable record of four values, with no logic.
 */
package com.dorrevo.app.feature.progress

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the format.
 */
@Serializable
data class NativePlayedBase(
    val playedMs: Long,
    val bucket: String,
    val countedSec: Double,
    val tsMs: Long,
)
