/*
 * Immutable state for one assessment card: progress and failure flags, an optional result, slice
 * files keyed by index, and a score mapping that defaults to a fresh TuAppConfig.ScoreMapping.
 */
package com.dorrevo.app.feature.intensive

import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.feature.assess.AssessRepository
import java.io.File

/**
 * 测评卡片状态。
 */
data class AssessCard(
  val index: Int,
  val chapter: Boolean,
  val running: Boolean = false,
  val needsConsent: Boolean = false,
  /** 授权没保存成功，测评没有发出。 */
  val failed: Boolean = false,
  /** 测评结果；null 表示尚无结果。 */
  val result: AssessRepository.Result? = null,
  val merged: Boolean = false,
  /** 按序号索引的切片文件。 */
  val slices: Map<Int, File> = emptyMap(),
  val scoreMapping: TuAppConfig.ScoreMapping = TuAppConfig.ScoreMapping(),
) {
  /**
   * Constant for every card; index and chapter do not affect it.
   */
  val title: String get() = "测评（仅参考）"
}
