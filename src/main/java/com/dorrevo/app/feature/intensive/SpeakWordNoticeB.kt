/*
 * A second function object that passes each notice text straight to the given view model's
 * showNotice.
 */
package com.dorrevo.app.feature.intensive

/**
 * speakWord 中的另一处提示回调，转给 IntensiveViewModel.showNotice。
 */
class SpeakWordNoticeB(
    private val receiver: IntensiveViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.showNotice(p1)
}
