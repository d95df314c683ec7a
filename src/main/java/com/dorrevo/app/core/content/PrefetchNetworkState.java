/*
 * Answers whether a PrefetchNet condition holds now, and exposes a flow of changes.
 */
package com.dorrevo.app.core.content;

import kotlinx.coroutines.flow.Flow;

public interface PrefetchNetworkState {
    boolean allows(PrefetchNet prefetchNet);

    Flow getChanges();
}
