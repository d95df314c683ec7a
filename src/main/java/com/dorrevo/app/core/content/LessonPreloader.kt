/*
 * Contract for queueing lesson file downloads, waiting up to a timeout for one file to become
 * ready, and reacting when a lesson opens.
 */
package com.dorrevo.app.core.content

/**
 * 课程预取钩子的公开接口。
 */
interface LessonPreloader {
    /**
     * 为给定课程入队预下载。
     */
    fun prefetch(lessonIds: List<String>, files: List<String>)

    /**
     * 等待文件就绪，最多等 `timeoutMillis` 毫秒（默认 10 秒）；返回文件是否就绪。
     */
    suspend fun awaitFile(lessonId: String, fileName: String, timeoutMillis: Long = 10_000): Boolean

    /**
     * 单课打开时调用。
     */
    fun onLessonOpened(lessonId: String)

    companion object
}
