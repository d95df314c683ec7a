/*
 * Suspending fetch of one path, yielding a FetchResult through the continuation.
 */
package com.dorrevo.app.core.content;

import kotlin.coroutines.Continuation;

public interface PrefetchFileFetcher {
    Object fetch(String path, Continuation<? super FetchResult> continuation);
}
