/*
 * Derives a part-of-speech tag for a saved word and removes that tag from meaning text when
 * IntensiveScreenKt.posLabel has a label for it. storedWordPos prefers an explicit pos, then a
 * prefix matched by WordLookup's POS_PREFIX pattern, then a bracketed tag found by parenPos;
 * savedWordPos adds "phr." for phrases. vocabCardMeaning and vocabDisplayMeaning strip the prefix
 * with stripPosPrefix and the bracketed tag with removeParenPos, but only when chipShows holds.
 * PAREN_POS and PAREN_PATTERN are static state shared by both extraction and removal.
 */
package com.dorrevo.app.feature.vocabulary;

import app.dispatch.ThunkDispatch;

import ca.s_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordLookup;

import app.ui.bridge.StringFunction;

import ja.h_2;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import ka.i_2;
import ka.k_2;
import ka.l_2;
import ka.m_2;
import ka.o_2;
import ka.v_2;

import n9.j_2;

import o9.x_2;

public abstract class VocabPosKt {

    /**
     * Keys must be lower case because lookups lower-case group 1 first; values are normalized
     * tags, e.g. "noun" and "n" both give "n.", "interj" and "int" both give "int.".
     */
    private static final Map<String, String> PAREN_POS;

    /**
     * Pattern text: an opening bracket (ASCII or its escaped alternative), optional spaces, group
     * 1 of one to six Latin letters or CJK ideographs, an optional dot, optional spaces, a closing
     * bracket; "(adj.)" captures "adj", while "(interjection)" is too long to match.
     */
    private static final m_2 PAREN_PATTERN;

    static {
        // The array length must equal the number of pairs assigned below, 29, or a slot stays null
        // or an index overflows.
        j_2[] pairs = new j_2[29];
        pairs[0] = new j_2("\u540d\u8bcd", "n.");
        pairs[1] = new j_2("\u52a8\u8bcd", "v.");
        pairs[2] = new j_2("\u5f62\u5bb9\u8bcd", "adj.");
        pairs[3] = new j_2("\u526f\u8bcd", "adv.");
        pairs[4] = new j_2("\u4ecb\u8bcd", "prep.");
        pairs[5] = new j_2("\u8fde\u8bcd", "conj.");
        pairs[6] = new j_2("\u4ee3\u8bcd", "pron.");
        pairs[7] = new j_2("\u6570\u8bcd", "num.");
        pairs[8] = new j_2("\u51a0\u8bcd", "art.");
        pairs[9] = new j_2("\u611f\u53f9\u8bcd", "int.");
        pairs[10] = new j_2("\u52a9\u52a8\u8bcd", "aux.");
        pairs[11] = new j_2("\u7f29\u5199", "abbr.");
        pairs[12] = new j_2("abbr", "abbr.");
        pairs[13] = new j_2("n", "n.");
        pairs[14] = new j_2("noun", "n.");
        pairs[15] = new j_2("v", "v.");
        pairs[16] = new j_2("verb", "v.");
        pairs[17] = new j_2("vt", "vt.");
        pairs[18] = new j_2("vi", "vi.");
        pairs[19] = new j_2("adj", "adj.");
        pairs[20] = new j_2("adv", "adv.");
        pairs[21] = new j_2("prep", "prep.");
        pairs[22] = new j_2("conj", "conj.");
        pairs[23] = new j_2("pron", "pron.");
        pairs[24] = new j_2("int", "int.");
        pairs[25] = new j_2("interj", "int.");
        pairs[26] = new j_2("num", "num.");
        pairs[27] = new j_2("phrase", "phr.");
        pairs[28] = new j_2("\u77ed\u8bed", "phr.");
        PAREN_POS = x_2.M(pairs);
        PAREN_PATTERN = new m_2("[\uff08(]\\s*([A-Za-z\u4e00-\u9fff]{1,6})\\.?\\s*[\uff09)]");
    }

    // Entry point for the replacement function used in removeParenPos.
    public static CharSequence replacePosMatch(String label, i_2 match) {
        return removeParenPos$lambda$0(label, match);
    }

    /**
     * True only for a non-null pos that gives false from o_2.j0 and has a posLabel, so callers
     * that pass this check can rely on pos being non-null.
     */
    private static final boolean chipShows(String pos) {
        return pos != null && !o_2.j0(pos) && IntensiveScreenKt.posLabel(pos) != null;
    }

    /**
     * Returns true as soon as one character of the trimmed word satisfies ka.a_2.w; a null word or
     * no such character gives false.
     */
    public static final boolean isPhrase(String word) {
        if (word != null) {
            CharSequence trimmed = o_2.z0(word).toString();
            if (trimmed != null) {
                for (int i = 0; i < trimmed.length(); i++) {
                    if (ka.a_2.w(trimmed.charAt(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the PAREN_POS value for the first bracket match, left to right, whose lower-cased
     * group 1 is a known key; unknown matches are skipped, so "(see) (vt.)" yields "vt.", and null
     * text, o_2.j0-true text or no known match gives null.
     */
    public static final String parenPos(String text) {
        if (text != null && !o_2.j0(text)) {
            m_2 regex = PAREN_PATTERN;
            // Start index 0 is always within bounds.
            if (text.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
            }
            ThunkDispatch firstMatch = new ThunkDispatch(28, regex, text);
            l_2 nextMatch = l_2.a;
            h_2 matches = new h_2(0, nextMatch, firstMatch);
            g1.d_2 iterator = new g1.d_2(matches);
            while (iterator.hasNext()) {
                i_2 match = (i_2) iterator.next();
                Map<String, String> map = PAREN_POS;
                // Locale.ROOT keeps lower-casing independent of the device locale, so "(N)" and
                // "(Adj.)" still reach the lower-case keys.
                String lowerCase = ((String) ((ka.j_2) ((k_2) match).a()).get(1)).toLowerCase(Locale.ROOT);
                s_2.d(lowerCase, "toLowerCase(...)");
                String pos = map.get(lowerCase);
                if (pos != null) {
                    return pos;
                }
            }
        }
        return null;
    }

    /**
     * Returns meaning untouched when pos has no posLabel; otherwise PAREN_POS matches are
     * rewritten through a StringFunction carrying that label, then v_2.V is applied with a double
     * and a single space, then dangling separators are dropped.
     */
    private static final String removeParenPos(String meaning, String pos) {
        String posLabel = IntensiveScreenKt.posLabel(pos);
        if (posLabel == null) {
            return meaning;
        }
        String replaced = v_2.V(PAREN_PATTERN.d(new StringFunction(posLabel, 11), meaning), "  ", " ");
        // Removes a slash, comma or semicolon (ASCII or the listed full-width forms) plus its
        // surrounding whitespace when it sits right before an ideographic full stop or the end,
        // e.g. "big, " becomes "big".
        Pattern compile = Pattern.compile("\\s*[/、，,;；]\\s*(?=。|$)");
        s_2.d(compile, "compile(...)");
        String cleaned = compile.matcher(replaced).replaceAll("");
        s_2.d(cleaned, "replaceAll(...)");
        return o_2.z0(cleaned).toString();
    }

    /**
     * Only a tag that maps through PAREN_POS to the same posLabel as label yields an empty string;
     * an unknown key or a different label returns result.a.group() instead, so other brackets
     * stay.
     */
    private static final CharSequence removeParenPos$lambda$0(String label, i_2 match) {
        s_2.e(match, "m");
        Map<String, String> map = PAREN_POS;
        k_2 result = (k_2) match;
        String lowerCase = ((String) ((ka.j_2) result.a()).get(1)).toLowerCase(Locale.ROOT);
        s_2.d(lowerCase, "toLowerCase(...)");
        String pos = map.get(lowerCase);
        if (pos == null || !s_2.a(IntensiveScreenKt.posLabel(pos), label)) {
            String group = result.a.group();
            s_2.d(group, "group(...)");
            return group;
        }
        return "";
    }

    /**
     * "phr." is used only when storedWordPos finds nothing and isPhrase(word) is true; any stored
     * or derived tag takes precedence.
     */
    public static final String savedWordPos(String word, String pos, String meaning) {
        String storedWordPos = storedWordPos(pos, meaning);
        if (storedWordPos == null) {
            return isPhrase(word) ? "phr." : null;
        }
        return storedWordPos;
    }

    /**
     * Precedence: the trimmed pos when o_2.j0 is false for it, then group 1 of a POS_PREFIX match
     * on o_2.B0(meaning), then parenPos over o_2.w0(meaning, "。"). A blank pos does not block the
     * meaning lookups, and the POS_PREFIX group is returned as captured rather than mapped through
     * PAREN_POS.
     */
    public static final String storedWordPos(String pos, String meaning) {
        if (pos != null) {
            String trimmed = o_2.z0(pos).toString();
            if (trimmed != null) {
                if (o_2.j0(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        if (meaning == null) {
            return null;
        }
        String text = o_2.B0(meaning).toString();
        if (text != null) {
            // A new pattern object is built from POS_PREFIX on every call.
            k_2 match = new ka.m_2(WordLookup.INSTANCE.getPOS_PREFIX$app_storeRelease()).a(text);
            if (match != null) {
                String prefix = (String) ((ka.j_2) match.a()).get(1);
                if (prefix != null) {
                    return prefix;
                }
            }
            return parenPos(o_2.w0(text, "。"));
        }
        return null;
    }

    /**
     * Returns the trimmed meaning unchanged when chipShows fails; otherwise strips the pos prefix
     * and the matching bracketed tag, then drops whitespace before the full stop, comma or
     * semicolon in the pattern by keeping only group 1, e.g. "big ；" becomes "big；". If o_2.j0 is
     * true for that result, the trimmed original is returned instead.
     */
    public static final String vocabCardMeaning(String meaning, String pos) {
        s_2.e(meaning, "meaning");
        String trimmed = o_2.z0(meaning).toString();
        if (!chipShows(pos)) {
            return trimmed;
        }
        s_2.b(pos);
        String stripped = removeParenPos(IntensiveScreenKt.stripPosPrefix(trimmed, pos), pos);
        Pattern compile = Pattern.compile("\\s+([。，；])");
        s_2.d(compile, "compile(...)");
        s_2.e(stripped, "input");
        String m = compile.matcher(stripped).replaceAll("$1");
        s_2.d(m, "replaceAll(...)");
        return o_2.j0(m) ? trimmed : m;
    }

    /**
     * Unlike vocabCardMeaning, it accepts null and returns null for null meaning or when o_2.j0 is
     * true before or after cleaning; o_2.w0 with the full stop runs between prefix stripping and
     * bracket removal, both done only when chipShows(pos) holds.
     */
    public static final String vocabDisplayMeaning(String meaning, String pos) {
        if (meaning != null) {
            if (o_2.j0(meaning)) {
                meaning = null;
            }
            if (meaning != null) {
                boolean chipShows = chipShows(pos);
                if (chipShows) {
                    s_2.b(pos);
                    meaning = IntensiveScreenKt.stripPosPrefix(meaning, pos);
                }
                String trim = o_2.z0(o_2.w0(meaning, "。")).toString();
                if (chipShows) {
                    s_2.b(pos);
                    trim = removeParenPos(trim, pos);
                }
                if (!o_2.j0(trim)) {
                    return trim;
                }
            }
        }
        return null;
    }

    /**
     * Null and o_2.j0-true input give null without calling posLabel; otherwise posLabel's result
     * is returned, which may itself be null.
     */
    public static final String vocabPosLabel(String pos) {
        if (pos != null) {
            if (o_2.j0(pos)) {
                pos = null;
            }
            if (pos != null) {
                return IntensiveScreenKt.posLabel(pos);
            }
        }
        return null;
    }
}
