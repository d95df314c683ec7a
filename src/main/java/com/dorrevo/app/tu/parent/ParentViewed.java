/*
 * Records which lesson ids each owner has viewed, in memory only.
 */
package com.dorrevo.app.tu.parent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 「这节有没有看过」集合 —— 纯内存单例、按 owner 隔离，方法用 `synchronized` 兜并发；
 * 进程重启即丢失。
 */
public final class ParentViewed {

    public static final int $stable = 8;
    public static final ParentViewed INSTANCE = new ParentViewed();

    private static final Map<String, Set<String>> byOwner = new LinkedHashMap<>();

    private ParentViewed() {
    }

    public final synchronized Set<String> of(String owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Set<String> set = byOwner.get(owner);
        // Unknown owners get an empty set, and nothing is stored for them until mark is called.
        return set == null ? SetsKt.emptySet() : set;
    }

    public final synchronized void mark(String owner, String id) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(id, "id");
        // plus builds a new set, so sets already returned by of are untouched by a later mark;
        // marking an existing id stores an equal set.
        byOwner.put(owner, SetsKt.plus(of(owner), id));
    }
}
