package com.dorrevo.app.feature.entitlement;

import coroutines.Continuation;

import http.Field;
import http.GET;
import http.POST;
import http.Path;

/**
 * Suspend endpoints. create posts productId as a form field, and order fetches status by
 * outTradeNo in the path.
 */
public interface WechatPayApi {
    @POST("pay/wechat/create")
    Object create(@Field("productId") String productId, Continuation<? super WechatPrepay> continuation);
    @GET("pay/wechat/order/{outTradeNo}")
    Object order(@Path("outTradeNo") String outTradeNo, Continuation<? super WechatOrderStatus> continuation);
}
