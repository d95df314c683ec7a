/*
 * Forwards each profile snapshot's totalStars to the downstream collector, acting as the per-value
 * mapping step of TotalStarsFlow.
 */
package com.dorrevo.app.tu.games

import com.dorrevo.app.feature.profile.ProfileSnapshot
import kotlinx.coroutines.flow.FlowCollector

internal class TotalStarsMapCollector(
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<ProfileSnapshot> {
    override suspend fun emit(value: ProfileSnapshot) {
        downstream.emit(value.totalStars)
    }
}
