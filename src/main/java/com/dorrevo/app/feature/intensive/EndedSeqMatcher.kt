/*
 * Tells whether an Ended cue carries the given sequence number, by plain equality.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.audio.SentenceCue

fun SentenceCue.Ended.isEndedSeq(seq: Long): Boolean = this.seq == seq
