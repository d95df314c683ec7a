package com.dorrevo.app.feature.vocabulary

/**
 * 生词本的本地缓存：每个用户（生词本 id）一份 [SavedWord] 列表。
 */
interface WordCache {
    /** 该用户缓存的列表；从未缓存过（或缓存已损坏被丢弃）返回 null，与「缓存为空列表」区分。 */
    fun read(bookId: Long): List<SavedWord>?

    /** 整表覆盖写入该用户的缓存。 */
    fun write(bookId: Long, words: List<SavedWord>)
}
