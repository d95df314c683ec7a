/*
 * Exposes a flow of events, left untyped here, for callers to collect.
 */
package com.dorrevo.app.core.content;

import kotlinx.coroutines.flow.Flow;

public interface PrefetchTriggers {
    Flow getEvents();
}
