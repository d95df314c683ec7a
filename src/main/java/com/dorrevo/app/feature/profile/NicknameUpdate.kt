package com.dorrevo.app.feature.profile

import com.dorrevo.app.feature.auth.AuthRepository

/**
 * 改昵称：直接交给 [AuthRepository.updateNickname]，返回其结果。
 */
suspend fun saveNickname(authRepo: AuthRepository, nickname: String) =
    authRepo.updateNickname(nickname)
