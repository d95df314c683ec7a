/*
 * Suspend call that arms the given view model's recorder when invoked.
 */
package com.dorrevo.app.feature.intensive

/** startRecord 中在协程里调用 recorder.arm()。 */
class StartRecordArm(
    private val model: IntensiveViewModel,
) {
    suspend operator fun invoke() {
        model.recorder.arm()
    }
}
