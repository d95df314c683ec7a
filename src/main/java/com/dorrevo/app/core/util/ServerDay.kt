/*
 * Gives the backend's calendar date by reading the clock in Asia/Shanghai, whatever the device
 * zone.
 */
package com.dorrevo.app.core.util

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/**
 * 后端的"今天"。
 *
 * 日期一律按东八时区（Asia/Shanghai）取，不随设备本地时区变化。
 */
object ServerDay {

  /** 东八时区（Asia/Shanghai）。 */
  val CN_TZ: ZoneId = ZoneId.of("Asia/Shanghai")

  /**
   * Only the clock's instant is used and its zone is replaced, so 17:00 UTC already counts as the
   * next day.
   */
  fun today(clock: Clock = Clock.systemDefaultZone()): LocalDate =
      LocalDate.now(clock.withZone(CN_TZ))
}
