package com.dorrevo.app.feature.auth

/**
 * 登录主屏的界面状态。
 */
data class AuthUiState(
    /** 当前界面模式。 */
    private val mode: AuthMode = AuthMode.PASSWORD_LOGIN,
    /** 登录主屏内的子态。 */
    val loginMode: LoginMode = LoginMode.CODE,
    /** 已向其发过验证码的账号。 */
    val codeSentFor: String? = null,
    /** 验证码发送成功计数。 */
    val codeSentTick: Int = 0,
    /** 登录账号类型：手机号 / 邮箱。 */
    private val credential: Credential = Credential.PHONE,
    /** 当前账号输入。 */
    val identifier: String = "",
    private val account: String = "",
    private val phone: String = "",
    /** 验证码输入。 */
    val code: String = "",
    val password: String = "",
    /** 注册昵称。 */
    private val nickname: String = "",
    val busy: Boolean = false,
    /** 发送验证码倒计时。 */
    val smsCooldown: Int = 0,
    val error: String? = null,
    val done: Boolean = false,
)
