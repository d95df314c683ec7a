package com.dorrevo.app.feature.intensive

/** 一个完形空：第 [sentence] 句里序号为 [ordinal] 的空（揭示状态按它记）。 */
data class ClozeKey(val sentence: Int, val ordinal: Int)
