package com.dorrevo.app.feature.progress

/**
 * 学习时长记账的持久化：后台段的播放基线、按用户的待上报秒数，以及少量原样字符串。
 * [SharedPrefsStudyTimeStore] 是 Android 实现。
 */
interface StudyTimeStore {
    /** 进后台时记下的播放基线；没有返回 null。 */
    fun readBase(): NativePlayedBase?

    /** 写入基线；null 清除。 */
    fun writeBase(base: NativePlayedBase?)

    /** 该用户尚未上报的秒数；没有返回 null。 */
    fun readPending(userId: Long): PendingSeconds?

    /** 整份覆盖该用户的待上报秒数；null 清除。 */
    fun writePending(userId: Long, seconds: PendingSeconds?)

    fun readRaw(key: String): String?

    fun writeRaw(key: String, value: String)
}
