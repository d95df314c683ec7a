package com.dorrevo.app.feature.intensive

import java.util.Locale

/** 词性标签：键为去掉点、转小写的词性（中文名亦可），值为词性条上显示的缩写。 */
private val POS_LABELS = mapOf(
    "n" to "n.", "noun" to "n.", "名词" to "n.",
    "v" to "v.", "verb" to "v.", "动词" to "v.", "vt" to "vt.", "vi" to "vi.",
    "adj" to "adj.", "形容词" to "adj.", "adv" to "adv.", "副词" to "adv.",
    "prep" to "prep.", "介词" to "prep.", "conj" to "conj.", "连词" to "conj.",
    "pron" to "pron.", "代词" to "pron.", "num" to "num.", "数词" to "num.",
    "art" to "art.", "冠词" to "art.", "int" to "int.", "interj" to "int.", "感叹词" to "int.",
    "aux" to "aux.", "助动词" to "aux.", "abbr" to "abbr.", "缩写" to "abbr.",
    "phr" to "phr.", "phrase" to "phr.", "短语" to "phr.",
)

/** 词性条上的缩写："noun"、"n"、"n." 都得 "n."；认不出的词性为 null，不显示词性条。 */
fun posLabel(pos: String): String? =
    POS_LABELS[pos.trim().removeSuffix(".").trim().lowercase(Locale.ROOT)]

/** 释义开头与 [pos] 同一词性的前缀（"n. 苹果" 的 "n."）去掉；前缀是别的词性或没有前缀时原样返回。 */
fun stripPosPrefix(meaning: String, pos: String): String {
    val label = posLabel(pos) ?: return meaning
    val match = WordLookup.POS_PREFIX.matchEntire(meaning) ?: return meaning
    return if (posLabel(match.groupValues[1]) == label) match.groupValues[2].trim() else meaning
}
