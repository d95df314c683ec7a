/*
 * Declares a pronunciation player whose suspend speak methods return a Boolean; speak defaults
 * speed to 1.
 */
package com.dorrevo.app.feature.vocabulary

/**
 * 词汇发音播放器的接口。
 */
interface WordSpeak {
    fun open()

    fun close()

    suspend fun speak(
        url: String?,
        word: String,
        speed: Float = 1f,
    ): Boolean

    suspend fun speakText(
        text: String,
        publishUrl: String?,
    ): Boolean
}
