/*
 * Declares the Retrofit suspend endpoints for authentication: code sending, login and registration
 * by SMS or email, password reset and setting, binding phone, email or WeChat, profile fetch and
 * update, logout and account deletion. Each method maps to one HTTP request on a path under auth/,
 * resolved against the Retrofit base URL. The login, registration, reset and phone or email bind
 * calls return AuthResponse. WeChat binding, me, updateProfile and setPassword return UserResponse
 * instead.
 */
package com.dorrevo.app.feature.auth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/** 认证 API（Retrofit 接口，路径只写 auth/... 段）。 */
interface AuthApi {
    /**
     * Password login, returning the same AuthResponse type as the code-based sign-in calls.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): AuthResponse

    /**
     * Sends an SMS code and returns only a SentResponse, with no account data.
     */
    @POST("auth/sms/send")
    suspend fun sendSms(@Body request: SendSmsRequest): SentResponse

    /** 发送邮箱验证码。 */
    @POST("auth/email/send")
    suspend fun sendEmailCode(@Body request: SendEmailRequest): SentResponse

    /** 邮箱注册。 */
    @POST("auth/email/register")
    suspend fun emailRegister(@Body request: EmailRegisterRequest): AuthResponse

    /** 手机号注册。 */
    @POST("auth/sms/register")
    suspend fun smsRegister(@Body request: SmsRegisterRequest): AuthResponse

    /** 验证码登录。 */
    @POST("auth/code-login")
    suspend fun codeLogin(@Body request: CodeLoginRequest): AuthResponse

    /** 短信验证码重置密码。 */
    @POST("auth/sms/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): AuthResponse

    /** 邮箱验证码重置密码。 */
    @POST("auth/email/reset-password")
    suspend fun emailResetPassword(@Body request: EmailResetPasswordRequest): AuthResponse

    /**
     * Returns a BindPrecheckResponse rather than the AuthResponse of the bind calls below.
     */
    @POST("auth/bind-precheck")
    suspend fun bindPrecheck(@Body request: BindPrecheckRequest): BindPrecheckResponse

    /**
     * Binds a phone number and returns AuthResponse, unlike bindWechat, which returns
     * UserResponse.
     */
    @POST("auth/bind-phone")
    suspend fun bindPhone(@Body request: BindPhoneRequest): AuthResponse

    @POST("auth/bind-email")
    suspend fun bindEmail(@Body request: BindEmailRequest): AuthResponse

    /** 微信登录。 */
    @POST("auth/wechat/app-login")
    suspend fun wechatLogin(@Body request: WechatLoginRequest): AuthResponse

    /** 微信绑定到当前账号（返 UserResponse）。 */
    @POST("auth/wechat/bind")
    suspend fun bindWechat(@Body request: WechatLoginRequest): UserResponse

    /** 拉取当前登录档案。 */
    @GET("auth/me")
    suspend fun me(): UserResponse

    /** 更新档案。 */
    @POST("auth/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): UserResponse

    /**
     * Takes no body and returns an OkResponse, the same type as deleteAccount.
     */
    @POST("auth/logout")
    suspend fun logout(): OkResponse

    /** 账号注销。 */
    @DELETE("auth/account")
    suspend fun deleteAccount(): OkResponse

    /** 发送设密验证码。 */
    @POST("auth/set-password/send-code")
    suspend fun sendSetPasswordCode(@Body body: EmptyBody = EmptyBody()): SetPasswordCodeTarget

    /** 填验证码设/改密码；返回更新后的档案。 */
    @POST("auth/set-password")
    suspend fun setPassword(@Body request: SetPasswordRequest): UserResponse
}
