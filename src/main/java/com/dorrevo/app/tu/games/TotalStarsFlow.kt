package com.dorrevo.app.tu.games

import com.dorrevo.app.feature.profile.ProfileSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Total-Stars source: projects the cached total stars out of each profile snapshot.
 */
internal class TotalStarsFlow(
    private val upstream: Flow<ProfileSnapshot>,
) : Flow<Long?> {
    /**
     * Each collection subscribes to upstream afresh and emits one total per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(TotalStarsMapCollector(collector))
    }
}
