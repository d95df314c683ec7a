/*
 * Holds the profile values as one immutable value, and each defaults to null.
 */
package com.dorrevo.app.feature.profile

data class ProfileSnapshot(
    val nickname: String? = null,
    val avatarSticker: String? = null,
    val eggDays: Int? = null,
    val totalStars: Long? = null,
    val vocabCount: Int? = null,
)
