/*
 * Builds lesson asset locations, preferring a local path from the injected localResolver and
 * otherwise composing a remote url under the lessons root. Remote urls carry a version key.
 * Overloads that take bust use it directly, and those without it ask bustResolver. The resolvers
 * sit in volatile fields, so each lookup uses the latest one set; with none set, every asset falls
 * back to its remote url. Word audio instead uses the bundle id and the word-voice query.
 */
package com.dorrevo.app.core.content

import com.dorrevo.app.core.config.TuEndpoints
import java.util.regex.Pattern

object LessonAudio {
    /**
     * Read through a getter on every call rather than captured once, so urls always use the
     * current endpoint values.
     */
    private val lessonsRoot: String get() = TuEndpoints.INSTANCE.lessonsRoot
    private val staticBase: String get() = TuEndpoints.INSTANCE.staticBase
    // 注入解析器：本地路径与换版键由外部提供
    @Volatile private var bustResolver: ((String) -> String?)? = null
    @Volatile private var localResolver: ((String, String) -> String?)? = null

    /**
     * A server-style id is mapped to its bundle id, and any other id passes through unchanged.
     */
    private fun bundleLessonId(lessonId: String): String =
        if (TuLessonId.INSTANCE.isServerId(lessonId)) TuLessonId.INSTANCE.bundleId(lessonId) else lessonId

    private fun local(lessonId: String, name: String): String? = localResolver?.invoke(lessonId, name)

    /**
     * The default bust is evaluated on each call. A null from the resolver, or no resolver at all,
     * stamps with an empty key.
     */
    private fun remote(lessonId: String, name: String, bust: String? = bustResolver?.invoke(lessonId)): String =
        CacheBust.stamp("${lessonDir(lessonId)}/$name", bust ?: "")

    fun setBustResolver(resolver: ((String) -> String?)?) { bustResolver = resolver }

    fun setLocalResolver(resolver: ((String, String) -> String?)?) { localResolver = resolver }

    /**
     * Unlike the other assets, cover.png skips localResolver and carries no version key.
     */
    fun coverPng(lessonId: String): String = "${lessonDir(lessonId)}/cover.png"

    /**
     * An explicit null bust is passed through and stamps with an empty key; it does not fall back
     * to bustResolver.
     */
    fun introCoverPng(lessonId: String, bust: String?): String =
        local(lessonId, "introcover.png") ?: remote(lessonId, "introcover.png", bust)

    fun introMp3(lessonId: String, bust: String?): String =
        local(lessonId, "intro.mp3") ?: remote(lessonId, "intro.mp3", bust)

    fun lessonDir(lessonId: String): String = "$lessonsRoot/$lessonId"

    /** 单词读音：本地优先，无则远端 URL（按 bundleLessonId 组路径，带词音换版键）。*/
    fun wordMp3(lessonId: String, word: String): String {
        // Each run of hyphens, whitespace or colons becomes one underscore, so "ice-cream: cone"
        // gives the key "ice_cream_cone".
        val key = Pattern.compile("[-\\s:]+").matcher(word).replaceAll("_")
        val b = bundleLessonId(lessonId)
        return local(b, "words/$key.mp3")
            ?: ("${lessonDir(b)}/words/$key.mp3" + AudioCacheBust.INSTANCE.wordVoiceQuery())
    }

    fun nativeMp3(lessonId: String, bust: String?): String =
        local(lessonId, "native.mp3") ?: remote(lessonId, "native.mp3", bust)
    fun nativeSentenceMp3(lessonId: String, i: Int, bust: String?): String =
        local(lessonId, "native_$i.mp3") ?: remote(lessonId, "native_$i.mp3", bust)
    fun outputMp3(lessonId: String, bust: String?): String =
        local(lessonId, "output.mp3") ?: remote(lessonId, "output.mp3", bust)
    fun titleMp3(lessonId: String, bust: String?): String =
        local(lessonId, "title.mp3") ?: remote(lessonId, "title.mp3", bust)

    /** 本地优先，否则远端 URL；换版键取自 bustResolver。*/
    fun nativeMp3(lessonId: String): String = local(lessonId, "native.mp3") ?: remote(lessonId, "native.mp3")
    fun outputMp3(lessonId: String): String = local(lessonId, "output.mp3") ?: remote(lessonId, "output.mp3")
    fun titleMp3(lessonId: String): String = local(lessonId, "title.mp3") ?: remote(lessonId, "title.mp3")

    /** 自托管词音 URL（带词音换版键）。*/
    fun selfHostedWordMp3(slug: String): String = "$staticBase/wordvoice/$slug.mp3${AudioCacheBust.INSTANCE.wordVoiceQuery()}"
}
