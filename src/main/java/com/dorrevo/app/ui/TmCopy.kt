package com.dorrevo.app.ui

// Button labels shared by the screens (no definition was in the first commit: written from callers).

/** Login call to action; "登录 / 注册" is the login button text of the compiled M0 status screen. */
const val tmLoginCta = "登录 / 注册"

/** Lead text of the guest trial banner button (wording not known from the first commit). */
const val tmGuestBannerLead = "游客试学第 1 课"
