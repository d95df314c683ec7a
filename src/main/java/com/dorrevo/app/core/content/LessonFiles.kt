package com.dorrevo.app.core.content

import android.content.Context
import android.util.Log

/**
 * [PrefetchFileLister] 的实现：列出某课需要预下载的文件 URL。
 *
 * 文件名用 [ManifestRepository.loadVersioned] 给出的 bust 后缀拼出。
 * 整课都在包内的课（见 [isBundled]）直接返回 null，即跳过这一课。
 */
internal class LessonFiles(
    private val manifests: ManifestRepository,
    /** 包内 lessonId 集合的提供者。 */
    private val bundledIds: () -> Set<String>,
) : PrefetchFileLister {

    /** 从 `context` 的 assets 扫出包内 lessonId 集合；首次用到时扫一次并缓存。 */
    constructor(context: Context, manifests: ManifestRepository) :
            this(
                manifests,
                bundledIds = lazy { BundledLessons.INSTANCE.listBundledIds(context) }::value,
            )

    /**
     * Returns null for an id not in bundle format, a fully bundled lesson, or when no http URL is
     * left. Otherwise it lists every URL with the same bust suffix.
     */
    override suspend fun filesOf(lessonId: String): List<String>? {
        // 不是包内 id 格式：记录错误并跳过。
        if (!TuLessonId.INSTANCE.isBundleId(lessonId)) {
            Log.e("TuPrefetch", "filesOf 收到的不是包内 id kidsN: '$lessonId'")
            return null
        }
        // 整课已在包内，无需网络预下载；null = 跳过这一课。
        if (isBundled(lessonId)) return null

        // v 后缀由 manifest 同次解析给出。
        val versioned = manifests.loadVersioned(lessonId)
        val v = versioned.bust

        val nativeCount = versioned.manifest.sentences.size
        val files = buildList {
            add(LessonAudio.introMp3(lessonId, v))
            add(LessonAudio.introCoverPng(lessonId, v))
            add(LessonAudio.outputMp3(lessonId, v))
            // Sentence files are numbered from 1. With zero sentences, 1..0 is empty and only the
            // five fixed files remain. Three sentences give eight entries.
            for (k in 1..nativeCount) add(LessonAudio.nativeSentenceMp3(lessonId, k, v))
            add(LessonAudio.nativeMp3(lessonId, v))
            add(LessonAudio.titleMp3(lessonId, v))
        }
        // 只保留 http(s) URL；一个都没有时返回 null。
        val nonEmpty = files.filter { url -> url.startsWith("http") }
        // An empty result becomes null, so "nothing to fetch" reads the same as "skip this
        // lesson".
        return nonEmpty.ifEmpty { null }
    }

    /** 这课是否整课在包内：[bundledIds] 给出的集合里是否有它。 */
    fun isBundled(lessonId: String): Boolean = lessonId in bundledIds()

    companion object {
        /** URL 去掉 query 后是否以 `/introcover.png` 结尾。 */
        fun isIntroCover(url: String): Boolean {
            // 去 query 再判尾巴，免得 `?v=2` 之类后缀干扰。
            val noQuery = url.substringBefore('?')
            return noQuery.endsWith("/introcover.png")
        }

        /** 从封面 URL 里取出 lessonId；取出的不是合法包内 id 时返回 null。 */
        fun lessonIdOfIntroCover(url: String): String? {
            val noQuery = url.substringBefore('?')
            // path 形如 `<prefix>/<id>/introcover.png`，去掉尾巴后最后一段即 lessonId。
            val stem = noQuery.removeSuffix("/introcover.png")
            // A URL without the suffix still gives its last path segment here. isBundleId decides
            // the result.
            val tail = stem.substringAfterLast('/')
            if (TuLessonId.INSTANCE.isBundleId(tail)) return tail
            return null
        }
    }
}
