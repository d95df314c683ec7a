/*
 * Maps each practice phase to a star kind string, giving null for Rank, and for Challenge whenever
 * ranking is on.
 */
package com.dorrevo.app.feature.intensive

/** 阶段对应的星类型；Rank 阶段以及开启排名时的 Challenge 阶段返回 null。 */
fun starKindOf(phase: IntensivePhase, rankOn: Boolean = rankEnabled()) = when (phase) {
    IntensivePhase.Intro -> "intro"
    IntensivePhase.Mumble -> "mumble"
    IntensivePhase.Compare -> "compare"
    IntensivePhase.Challenge -> if (rankOn) null else "cloze"
    IntensivePhase.Rank -> null
}
