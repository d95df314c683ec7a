/*
 * Passes the assessment result and a byte-reading lambda, backed by
 * AssessRepository.readWavPcm16k, to sliceFor and returns its int-to-file map.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.feature.assess.AssessRepository
import java.io.File

suspend fun IntensiveViewModel.runAssessSlices(
    result: AssessRepository.Result,
    pcm: File,
): Map<Int, File> {
    return sliceFor(result) { readPcmBytes(pcm) }
}

fun readPcmBytes(pcm: File): ByteArray {
    return AssessRepository.readWavPcm16k(pcm)
}
