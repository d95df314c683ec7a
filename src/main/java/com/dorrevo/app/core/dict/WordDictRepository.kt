/*
 * Looks up words in an offline dictionary held in Room, seeded lazily from a bundled JSON asset.
 * lookup builds case keys with keysOf, calls ensureSeeded, tries direct word rows, and otherwise
 * follows a variant-to-base lemma row whose base row supplies the meaning, swapping in the
 * variant's own phonetic when one exists. ensureSeeded runs under a Mutex guarded by a volatile
 * ready flag, so concurrent first lookups import only once. Any failure other than cancellation
 * yields null.
 */
package com.dorrevo.app.core.dict

import android.content.Context
import android.util.Log
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * 离线词典：非课文词的音标与释义（单词卡打开后在后台补全）。
 *
 * 数据来自包内 `dict/word_dict.json`，首次查询时导入 Room 库 [WordDictDatabase]；
 * 包内版本号变了就清空重导。查询顺序：原词面 → 小写 → 词形还原（went → go），
 * 变形词有自己的音标时用它的音标、用原形的释义。
 */
class WordDictRepository(
    private val appContext: Context,
    private val db: WordDictDatabase,
) {
    /** 包内词典文件的形状；键名短以减小体积，与库表列名 p / m / d 对应。 */
    @Serializable
    private data class DictFile(
        val version: Int = 0,
        val words: List<WordJson> = emptyList(),
        /** 变形 → 原形 */
        val lemmas: Map<String, String> = emptyMap(),
        /** 变形 → 变形自己的音标 */
        val variantPhonetics: Map<String, String> = emptyMap(),
    )

    @Serializable
    private data class WordJson(
        val w: String,
        val p: String = "",
        val m: String = "",
        val d: String = "",
    )

    private val json = Json { configureJson(this) }

    private val seedLock = Mutex()

    /** 本进程内已确认库是当前版本（或确认包内没有词典），之后不再检查。 */
    @Volatile
    private var ready = false

    private val dao: WordDictDao get() = db.dao()

    /**
     * 查 [word]（可带首尾标点、大小写不限）。查不到、或词典不可用时返回 null，不抛错。
     */
    suspend fun lookup(word: String): WordDictRow? = withContext(Dispatchers.IO) {
        val keys = keysOf(word)
        // Punctuation-only input gives no keys, so lookup returns null without seeding or opening
        // the database.
        if (keys.isEmpty()) return@withContext null
        try {
            ensureSeeded()
            val direct = dao.find(keys)
            // The first key that has a row wins, so an exact-case entry beats the lowercase one.
            pick(keys, direct) { it.word }?.let { return@withContext it }
            // Fallback path, e.g. "Ran" gives keys [Ran, ran]; with no word row, a lemma row ran →
            // run selects the base, and the run row is looked up by that exact text.
            val lemma = pick(keys, dao.lemmas(keys)) { it.variant } ?: return@withContext null
            val base = dao.find(listOf(lemma.base)).firstOrNull() ?: return@withContext null
            // Only the phonetic is overridden; word, meaning and enDef stay the base's, so the
            // returned word is the base form.
            val ownPhonetic = pick(keys, dao.variantPhonetics(keys)) { it.variant }?.phonetic
            if (ownPhonetic.isNullOrBlank()) base
            else WordDictRow(base.word, ownPhonetic, base.meaning, base.enDef)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w(TAG, "查词失败: ${t.javaClass.simpleName}")
            null
        }
    }

    /** 包内版本与已导入版本不同就整库重导；包内没有词典时什么都不做。 */
    private suspend fun ensureSeeded() {
        if (ready) return
        seedLock.withLock {
            // Checked again inside the lock so a caller that waited while another finished the
            // import does not import a second time.
            if (ready) return
            val text = try {
                appContext.assets.open(ASSET).use { it.readBytes().decodeToString() }
            } catch (e: FileNotFoundException) {
                Log.i(TAG, "包内没有离线词典 $ASSET，只查已导入的内容")
                // With no asset the table is left untouched, so rows from an earlier import stay
                // queryable.
                ready = true
                return
            }
            val file = json.decodeFromString(DictFile.serializer(), text)
            val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // A seed that dies midway never writes the version, so the next launch clears and
            // imports again instead of trusting a half-filled table.
            if (prefs.getInt(KEY_VERSION, -1) == file.version && dao.count() > 0) {
                ready = true
                return
            }
            // All three tables are cleared first, so rows from an older version never mix with the
            // new ones.
            dao.clearWords()
            dao.clearLemmas()
            dao.clearVariantPhonetics()
            // Blank words are skipped and the rest trimmed; inserts go in batches of CHUNK, e.g.
            // 1,234 words become inserts of 500, 500 and 234.
            file.words
                .filter { it.w.isNotBlank() }
                .map { WordDictRow(it.w.trim(), it.p, it.m, it.d) }
                .chunked(CHUNK)
                .forEach { dao.insertWords(it) }
            file.lemmas.entries
                .map { (variant, base) -> WordLemmaRow(variant.trim(), base.trim()) }
                .chunked(CHUNK)
                .forEach { dao.insertLemmas(it) }
            file.variantPhonetics.entries
                .map { (variant, p) -> WordVariantPhoneticRow(variant.trim(), p) }
                .chunked(CHUNK)
                .forEach { dao.insertVariantPhonetics(it) }
            prefs.edit().putInt(KEY_VERSION, file.version).apply()
            Log.i(TAG, "离线词典导入完成 v${file.version}: ${file.words.size} 词")
            ready = true
        }
    }

    /**
     * Maps rows by key and returns the row for the earliest key in keys order; if two rows share a
     * key, associateBy keeps the later one.
     */
    private fun <T> pick(keys: List<String>, rows: List<T>, keyOf: (T) -> String): T? {
        val byKey = rows.associateBy(keyOf)
        return keys.firstNotNullOfOrNull { byKey[it] }
    }

    companion object {
        private const val TAG = "TmWordDict"
        private const val ASSET = "dict/word_dict.json"
        private const val PREFS = "tm_native_prefs"
        private const val KEY_VERSION = "tm_word_dict_version"
        private const val CHUNK = 500

        /** 词典文件的 Json 配置：忽略未知键，容忍不规范的写法。 */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
        }

        /**
         * 查询键：去掉首尾标点与空白后的词面，再加它的小写形式（相同则只留一个）。
         * 例如 "Apple," → ["Apple", "apple"]；纯标点返回空表。
         */
        internal fun keysOf(word: String): List<String> {
            // The first trim removes whitespace, the second strips leading and trailing
            // non-letter, non-digit characters, e.g. "«don't!»" → "don't", since the inner
            // apostrophe stays.
            val core = word.trim().trim { !it.isLetterOrDigit() }
            if (core.isEmpty()) return emptyList()
            return listOf(core, core.lowercase(Locale.ROOT)).distinct()
        }
    }
}
