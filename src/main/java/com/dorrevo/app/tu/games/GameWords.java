/*
 * Builds the word lists that each lesson's mini-games use. forLesson gets the lesson table from
 * table, which reads and parses the asset once per process, then hands it to build. build maps the
 * lesson id to a day with dayOf, gathers that day and the one before via window, and draws phonics
 * words and targets from those days but distractors and match pairs from the lesson's own day. An
 * id without trailing digits, or a day missing from the table, falls back to legacy.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;

import ca.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import ka.MatcherMatchResult;
import ka.StringsKt;

import n9.Pair;
import kotlin.Unit;

import o9.CollectionsKt;
import o9.IterablesKt;
import o9.MapsKt;
import o9.MutableCollectionsKt;

import kotlin.io.CloseableKt;

import ya.StringSerializer;

import za.Json;
import za.JsonBuilder;

/** 从 assets/games/lesson_games.json 读各课小游戏词表，并按课号组装 [LessonGames]。 */

public final class GameWords {
    public static final GameWords INSTANCE = new GameWords();

    /**
     * Used at class load as the configuration for json: unknown keys in the asset are ignored
     * rather than failing the parse.
     */
    public static Unit configureJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }

    /** 词表里查不到课号时使用的旧版固定词组。 */
    private final LessonGames legacy(String lessonId) {
        // Chosen by the whole id, not by its day number: 'k1' and 'kids1' share a set, and any
        // other id, 'k4' included, gets the default set. Every set uses the mask-8 constructor, so
        // its phonics words are generated from its targets.
        switch (lessonId) {
            case "k1":
            case "kids1":
                return new LessonGames(ea.a_2.M(new String[]{"up", "nap"}), ea.a_2.M(new String[]{"bag", "tan"}), pairs(new Pair("up", "向上"), new Pair("world", "世界"), new Pair("see", "看见"), new Pair("far", "遥远"), new Pair("like", "喜欢"), new Pair("now", "现在"), new Pair("join", "加入"), new Pair("promise", "承诺")), null, 8, null);
            case "k2":
            case "kids2":
                return new LessonGames(ea.a_2.M(new String[]{"bag", "nap"}), ea.a_2.M(new String[]{"spent", "felt"}), pairs(new Pair("bag", "书包"), new Pair("nap", "小睡"), new Pair("up", "向上"), new Pair("sit", "坐下")), null, 8, null);
            case "k3":
            case "kids3":
                return new LessonGames(ea.a_2.M(new String[]{"up", "felt"}), ea.a_2.M(new String[]{"bag", "pat"}), pairs(new Pair("up", "向上"), new Pair("felt", "感觉"), new Pair("bag", "书包"), new Pair("pat", "轻拍")), null, 8, null);
            default:
                return new LessonGames(ea.a_2.M(new String[]{"sat", "pin"}), ea.a_2.M(new String[]{"tap", "nap"}), pairs(new Pair("sat", "坐下"), new Pair("pin", "别针"), new Pair("tap", "轻敲"), new Pair("nap", "小睡")), null, 8, null);
        }
    }

    /**
     * Turns each Pair into a MatchPair with the first half as English and the second as Chinese;
     * the casts assume both halves are strings.
     */
    private final List<LessonGames.MatchPair> pairs(Pair... words) {
        ArrayList<LessonGames.MatchPair> result = new ArrayList<>(words.length);
        for (Pair pair : words) {
            result.add(new LessonGames.MatchPair((String) pair.first, (String) pair.second));
        }
        return result;
    }

    /**
     * Parsed table shared by all callers; volatile so a map stored by one thread is seen by
     * others.
     */
    private static volatile Map<Integer, GameDay> cached;
    private static final Json json;
    public static final int $stable = 8;

    static {
        json = y.c_2.a(GameWords::configureJson);
    }

    private GameWords() {
    }

    /** 取本课与上一课的词组装本课小游戏；词表里没有这一课时退回 [legacy]。 */
    public final LessonGames build$app_storeRelease(Map<Integer, GameDay> table, String lessonId) {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Integer day;
        GameDay gameDay;
        // Both steps must succeed; gameDay is the lesson's own day, and only it supplies
        // distractors and pairs below.
        if ((day = dayOf$app_storeRelease(lessonId)) != null && (gameDay = table.get(day)) != null) {
            // Day 5 gives days 4 and 5. Day 1 gives [1], so day 1's words appear once in
            // phonicsWords. Days missing from the table are skipped.
            List<Integer> windowDays = window$app_storeRelease(day);
            ArrayList<GameDay> days = new ArrayList<>();
            for (Integer windowDay : windowDays) {
                GameDay found = table.get(windowDay);
                if (found != null) {
                    days.add(found);
                }
            }
            ArrayList<PhonicsWord> phonicsWords = new ArrayList<>();
            for (GameDay next : days) {
                List<PhonicsWordDto> words = next.getWords();
                // An empty words list counts as absent, so the day's targets are used instead,
                // each as a PhonicsWord holding only its text.
                if (words.isEmpty()) {
                    words = null;
                }
                ArrayList<PhonicsWord> dayWords;
                if (words != null) {
                    dayWords = new ArrayList<>(IterablesKt.collectionSizeOrDefault(words, 10));
                    for (PhonicsWordDto dto : words) {
                        dayWords.add(new PhonicsWord(dto.getWord(), dto.getCn(), dto.getPos(), dto.getGraphemes(), dto.getIpa(), dto.getLetterMap()));
                    }
                } else {
                    Iterable<String> dayTargets = next.getTargets();
                    dayWords = new ArrayList<>(IterablesKt.collectionSizeOrDefault(dayTargets, 10));
                    for (String target : dayTargets) {
                        dayWords.add(new PhonicsWord(target, null, null, null, null, null, 62, null));
                    }
                }
                // Days are added in window order, so the previous day's words come before the
                // lesson's own.
                MutableCollectionsKt.addAll(phonicsWords, dayWords);
            }
            ArrayList<String> wordTexts = new ArrayList<>(IterablesKt.collectionSizeOrDefault(phonicsWords, 10));
            for (PhonicsWord word : phonicsWords) {
                wordTexts.add(word.getWord());
            }
            // Duplicate texts are dropped while phonicsWords keeps every entry: words [up, bag]
            // then [bag, nap] give targets [up, bag, nap] but four phonics words.
            List<String> targets = CollectionsKt.distinct(wordTexts);
            List<String> distractors = gameDay.getDistractors();
            Iterable pairs = gameDay.getPairs();
            ArrayList<LessonGames.MatchPair> matchPairs = new ArrayList<>(IterablesKt.collectionSizeOrDefault(pairs, 10));
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                List pair = (List) iterator.next();
                // Each pair entry needs exactly two items, English then Chinese; any other size
                // aborts the whole build with the day and entry in the message.
                if (pair.size() != 2) {
                    throw new IllegalArgumentException(("第 " + day + " 课词对格式不对：" + pair).toString());
                }
                matchPairs.add(new LessonGames.MatchPair((String) pair.get(0), (String) pair.get(1)));
            }
            return new LessonGames(targets, distractors, matchPairs, phonicsWords);
        }
        return legacy(lessonId);
    }

    /** lessonId 末尾的数字即课号，没有数字时为 null。 */
    public final Integer dayOf$app_storeRelease(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        // Only digits at the very end count: 'kids12' gives 12, 'k3a' gives null, and a digit run
        // too long for an int also gives null.
        Pattern pattern = Pattern.compile("\\d+$");
        Matcher matcher = pattern.matcher(lessonId);
        MatcherMatchResult match = !matcher.find(0) ? null : new MatcherMatchResult(matcher, lessonId);
        if (match != null) {
            String digits = match.matcher.group();
            return StringsKt.toIntOrNull(digits);
        }
        return null;
    }

    public final LessonGames forLesson(Context context, String lessonId) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        return build$app_storeRelease(table$app_storeRelease(context), lessonId);
    }

    /** 把 JSON 文本解析为 课号 -> GameDay；格式不对时抛异常。 */
    public final Map<Integer, GameDay> parse$app_storeRelease(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Map<String, GameDay> decoded = (Map<String, GameDay>) json.b(text, new ya.d0_2(StringSerializer.INSTANCE, GameDay.Companion.serializer(), 1));
        LinkedHashMap<Integer, GameDay> result = new LinkedHashMap<>(MapsKt.mapCapacity(decoded.size()));
        for (Map.Entry<String, GameDay> entry : decoded.entrySet()) {
            // Keys must be decimal text: a non-numeric key throws NumberFormatException, and keys
            // such as '5' and '05' both become 5, the later entry replacing the earlier.
            result.put(Integer.valueOf(Integer.parseInt(entry.getKey())), entry.getValue());
        }
        return result;
    }

    /** 进程级缓存：asset 只读取解析一次。 */
    public final Map<Integer, GameDay> table$app_storeRelease(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<Integer, GameDay> map = cached;
        if (map != null) {
            return map;
        }
        InputStream stream = context.getAssets().open("games/lesson_games.json");
        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
        GameWords gameWords = INSTANCE;
        InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
        Map<Integer, GameDay> parsed;
        try {
            parsed = gameWords.parse$app_storeRelease(y.c_2.c(bufferedReader));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        bufferedReader.close();
        // Stored only after a successful parse and close; the check above is not locked, so
        // concurrent first calls may each read the asset.
        cached = parsed;
        return parsed;
    }

    /** 本课及上一课（课号不小于 1）。 */
    public final List<Integer> window$app_storeRelease(int i) {
        // Day 1's window is [1] alone rather than reaching day 0.
        if (i == 1) {
            return ea.a_2.M(new Integer[]{i});
        }
        // For day 2 and up this yields [day − 1, day], e.g. 5 gives [4, 5]; Math.max only changes
        // values below 2, and without the check above day 1 would give [1, 1].
        return ea.a_2.M(new Integer[]{Math.max(1, i - 1), i});
    }
}
