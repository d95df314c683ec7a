package com.dorrevo.app.feature.progress

/**
 * 记账从这里读当前学习状态：在学哪一课（bucket）、是否在放音频/录音，以及播放时钟累计毫秒。
 * [PlaybackStudyTimeSource] 是播放器实现。
 */
interface StudyTimeSource {
    /** 当前课的 bucket（原始课号）；不知道时为 null。 */
    fun currentBucket(): String?

    fun isAudioPlaying(): Boolean

    fun isRecording(): Boolean

    /** 本进程播放时钟累计的毫秒数；拿不到为 null。进程重启后从 0 起算。 */
    fun playedMs(): Long?
}
