package com.dorrevo.app.feature.playlist

/**
 * Defaults are the initial screen: no entries, normal rate, nothing loading, and no messages or
 * permission prompt.
 */
data class PlaylistUiState(
    val entries: List<PlaylistLesson> = emptyList(),
    val variant: PlaylistVariant = PlaylistVariant.Native,
    val loopMode: PlaylistLoopMode = PlaylistLoopMode.List,
    /** Playback rate (1.0 = normal). */
    val rate: Float = 1f,
    /** A fetch is in flight. */
    val loading: Boolean = false,
    /** Error message to show, if any. */
    val error: String? = null,
    /** Notice message to show, if any. */
    val notice: String? = null,
    /** Whether the screen should ask for notification permission. */
    val askNotificationPermission: Boolean = false,
)
