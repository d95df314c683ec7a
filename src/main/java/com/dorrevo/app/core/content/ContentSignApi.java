/*
 * Single Retrofit POST to content/sign that sends a SignRequest body and resumes with a
 * SignResponse.
 */
package com.dorrevo.app.core.content;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 内容签名接口。 */
public interface ContentSignApi {

    @POST("content/sign")
    Object sign(@Body SignRequest signRequest, Continuation<? super SignResponse> continuation);
}
