/*
 * Retrofit endpoints for lesson content, written as suspend-style methods that take a
 * Continuation. The two GETs that return a raw Response accept an If-None-Match value, so callers
 * can send a stored ETag and check the status themselves.
 */
package com.dorrevo.app.core.content;

import cb.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/** 内容接口：试听首课、密封 manifest 与内容密钥。 */
public interface ContentApi {

    @GET("trial/lesson/day0")
    Object trialDay0(@Header("If-None-Match") String ifNoneMatch, Continuation<? super Response<ResponseBody>> continuation);

    @GET("content/manifest/{lessonId}")
    Object sealedManifest(@Path("lessonId") String lessonId, @Header("If-None-Match") String ifNoneMatch, Continuation<? super Response<ResponseBody>> continuation);

    @GET("content/key")
    Object contentKey(Continuation<? super ManifestCrypto$ContentKey> continuation);
}
