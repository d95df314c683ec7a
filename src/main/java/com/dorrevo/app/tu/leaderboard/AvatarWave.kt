/*
 * Pushes a looping sine value into a shared float state on animation frames until the calling
 * coroutine is cancelled, so readers can sway in step.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.avatarWave(wave: MutableFloatState) {
    // Phase counts from this first frame, so the wave starts at 0.
    val epoch = withFrameNanos { it }
    val last = Ref.LongRef()           // 上一拍帧时间：涌动每 33ms 才推一次
    while (true) withFrameNanos { now ->
        if (now - last.element < 33_333_333L) return@withFrameNanos
        last.element = now
        // One cycle takes 1.15 s, so the value peaks at 1 about 0.29 s in and stays within -1..1.
        wave.value = sin((now - epoch) / 1_000_000_000.0 / 1.15 * 2.0 * PI).toFloat()
    }
}
