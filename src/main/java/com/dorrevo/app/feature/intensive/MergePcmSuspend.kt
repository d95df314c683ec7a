/*
 * Wraps a list of WAV files as a suspend call that returns their merged PCM bytes from
 * AssessRepository.mergeWavPcm.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.feature.assess.AssessRepository
import java.io.File

/** runMergedAssess：把多个 WAV 文件合并成一段 PCM。 */
class MergePcmSuspend(private val files: List<File>) {
    suspend operator fun invoke(): ByteArray = AssessRepository.mergeWavPcm(files)
}
