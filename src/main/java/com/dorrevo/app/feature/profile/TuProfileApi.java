/*
 * Declares two Retrofit suspend endpoints: GET profile, which yields a ProfileResponse, and PUT
 * profile/avatar, which sends an AvatarRequest as the body.
 */
package com.dorrevo.app.feature.profile;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface TuProfileApi {
    @GET("profile")
    Object profile(kotlin.coroutines.Continuation<? super ProfileResponse> continuation);

    @PUT("profile/avatar")
    Object setAvatar(@Body AvatarRequest avatarRequest, kotlin.coroutines.Continuation<? super Unit> continuation);
}
