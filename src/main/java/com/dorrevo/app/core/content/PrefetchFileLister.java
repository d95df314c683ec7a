/*
 * Suspending lookup returning the list of path strings for a bundle id.
 */
package com.dorrevo.app.core.content;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PrefetchFileLister {
    Object filesOf(String bundleId, Continuation<? super List<String>> continuation);
}
