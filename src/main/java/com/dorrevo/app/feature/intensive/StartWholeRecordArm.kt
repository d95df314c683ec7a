/*
 * Suspend wrapper that calls arm() on the given view model's recorder when invoked.
 */
package com.dorrevo.app.feature.intensive

/** startWholeRecord 中在协程里调用 recorder.arm()。 */
class StartWholeRecordArm(
    private val model: IntensiveViewModel,
) {
    suspend operator fun invoke() {
        model.recorder.arm()
    }
}
