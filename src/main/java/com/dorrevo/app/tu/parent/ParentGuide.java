/*
 * Holds one day's guide as an immutable value with nested Word and Line values, and loads every
 * day's guide from a bundled JSON asset. Companion.forDay goes through all(), which reads and
 * parses the asset once under double-checked locking on a volatile static map and then answers
 * from that map. parse turns each object value of the root into a guide through one, and str
 * extracts string fields. Malformed input is dropped rather than thrown: an unreadable file gives
 * an empty map, an entry without a usable day, digest or task is skipped, and a word or dialog
 * item without en or cn is left out of its list.
 */
package com.dorrevo.app.tu.parent;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** One day's parent-companion guide content, parsed from the {@code parent/parents.json} asset. */
public final class ParentGuide {
    /**
     * Volatile, so a map published inside the lock is seen fully by threads that take the unlocked
     * fast path; it is never reset, so an empty map from a failed load stays for the life of the
     * process.
     */
    private static volatile Map<Integer, ParentGuide> cached;
    public static final Companion Companion = new Companion();

    private final int day;
    private final String titleCn;
    /**
     * Null when the entry has no usable "audio" field, which is why equals and hashCode guard this
     * field alone.
     */
    private final String audioFile;
    /**
     * Seconds; 0.0 when "audioDuration" is missing or its text is not a number.
     */
    private final double audioDurationSec;
    private final String digest;
    private final List<Word> words;
    private final List<Line> dialog;
    private final String task;

    /**
     * The lists are stored by reference as given; the parser passes freshly built lists.
     */
    public ParentGuide(int day, String titleCn, String audioFile, double audioDurationSec, String digest,
            List<Word> words, List<Line> dialog, String task) {
        this.day = day;
        this.titleCn = titleCn;
        this.audioFile = audioFile;
        this.audioDurationSec = audioDurationSec;
        this.digest = digest;
        this.words = words;
        this.dialog = dialog;
        this.task = task;
    }

    public final double getAudioDurationSec() {
        return audioDurationSec;
    }

    public final String getAudioFile() {
        return audioFile;
    }

    public final int getDay() {
        return day;
    }

    public final List<Line> getDialog() {
        return dialog;
    }

    public final String getDigest() {
        return digest;
    }

    public final String getTask() {
        return task;
    }

    public final List<Word> getWords() {
        return words;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentGuide)) {
            return false;
        }
        ParentGuide guide = (ParentGuide) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return day == guide.day
                && Objects.equals(titleCn, guide.titleCn)
                && Objects.equals(audioFile, guide.audioFile)
                && Double.compare(audioDurationSec, guide.audioDurationSec) == 0
                && Objects.equals(digest, guide.digest)
                && Objects.equals(words, guide.words)
                && Objects.equals(dialog, guide.dialog)
                && Objects.equals(task, guide.task);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(day);
        // titleCn, digest, task and the lists are hashed without a null guard; the parser never
        // gives null for them, since titleCn defaults to "" and digest and task are required.
        result = result * 31 + titleCn.hashCode();
        result = result * 31 + (audioFile == null ? 0 : audioFile.hashCode());
        result = result * 31 + Double.hashCode(audioDurationSec);
        result = result * 31 + digest.hashCode();
        result = result * 31 + words.hashCode();
        result = result * 31 + dialog.hashCode();
        result = result * 31 + task.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParentGuide(day=" + day + ", titleCn=" + titleCn + ", audioFile=" + audioFile + ", audioDurationSec="
                + audioDurationSec + ", digest=" + digest + ", words=" + words + ", dialog=" + dialog + ", task=" + task
                + ")";
    }

    public static final class Word {
        private final String en;
        private final String cn;

        public Word(String en, String cn) {
            this.en = en;
            this.cn = cn;
        }

        public final String getCn() {
            return cn;
        }

        public final String getEn() {
            return en;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Word)) {
                return false;
            }
            Word word = (Word) o;
            return Objects.equals(en, word.en) && Objects.equals(cn, word.cn);
        }

        @Override
        public int hashCode() {
            // Both fields are required by the parser, so neither needs a null guard here.
            return en.hashCode() * 31 + cn.hashCode();
        }

        @Override
        public String toString() {
            return "Word(en=" + en + ", cn=" + cn + ")";
        }
    }

    public static final class Line {
        /**
         * True only when the dialog item's "role" is exactly "parent"; any other role or a missing
         * one gives false.
         */
        private final boolean isParent;
        private final String en;
        private final String cn;
        /**
         * Per-line clip path; null when the item has no usable "audio" field.
         */
        private final String audio;

        public Line(boolean isParent, String en, String cn, String audio) {
            this.isParent = isParent;
            this.en = en;
            this.cn = cn;
            this.audio = audio;
        }

        public final String getAudio() {
            return audio;
        }

        public final String getCn() {
            return cn;
        }

        public final String getEn() {
            return en;
        }

        public final boolean isParent() {
            return isParent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Line)) {
                return false;
            }
            Line line = (Line) o;
            return isParent == line.isParent
                    && Objects.equals(en, line.en)
                    && Objects.equals(cn, line.cn)
                    && Objects.equals(audio, line.audio);
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(isParent);
            result = result * 31 + en.hashCode();
            result = result * 31 + cn.hashCode();
            result = result * 31 + (audio == null ? 0 : audio.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Line(isParent=" + isParent + ", en=" + en + ", cn=" + cn + ", audio=" + audio + ")";
        }
    }

    public static final class Companion {
        private static final String ASSET_PATH = "parent/parents.json";

        private Companion() {}

        /** Lazy, cached load: reads and parses the asset once per process, then
         * every later call is a map lookup. Any failure yields an empty map. */
        private Map<Integer, ParentGuide> all(Context context) {
            // Fast path without a lock once the map is published.
            Map<Integer, ParentGuide> map = cached;
            if (map != null) {
                return map;
            }
            // The check is repeated inside the lock because another thread may have finished
            // loading while this one waited.
            synchronized (this) {
                Map<Integer, ParentGuide> current = cached;
                if (current == null) {
                    Map<Integer, ParentGuide> loaded;
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(context.getAssets().open(ASSET_PATH), StandardCharsets.UTF_8), 8192)) {
                        // The whole asset is read as UTF-8 text, and try-with-resources closes the
                        // reader even when parsing throws.
                        loaded = parse$app_storeRelease(TextStreamsKt.readText(reader));
                    } catch (Throwable e) {
                        // Any failure, including a missing asset, becomes an empty map that is
                        // then cached, so the load is not retried.
                        loaded = Collections.emptyMap();
                    }
                    cached = loaded;
                    current = loaded;
                }
                return current;
            }
        }

        public final ParentGuide forDay(Context context, int day) {
            // Returns null when no guide has that day, including after a failed load.
            return all(context).get(day);
        }

        /** Parses the JSON text into guides keyed by day; an unparsable text or a
         * root that is not an object gives an empty map. */
        public final Map<Integer, ParentGuide> parse$app_storeRelease(String raw) {
            JsonObject root;
            try {
                JsonElement element = Json.Default.parseToJsonElement(raw);
                // A valid JSON document whose root is an array or a primitive is treated like
                // unparsable text.
                root = element instanceof JsonObject ? (JsonObject) element : null;
            } catch (Throwable e) {
                root = null;
            }
            if (root == null) {
                return Collections.emptyMap();
            }
            List<ParentGuide> list = new ArrayList<>();
            // The root's keys are ignored; each guide's key comes from its own "day" field, so
            // {"a":{"day":1,...}} is stored under 1.
            for (JsonElement element : root.values()) {
                JsonObject item = element instanceof JsonObject ? (JsonObject) element : null;
                ParentGuide guide = item != null ? one(item) : null;
                if (guide != null) {
                    list.add(guide);
                }
            }
            // LinkedHashMap keeps file order; a repeated day replaces the earlier guide but keeps
            // that earlier insertion position.
            Map<Integer, ParentGuide> map = new LinkedHashMap<>(Math.max(list.size(), 16));
            for (ParentGuide guide : list) {
                map.put(guide.getDay(), guide);
            }
            return map;
        }

        private ParentGuide one(JsonObject o) {
            JsonElement dayElement = o.get("day");
            // day must be a JSON primitive whose content reads as an int; otherwise the whole
            // entry is dropped.
            JsonPrimitive dRef = dayElement instanceof JsonPrimitive ? (JsonPrimitive) dayElement : null;
            if (dRef == null) {
                return null;
            }
            Integer lessonId = JsonElementKt.getIntOrNull(dRef);
            if (lessonId == null) {
                return null;
            }
            // digest and task are required; an entry missing either one is skipped, even when its
            // words and dialog are valid.
            String digest = str(o, "digest");
            if (digest == null) {
                return null;
            }
            String task = str(o, "task");
            if (task == null) {
                return null;
            }

            JsonElement wordsElement = o.get("words");
            // A missing or non-array "words" gives an empty list rather than dropping the guide.
            List<JsonElement> wordItems = wordsElement instanceof JsonArray
                    ? (JsonArray) wordsElement : Collections.<JsonElement>emptyList();
            List<Word> words = new ArrayList<>();
            for (JsonElement item : wordItems) {
                JsonObject w = item instanceof JsonObject ? (JsonObject) item : null;
                if (w == null) {
                    continue;
                }
                String en = str(w, "en");
                if (en == null) {
                    continue;
                }
                String cn = str(w, "cn");
                if (cn == null) {
                    continue;
                }
                words.add(new Word(en, cn));
            }

            JsonElement dialogElement = o.get("dialog");
            List<JsonElement> dialogItems = dialogElement instanceof JsonArray
                    ? (JsonArray) dialogElement : Collections.<JsonElement>emptyList();
            List<Line> dialog = new ArrayList<>();
            for (JsonElement item : dialogItems) {
                JsonObject d = item instanceof JsonObject ? (JsonObject) item : null;
                if (d == null) {
                    continue;
                }
                String en = str(d, "en");
                if (en == null) {
                    continue;
                }
                String cn = str(d, "cn");
                if (cn == null) {
                    continue;
                }
                // A dialog item keeps en and cn only when both are present; role only sets the
                // flag and never causes a skip.
                boolean isParent = Objects.equals(str(d, "role"), "parent");
                dialog.add(new Line(isParent, en, cn, str(d, "audio")));
            }

            String title = str(o, "titleCn");
            // A missing title becomes "" so that hashCode and display code never see null.
            String titleCn = title == null ? "" : title;
            String audioFile = str(o, "audio");
            JsonElement durationElement = o.get("audioDuration");
            Double duration;
            double audioDurationSec;
            if (durationElement != null
                    && (duration = StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(durationElement).getContent())) != null) {
                audioDurationSec = duration;
            } else {
                audioDurationSec = 0.0;
            }
            return new ParentGuide(lessonId, titleCn, audioFile, audioDurationSec, digest, words, dialog, task);
        }

        /** String content of a primitive field; null when the field is missing, not a primitive, or JSON null. */
        private String str(JsonObject o, String key) {
            JsonElement element = o.get(key);
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            if (primitive == null) {
                return null;
            }
            // JsonNull is itself a JsonPrimitive whose content is the text "null", so it must be
            // caught here to return null rather than "null".
            if (primitive instanceof JsonNull) {
                return null;
            }
            // Content is the unquoted text, so a number or boolean comes back as its literal text;
            // 3 gives "3".
            return primitive.getContent();
        }
    }
}
