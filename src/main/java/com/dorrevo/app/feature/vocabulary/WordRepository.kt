/*
 * Runs WordApi requests on the io dispatcher and turns any thrown error into the exception built
 * by ApiFailure's from. list and remove pass results and errors straight through, while save
 * reports a full word list as false.
 */
package com.dorrevo.app.feature.vocabulary

import com.dorrevo.app.core.net.ApiFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordRepository(
    private val api: WordApi,
) {
    private var io: CoroutineDispatcher = Dispatchers.IO

    private suspend fun <T> call(block: suspend () -> T): T =
        withContext(io) { runCatching { block() }.getOrElse { throw with(ApiFailure.Companion) { from(it) } } }

    suspend fun list(): SavedWordResponse = call { api.list() }

    suspend fun remove(word: String) {
        call { api.remove(word) }
    }

    /**
     * 保存一个词。生词本达到上限（服务端错误码 `VOCAB_FULL`）时返回 false，
     * 其它错误照常抛出。
     */
    suspend fun save(request: SaveWordRequest): Boolean {
        // The failure seen here has already gone through call's conversion, so the
        // ApiFailure.Server check works on mapped errors.
        runCatching { call { api.save(request) } }
            .onFailure { failure ->
                return if (failure is ApiFailure.Server && failure.errorCode == "VOCAB_FULL") {
                    false
                } else {
                    throw failure
                }
            }
        return true
    }

    companion object
}
