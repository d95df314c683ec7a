/*
 * Adds one timed burst for podium place i to a shared list. Bursts are staggered by place, and
 * each is removed 950 ms later.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.dorrevo.app.tu.games.Burst
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.podBurst(i: Int, center: Float, density: Float, tints: List<Color>, bursts: MutableState<List<Burst>>) {
    delay(i * 180L)                                   // 冠亚季依次爆开
    val frame = Ref.LongRef()                         // 迸发起始的帧时间
    withFrameNanos { frame.element = it }
    // i=0 sits 22 dp left of center, and i=2 sits 22 dp right and 20 dp higher.
    val position = Offset((i - 1) * 22f * density + center, center - i * 10f * density)
    // tints needs an entry at i, otherwise this throws.
    val burst = Burst(i.toLong(), position, tints[i], frame.element, 0.8f)
    // Assigns a new list so observers of the state see the change.
    bursts.value = bursts.value + burst
    delay(950L)
    bursts.value = bursts.value - burst
}
