/*
 * Caches each book's saved-word list as a JSON string in the private SharedPreferences file
 * tm_word_cache, keyed by book id. The preferences are opened lazily on the first getPrefs call,
 * and the JSON codec is one static instance configured by json$lambda$0. read decodes the stored
 * string and removes an entry that fails to decode. write encodes the list and stores it only if
 * encoding succeeded.
 */
package com.dorrevo.app.feature.vocabulary;

import android.content.Context;
import android.content.SharedPreferences;

import ca.j_2;
import ca.s_2;



import java.util.List;

import n9.d0_2;
import n9.g_2;
import n9.m_2;

import za.f_2;

/**
 * SharedPreferences-backed {@link WordCache}: one JSON array of saved words per key.
 */
public final class SharedPrefsWordCache implements WordCache {
    private final Context appContext;
    /**
     * Lazy holder; the preferences file is opened on the first getValue, not in the constructor.
     */
    private final g_2 prefsDelegate;
    private static final za.c_2 json = y.c_2.a(SharedPrefsWordCache::configureJson);
    private static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    public static final class Companion {
        public Companion(j_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public SharedPrefsWordCache(Context context) {
        s_2.e(context, "appContext");
        this.appContext = context;
        this.prefsDelegate = d2.c_2.G(() -> createPrefs(this));
    }

    public static SharedPreferences createPrefs(SharedPrefsWordCache cache) {
        return prefs_delegate$lambda$0(cache);
    }

    public static kotlin.Unit configureJson(f_2 builder) {
        return json$lambda$0(builder);
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsDelegate.getValue();
    }

    private static final kotlin.Unit json$lambda$0(f_2 $this$Json) {
        s_2.e($this$Json, "$this$Json");
        $this$Json.c = true;
        $this$Json.a = true;
        return d0_2.a;
    }

    /**
     * Each book id gets its own key with the prefix words_, so books never share an entry.
     */
    private final String key(long bookId) {
        return n3.a_2.e("words_", bookId);
    }

    /** The lazy prefs of [cache], by name. */
    public static SharedPreferences sharedPrefsOf(SharedPrefsWordCache cache) {
        return prefs_delegate$lambda$0(cache);
    }

    private static final SharedPreferences prefs_delegate$lambda$0(SharedPrefsWordCache cache) {
        // Mode 0 is Context.MODE_PRIVATE.
        return cache.appContext.getSharedPreferences("tm_word_cache", 0);
    }

    // An entry that no longer decodes is removed and treated as missing.
    @Override
    public List<SavedWord> read(long bookId) {
        SharedPreferences prefs = getPrefs();
        String key = key(bookId);
        Object result = null;
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            result = (List) json.b(stored, new ya.c_2(SavedWord.Companion.serializer(), 0));
        } catch (Throwable th) {
            // Failures are wrapped as a result instead of being thrown, so a corrupt entry never
            // escapes as an exception.
            result = ea.a_2.s(th);
        }
        if (m_2.a(result) != null) {
            // The removal is applied asynchronously; the caller still gets null right away.
            getPrefs().edit().remove(key(bookId)).apply();
            result = null;
        }
        return (List) result;
    }

    @Override
    public void write(long bookId, List<SavedWord> words) {
        s_2.e(words, "words");
        Object encoded;
        try {
            encoded = json.c(new ya.c_2(SavedWord.Companion.serializer(), 0), words);
        } catch (Throwable th) {
            encoded = ea.a_2.s(th);
        }
        // If encoding fails, nothing is written and any earlier entry for the book stays in place.
        if (!(encoded instanceof kotlin.Result.Failure)) {
            getPrefs().edit().putString(key(bookId), (String) encoded).apply();
        }
    }
}
