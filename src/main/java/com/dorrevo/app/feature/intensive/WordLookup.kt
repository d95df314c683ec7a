/*
 * Turns tapped lesson text into lookup keys and lesson dictionary hits. split cuts a sentence into
 * alternating word and separator tokens, segment merges word runs into phrases and demotes plain
 * words, and resolve maps one tapped word to an entry through lessonEntry and baseForms. normalize
 * is the shared key rule, so phrase and plain sets must hold normalized forms.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.content.Manifest
import java.util.Locale

/**
 * 点词查词的纯文本规则：句子切词（[segment]）、归一化（[normalize]）、按课内词典解析（[resolve]）。
 * 不做 IO；课外词由调用方另查词典补全。
 */
object WordLookup {

    /**
     * 释义开头的词性前缀，如 "n. 苹果"、"v.跑"：组 1 是带点的词性（"n."），组 2 是其后的释义。
     * 整段匹配（matchEntire）与查找（find）都适用。
     */
    @get:JvmName("getPOS_PREFIX\$app_storeRelease")
    internal val POS_PREFIX = Regex(
        "^\\s*((?:interj|int|adj|adv|abbr|aux|art|conj|num|phr|prep|pron|vt|vi|v|n)\\.)\\s*(.*)$",
        RegexOption.DOT_MATCHES_ALL,
    )

    private val WHITESPACE = Regex("\\s+")

    /** 切词结果的一段：[word] 是可点的词（归一化后的查词键），标点与空白为 null，原样显示 [text]。 */
    data class Token(val text: String, val word: String?)

    /**
     * 一次解析的结果。[display] 为卡片上显示、生词本里保存的词形；[normalized] 为比较用的键；
     * [fromLesson] 为真时 [lessonKey] 是课内词典里的词头，音标、释义与词性取自课内词典
     * （词性缺省时取释义开头的词性前缀），否则为空串，由调用方查词典补全。
     */
    data class Result(
        val display: String,
        val normalized: String,
        val fromLesson: Boolean,
        val lessonKey: String?,
        val phonetic: String,
        val meaning: String,
        val pos: String,
    )

    /**
     * 比较用的键：弯引号换成直引号，去掉首尾标点与空白，内部空白并成一个空格，转小写。
     * "Don’t," 得 "don't"，" Good  Morning! " 得 "good morning"。
     */
    fun normalize(word: String): String =
        clean(word).replace(WHITESPACE, " ").lowercase(Locale.ROOT)

    /**
     * 按课内词典解析点到的词：先按原词形、再按归一化键、再按常见屈折（复数、过去式、-ing、所有格）还原后
     * 与词典键的归一化形比对；找不到就当课外词。
     */
    fun resolve(display: String, wordDict: Map<String, Manifest.WordEntry>): Result {
        // Keeps the original case for display, unlike normalize: " Good  Morning! " gives "Good
        // Morning".
        val shown = clean(display).replace(WHITESPACE, " ")
        val normalized = normalize(display)
        // No hit, including an empty normalized key such as for "?!", yields an out-of-lesson
        // result whose phonetic, meaning and pos are empty strings.
        val hit = lessonEntry(shown, normalized, wordDict)
            ?: return Result(
                display = shown,
                normalized = normalized,
                fromLesson = false,
                lessonKey = null,
                phonetic = "",
                meaning = "",
                pos = "",
            )
        val (key, entry) = hit
        val meaning = entry.meaning.trim()
        return Result(
            display = key.trim(),
            normalized = normalize(key),
            fromLesson = true,
            lessonKey = key,
            phonetic = entry.phonetic.trim(),
            meaning = meaning,
            // 词典条目自带词性优先；没有时取释义开头的词性前缀。
            pos = entry.pos.trim().ifEmpty {
                // matchEntire works on multi-line meanings because of DOT_MATCHES_ALL; a meaning
                // with no leading part of speech leaves pos empty.
                POS_PREFIX.matchEntire(meaning)?.groupValues?.get(1).orEmpty()
            },
        )
    }

    /**
     * 把一句英文切成词与分隔段，拼回去与原文一字不差。词由字母、数字组成，可含词内的撇号与连字符
     * （"don't"、"well-known"）。
     *
     * [phrases] 为归一化后的多词短语（如 "good morning"）：句中连续的词归一化后拼成其中之一时并成一段，
     * 优先取最长的。[plain] 中的词（归一化形）不可点，作分隔段处理。
     */
    fun segment(text: String, phrases: Set<String>, plain: Set<String> = emptySet()): List<Token> {
        val raw = split(text)
        // Longest phrase length in words, counted from spaces: {"good morning", "a lot of"} gives
        // 3; an empty set gives 1 and turns phrase merging off.
        val maxWords = phrases.maxOfOrNull { it.count { c -> c == ' ' } + 1 } ?: 1
        val out = ArrayList<Token>(raw.size)
        var i = 0
        while (i < raw.size) {
            val token = raw[i]
            if (token.word == null) {
                out += token
                i++
                continue
            }
            val merged = if (maxWords > 1) longestPhrase(raw, i, phrases, maxWords) else null
            if (merged != null) {
                val (end, phrase) = merged
                // Text is the raw slice from word i through word end, gaps included, so joining
                // every token's text still reproduces the input.
                out += Token(raw.subList(i, end + 1).joinToString("") { it.text }, phrase)
                i = end + 1
                continue
            }
            // The plain check uses the normalized word and applies only to single words, not to
            // merged phrases.
            out += if (token.word in plain) Token(token.text, null) else token
            i++
        }
        return out
    }

    /** 从第 [start] 段（一个词）起，能拼成 [phrases] 之一的最长连续词段：返回末段下标与短语。 */
    private fun longestPhrase(
        raw: List<Token>,
        start: Int,
        phrases: Set<String>,
        maxWords: Int,
    ): Pair<Int, String>? {
        var best: Pair<Int, String>? = null
        val words = ArrayList<String>()
        var j = start
        // For "Good morning, Tom" with phrase "good morning": the blank gap moves j from 0 to 2,
        // best becomes (2, "good morning"), and the ", " gap stops the scan.
        while (j < raw.size && words.size < maxWords) {
            val word = raw[j].word ?: break
            words += word
            if (words.size > 1) {
                val phrase = words.joinToString(" ")
                // A prefix that is not itself a phrase does not stop the scan, so a three-word
                // phrase is found without its two-word start.
                if (phrase in phrases) best = j to phrase
            }
            // 词与词之间只允许一段纯空白分隔。
            val gap = raw.getOrNull(j + 1) ?: break
            if (gap.word != null || !gap.text.isBlank()) break
            // Steps over the gap token to the next word, since split alternates word and separator
            // tokens.
            j += 2
        }
        return best
    }

    /** 逐字扫描切出词段与分隔段。 */
    private fun split(text: String): List<Token> {
        val out = ArrayList<Token>()
        var i = 0
        while (i < text.length) {
            val start = i
            // Letters and digits are Unicode-aware, so a run of CJK characters with no spaces
            // becomes one word token.
            if (text[i].isLetterOrDigit()) {
                while (i < text.length) {
                    val c = text[i]
                    if (c.isLetterOrDigit()) {
                        i++
                    } else if (isJoiner(c) && i + 1 < text.length && text[i + 1].isLetterOrDigit()) {
                        // 撇号、连字符只在两侧都是字母数字时算词内。
                        i++
                    } else {
                        break
                    }
                }
                val piece = text.substring(start, i)
                out += Token(piece, normalize(piece))
            } else {
                // A separator takes every char up to the next letter or digit, so in "rock- " the
                // hyphen falls into the separator "- ".
                while (i < text.length && !text[i].isLetterOrDigit()) i++
                out += Token(text.substring(start, i), null)
            }
        }
        return out
    }

    private fun isJoiner(c: Char): Boolean = c == '\'' || c == '\u2019' || c == '-'

    /** 弯引号换直引号，去掉首尾的非字母数字字符（标点、引号、空白）。 */
    private fun clean(word: String): String =
        word.replace('\u2019', '\'').replace('\u2018', '\'')
            .trim { !it.isLetterOrDigit() }

    private fun lessonEntry(
        shown: String,
        normalized: String,
        wordDict: Map<String, Manifest.WordEntry>,
    ): Pair<String, Manifest.WordEntry>? {
        if (normalized.isEmpty() || wordDict.isEmpty()) return null
        wordDict[shown]?.let { return shown to it }
        wordDict[normalized]?.let { return normalized to it }
        // Maps normalized dictionary keys back to originals; when two keys normalize alike, the
        // first in the map's iteration order wins.
        val byKey = HashMap<String, String>(wordDict.size)
        for (key in wordDict.keys) byKey.putIfAbsent(normalize(key), key)
        // The first candidate found wins, so baseForms order decides: "makes" tries "mak" before
        // "make".
        for (candidate in baseForms(normalized)) {
            val key = byKey[candidate] ?: continue
            return key to wordDict.getValue(key)
        }
        return null
    }

    /** 归一化词本身，再加常见屈折还原出的候选（按可能性排列，去重）。 */
    private fun baseForms(word: String): List<String> {
        val out = LinkedHashSet<String>()
        out += word
        // 短语与过短的词不做还原。
        if (' ' in word || word.length < 3) return out.toList()
        if (word.endsWith("'s")) out += word.dropLast(2)
        if (word.endsWith("s'")) out += word.dropLast(1)
        if (word.endsWith("ies") && word.length > 4) out += word.dropLast(3) + "y"
        if (word.endsWith("es")) out += word.dropLast(2)
        if (word.endsWith("s") && !word.endsWith("ss")) out += word.dropLast(1)
        if (word.endsWith("ied") && word.length > 4) out += word.dropLast(3) + "y"
        // "stopped" gives stopp, stoppe, then stop from undouble; "liked" gives lik, then like.
        if (word.endsWith("ed")) {
            val stem = word.dropLast(2)
            out += stem
            out += word.dropLast(1)
            undouble(stem)?.let { out += it }
        }
        // "running" gives runn, runne and run; the length guard keeps "sing" from becoming "s".
        if (word.endsWith("ing") && word.length > 4) {
            val stem = word.dropLast(3)
            out += stem
            out += stem + "e"
            undouble(stem)?.let { out += it }
        }
        return out.filter { it.isNotEmpty() }
    }

    /** "stopp" 得 "stop"：末尾两个相同辅音去掉一个。 */
    private fun undouble(stem: String): String? {
        if (stem.length < 3) return null
        val last = stem[stem.length - 1]
        return if (last == stem[stem.length - 2] && last !in "aeiou") stem.dropLast(1) else null
    }
}
