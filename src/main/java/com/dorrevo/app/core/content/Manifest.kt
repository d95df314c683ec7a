/*
 * Models one lesson's manifest JSON as kotlinx.serialization classes: titles, category, ordered
 * sentences, a word dictionary keyed by surface form, and an optional Outputs block. Every
 * property in every class has a default, so a document missing keys still decodes. Each companion
 * exposes its generated serializer through a @JvmStatic method, so Java code can call it without
 * going through the Companion accessor.
 */
package com.dorrevo.app.core.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * 一课的 manifest（`{lessonsRoot}/{lessonId}/manifest.json` 或包内快照）。
 *
 * 属性名就是 JSON 键；缺的键取默认值，未知键由 [ManifestRepository] 的 Json 忽略。
 *  - `title` / `titleEn`：中英标题（[LessonCatalog] 也按这两个键抽标题）
 *  - `sentences`：逐句中英文，顺序即句序号（native_1.mp3 对应第 0 句）
 *  - `wordDict`：课内词典，键为词面
 *  - `outputs`：成品音频信息；`triggerTimes` 为碎碎念版每句结束的时间点（秒）
 */
@Serializable
data class Manifest(
    val title: String = "",
    val titleEn: String = "",
    val category: String = "",
    val sentences: List<Sentence> = emptyList(),
    val wordDict: Map<String, WordEntry> = emptyMap(),
    val outputs: Outputs? = null,
) {
    /** 一句：英文原文与中文释义。 */
    @Serializable
    data class Sentence(
        val en: String = "",
        val cn: String = "",
    ) {
        /**
         * The list form wraps the same element serializer in ListSerializer, so a JSON array of
         * sentence objects maps directly to List<Sentence>.
         */
        companion object {
            @JvmStatic
            fun sentenceSerializer(): KSerializer<Sentence> = serializer()

            @JvmStatic
            fun sentenceListSerializer(): KSerializer<List<Sentence>> = ListSerializer(serializer())
        }
    }

    /** 课内词典的一条：音标、中文释义、词性（都可为空串）。 */
    @Serializable
    data class WordEntry(
        val phonetic: String = "",
        val meaning: String = "",
        val pos: String = "",
    )

    /**
     * 成品音频块。[CacheBust] 用 mainAudio / totalDuration / triggerTimes 三项算音频身份，
     * 键名须与它一致。
     */
    @Serializable
    data class Outputs(
        val mainAudio: String = "",
        val totalDuration: Double = 0.0,
        val triggerTimes: List<Double> = emptyList(),
    ) {
        companion object {
            @JvmStatic
            fun outputsSerializer(): KSerializer<Outputs> = serializer()
        }
    }

    /**
     * emptyManifest builds a fresh all-default instance on each call; it equals what decoding an
     * empty JSON object would give.
     */
    companion object {
        /** 空 manifest：无标题、无句子、无词典。 */
        @JvmStatic
        fun emptyManifest(): Manifest = Manifest()

        @JvmStatic
        fun manifestSerializer(): KSerializer<Manifest> = serializer()
    }
}
