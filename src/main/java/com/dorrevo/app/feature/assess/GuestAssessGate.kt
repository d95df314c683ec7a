/*
 * Decides at two moments whether a guest gets the login wall: beforeUpload reads only the remote
 * flag, and afterFailure reads only the failed response.
 */
package com.dorrevo.app.feature.assess

import com.dorrevo.app.core.config.FeatureFlags

/**
 * 游客（没有登录身份）测评的门：远程开关 guestTrialAssess 打开时走试用测评 POST /trial/assess，
 * 否则、或试用被服务端拒绝（未授权 / 试用次数用完）时，引导登录。
 *
 * 判定结果放在 [AssessRepository.Result.Failed.guestGate]，由界面决定是否弹登录墙。
 */
object GuestAssessGate {
    /** 界面该做什么：[None] 照常展示结果；[Login] 弹登录墙（测评原因）。 */
    enum class Action { None, Login }

    /** 上传之前：试用测评没开就直接要求登录。 */
    fun beforeUpload(): Action =
        if (FeatureFlags.INSTANCE.getGUEST_TRIAL_ASSESS()) Action.None else Action.Login

    /**
     * 试用测评失败之后：401 / 403 / 429，或错误码涉及配额、试用，说明游客这条路走不通了，要求登录；
     * 其余失败（网络、服务端临时错误）照常提示，可重试。
     */
    fun afterFailure(httpStatus: Int?, errorCode: String?): Action = when {
        // Status is checked first, so 429 means Login whatever the error code is.
        httpStatus == 401 || httpStatus == 403 || httpStatus == 429 -> Action.Login
        // The match is a case-sensitive substring test: "QUOTA_OUT" matches, "quota" does not, and
        // a null code gives None.
        errorCode != null && (errorCode.contains("QUOTA") || errorCode.contains("TRIAL")) -> Action.Login
        else -> Action.None
    }
}
