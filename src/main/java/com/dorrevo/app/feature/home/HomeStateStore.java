/*
 * Loads and saves the cached home snapshot as suspending calls: each takes a continuation and
 * returns Object, following the Kotlin coroutine convention.
 */
package com.dorrevo.app.feature.home;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/** 首页冷启动缓存的读写。 */
public interface HomeStateStore {
    Object load(Continuation<? super CachedHome> continuation);

    Object save(CachedHome cachedHome, Continuation<? super Unit> continuation);
}
