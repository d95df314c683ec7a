/*
 * Keeps the default and loved playlist tabs as ordered lesson-id lists in one JSON map under
 * TABS_KEY, plus a set of every library id already seen under SEEN_KEY. restore reads and decodes
 * the map and seeds both tabs from the library when nothing usable is stored. With write set, it
 * appends library ids not yet seen to the default tab, then calls persist and markSeen so those
 * ids are not appended again. Failures while reading, decoding or writing preferences are caught
 * and handled as absent data.
 */
package com.dorrevo.app.feature.playlist;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import za.Json;
import za.JsonBuilder;

/**
 * Saves and restores the playlist home tabs (default and loved lesson ids) in shared preferences.
 */
public final class PlaylistArchive {

    public static final PlaylistArchive INSTANCE = new PlaylistArchive();
    public static final int $stable = 8;

    public static final class Restored {
        private final List<String> defaults;
        private final List<String> loved;

        public Restored(List<String> defaults, List<String> loved) {
            this.defaults = defaults;
            this.loved = loved;
        }

        public List<String> getDefault() { return defaults; }
        public List<String> getLoved() { return loved; }

        @Override public String toString() {
            return "Restored(default=" + defaults + ", loved=" + loved + ")";
        }

        @Override public int hashCode() {
            return defaults.hashCode() * 31 + loved.hashCode();
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Restored)) return false;
            Restored that = (Restored) o;
            return Objects.equals(defaults, that.defaults) && Objects.equals(loved, that.loved);
        }
    }

    /**
     * Only the default and loved entries are ever written, by persist; restore ignores any other
     * keys in the map.
     */
    private static final String TABS_KEY = "tingup.playlist.tabs.v1";
    /**
     * This set only grows, since markSeen unions new ids into the previous set.
     */
    private static final String SEEN_KEY = "tingup.playlist.seenLessons.v1";
    private static final String PREFS = "tm_native_prefs";

    private PlaylistArchive() {
    }

    /**
     * Gives a tab's key inside the stored map, e.g. Favorites becomes "loved".
     */
    private final String wire(PlaylistHomeTab tab) {
        switch (tab) {
            case Default: return "standard";
            case Favorites: return "loved";
            case Recommended: return "review";
        }
        throw new NoWhenBranchMatchedException();
    }

    private final SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Writes with apply, so the write is asynchronous; if a failure is swallowed, these ids just
     * count as fresh again on a later restore.
     */
    private final void markSeen(Context context, List<String> all) {
        try {
            SharedPreferences p = prefs(context);
            Set<String> prev = p.getStringSet(SEEN_KEY, SetsKt.emptySet());
            if (prev == null) prev = SetsKt.emptySet();
            Set<String> merged = SetsKt.plus(prev, all);
            SharedPreferences.Editor editor = p.edit();
            editor.putStringSet(SEEN_KEY, merged);
            editor.apply();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Restores the saved tabs. Without saved tabs they are seeded from the library; with {@code write}
     * set, lessons not seen before are appended to the default tab and the result is saved.
     */
    public final Restored restore(Context context, List<String> all, boolean write) {
        Object stored;
        Object decoded;
        Object seenResult;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(all, "library");
        SharedPreferences p = prefs(context);
        try {
            stored = p.getString(TABS_KEY, null);
        } catch (Throwable th) {
            stored = ResultKt.createFailure(th);
        }
        // A read failure is caught as a Result failure and becomes null, the same as a missing
        // key.
        String raw = (String) (stored instanceof Result.Failure ? null : stored);
        Map<String, List<String>> tabs = null;
        if (raw != null) {
            try {
                // An exception from this call also yields null, so the code goes on as if nothing
                // were stored.
                decoded = (Map) json.b(raw, new ya.d0_2(StringSerializer.INSTANCE, new ya.c_2(StringSerializer.INSTANCE, 0), 1));
            } catch (Throwable th2) {
                decoded = ResultKt.createFailure(th2);
            }
            tabs = (Map) (decoded instanceof Result.Failure ? null : decoded);
        }
        Map<String, List<String>> m = tabs == null ? MapsKt.emptyMap() : tabs;
        // An absent, undecodable or empty map means the tabs are seeded from the library. Example:
        // library [a,b,c,d] gives default [a,b,c,d] and loved [a,b,c], its first three ids.
        if (m.isEmpty()) {
            // With nothing saved and an empty library, both tabs are empty and nothing is written.
            if (all.isEmpty()) {
                return new Restored(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            Restored restored = new Restored(all, CollectionsKt.take(all, 3));
            if (write) {
                markSeen(context, all);
                persist(context, restored.getDefault(), restored.getLoved());
            }
            return restored;
        }
        // A missing default entry falls back to the whole library; a missing loved entry falls
        // back to an empty list.
        List<String> list = m.get(wire(PlaylistHomeTab.Default));
        List<String> d = list == null ? all : list;
        List<String> list2 = m.get(wire(PlaylistHomeTab.Favorites));
        List<String> l = list2 == null ? CollectionsKt.emptyList() : list2;
        try {
            seenResult = p.getStringSet(SEEN_KEY, SetsKt.emptySet());
        } catch (Throwable th3) {
            seenResult = ResultKt.createFailure(th3);
        }
        Set<String> set = (Set) (seenResult instanceof Result.Failure ? null : seenResult);
        if (set == null) {
            set = SetsKt.emptySet();
        }
        Set<String> seen = set;
        // Fresh ids keep library order. Example: library [a,b,c], seen {a,b} and saved default [b]
        // give fresh [c] and, with write, default [b,c].
        List<String> fresh = new ArrayList<>();
        for (String id : all) {
            if (!seen.contains(id)) {
                fresh.add(id);
            }
        }
        // Without write nothing is appended or recorded, so the same ids count as fresh on the
        // next call.
        if (!fresh.isEmpty() && write) {
            d = CollectionsKt.plus(d, fresh);
            persist(context, d, l);
            markSeen(context, all);
        }
        return new Restored(d, l);
    }

    /**
     * Replaces the whole stored map with only the default and loved entries and applies it
     * asynchronously; exceptions are swallowed.
     */
    public final void persist(Context context, List<String> dList, List<String> lList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dList, "default");
        Intrinsics.checkNotNullParameter(lList, "loved");
        Map map = MapsKt.mapOf(TuplesKt.to(wire(PlaylistHomeTab.Default), dList), TuplesKt.to(wire(PlaylistHomeTab.Favorites), lList));
        try {
            SharedPreferences p = prefs(context);
            SharedPreferences.Editor editor = p.edit();
            editor.putString(TABS_KEY, json.encodeToString(new ya.d0_2(StringSerializer.INSTANCE, new ya.c_2(StringSerializer.INSTANCE, 0), 1), map));
            editor.apply();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Used by both restore and persist, and built with the options set in configureJson.
     */
    private static final Json json = y.c_2.a(PlaylistArchive::configureJson);

    public static final Unit configureJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.c = true;
        return Unit.INSTANCE;
    }
}
