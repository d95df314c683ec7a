/*
 * Each submitted block runs in its own coroutine that first joins the previous job, so blocks run
 * one after another in submission order.
 */
package com.dorrevo.app.feature.intensive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按提交顺序串行执行：每个任务先等上一个任务结束再运行。
 */
class SerialAwardChain(private val scope: CoroutineScope) {
    private var last: Job? = null

    @Synchronized
    fun launch(block: suspend () -> Unit): Job {
        // The synchronized read-and-replace of last makes each job chain onto exactly one
        // predecessor.
        val prev = last
        val job = scope.launch {
            prev?.join()
            block()
        }
        last = job
        return job
    }
}
