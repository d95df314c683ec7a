package com.dorrevo.app.feature.intensive

/**
 * 挂到 [GuestLessonReplay] 上的执行器：补发打卡与完课之外，还能按步跳到某一句、暂停当前播放。
 */
internal interface FlowStepExecutor : GuestLessonReplay.Executor {
    /** 还有录音没收尾。 */
    val hasPendingRecording: Boolean

    /** 跳到第 [step] 步对应的句子并播放。 */
    fun jumpTo(step: Int)

    /** 暂停当前步骤与播放。 */
    fun pauseCurrent()
}
