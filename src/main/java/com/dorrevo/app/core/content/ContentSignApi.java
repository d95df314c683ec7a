package com.dorrevo.app.core.content;

import r9.Continuation;

import sb.Body;
import sb.POST;

/** 内容签名接口。 */
public interface ContentSignApi {

    /**
     * Suspend call; signRequest is serialised as the request body.
     */
    @POST("content/sign")
    Object sign(@Body SignRequest signRequest, Continuation<? super SignResponse> continuation);
}
