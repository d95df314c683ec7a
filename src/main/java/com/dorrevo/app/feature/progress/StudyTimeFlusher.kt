package com.dorrevo.app.feature.progress

/**
 * 立即把已记账、未上报的学习时长推给服务端。
 *
 * [StudyTimeTracker] 实现它（ProgressModule 把同一个 tracker 原样暴露成这个接口），
 * 完课上报（[ProgressRepository.completeLesson]、IntensiveViewModel 完课）之后调用，
 * 让时长尽快跟上进度。调用方不等结果：实现只负责发起一次 flush，失败不外抛。
 */
interface StudyTimeFlusher {
    fun flushNow()
}
