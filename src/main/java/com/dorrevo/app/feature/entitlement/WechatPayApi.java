/*
 * Retrofit suspend endpoints for WeChat Pay: a form-encoded POST that sends a productId and
 * returns a WechatPrepay, and a GET that fetches a WechatOrderStatus by the out-trade number in
 * the path.
 */
package com.dorrevo.app.feature.entitlement;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WechatPayApi {
    @FormUrlEncoded
    @POST("pay/wechat/create")
    Object create(@Field("productId") String productId, Continuation<? super WechatPrepay> continuation);
    @GET("pay/wechat/order/{outTradeNo}")
    Object order(@Path("outTradeNo") String outTradeNo, Continuation<? super WechatOrderStatus> continuation);
}
