/*
 * Publishes the UpdateGate decision into Compose state, but only when the decision is granted and
 * the SELF_UPDATE flag is on.
 */
package com.dorrevo.app

import androidx.compose.runtime.MutableState
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.feature.update.UpdateDecision
import com.dorrevo.app.feature.update.UpdateGate
import kotlinx.coroutines.delay

internal suspend fun checkSelfUpdate(
    activity: MainActivity,
    decision: DecisionState,
    updateDecision: MutableState<UpdateDecision>,
) {
    if (!decision.isGranted) return
    // SELF_UPDATE off: no update UI at all.
    if (!FeatureFlags.INSTANCE.getSELF_UPDATE()) return
    fun advance() { updateDecision.value = UpdateGate.INSTANCE.current(activity) }
    advance()
    delay(3000)
    // Only a None result gets a second lookup after the 3000 ms wait; any other result is kept as
    // is.
    if (updateDecision.value is UpdateDecision.None) advance()
}
