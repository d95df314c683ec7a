/*
 * Suspend call that passes an assessment result to the view model's sliceFor, supplying the
 * already merged PCM through a lambda, and returns sliceFor's map from integer keys to files.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.feature.assess.AssessRepository
import java.io.File

/** runMergedAssess：按评估结果把合并后的 PCM 切成逐句文件。 */
class MergeSlicesSuspend(
        private val model: IntensiveViewModel,
        private val result: AssessRepository.Result,
        private val pcm: ByteArray,
) {
    suspend operator fun invoke(): Map<Int, File> =
            model.sliceFor(result) { pcm }
}
