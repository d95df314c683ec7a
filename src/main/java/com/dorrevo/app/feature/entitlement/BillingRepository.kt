/*
 * Thin suspend wrapper over BillingApi that hands callers only the plan list from the response.
 */
package com.dorrevo.app.feature.entitlement

import com.dorrevo.app.core.net.ApiFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 套餐列表, 进程内不缓存——每次调用都重新拉取。
 * 拉取在 IO 调度器上进行, 任何异常统一经 ApiFailure.from 收口。
 */
class BillingRepository(private val api: BillingApi) {

    suspend fun plans(): List<BillingPlan> = withContext(Dispatchers.IO) {
        try {
            // The response's other fields are dropped here; callers only ever see its plans.
            api.plans().plans
        } catch (e: Throwable) {
            throw ApiFailure.from(e)
        }
    }
}
