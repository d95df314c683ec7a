package com.dorrevo.app.feature.profile;

import n9.d0_2;

import sb.a_2;
import sb.f_2;
import sb.p_2;

/**
 * profile loads a ProfileResponse. setAvatar sends an AvatarRequest for the profile/avatar path.
 */
public interface TuProfileApi {
    @f_2("profile")
    Object profile(r9.c_2<? super ProfileResponse> continuation);

    @p_2("profile/avatar")
    Object setAvatar(@a_2 AvatarRequest avatarRequest, r9.c_2<? super d0_2> continuation);
}
