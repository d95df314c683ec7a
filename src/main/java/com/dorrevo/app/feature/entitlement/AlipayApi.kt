/*
 * Declares Retrofit suspend calls that create an Alipay order for a product, then look up that
 * order's status by its trade number.
 */
package com.dorrevo.app.feature.entitlement

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AlipayApi {
    /**
     * Both values go in the query string; channel defaults to "wap" when omitted.
     */
    @POST("pay/alipay/create")
    suspend fun create(
        @Query("channel") channel: String = "wap",
        @Query("productId") productId: String
    ): AlipayOrder

    @GET("pay/alipay/order/{outTradeNo}")
    suspend fun order(@Path("outTradeNo") outTradeNo: String): AlipayOrderStatus
}
