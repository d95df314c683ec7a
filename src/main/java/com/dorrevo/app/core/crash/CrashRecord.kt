/*
 * Turns an uncaught Throwable into a serializable crash snapshot. from() records the thread name,
 * the exception class and only its direct cause. It replaces http(s) URLs in the message, the
 * stack text and the cause message, then cuts each to a fixed character limit. It also adds build
 * and device fields.
 */
package com.dorrevo.app.core.crash

import android.content.Context
import android.os.Build
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.serialization.Serializable

/**
 * 一条崩溃的可序列化记录。
 *
 * `message` / `stack` / `causeMessage` 里的 http(s) URL 会被替换为 `<url>`，
 * 并按字符数截断：message 1000 字符，stack 6000 字符。
 */
@Serializable
data class CrashRecord(
    val ts: Long,
    val thread: String,
    val type: String,
    val message: String,
    val stack: String,
    /** 一级 cause 的类名——`throwable.cause?.javaClass?.name`。无 cause 时 null。 */
    val causeType: String? = null,
    /** 一级 cause 的消息。 */
    val causeMessage: String? = null,
    val versionName: String,
    val versionCode: Int,
    val flavor: String,
    val sdkInt: Int,
    val osRelease: String,
    val brand: String,
    val model: String,
) {
    companion object {
        /** 截长上限：message / stack。 */
        private const val MAX_MESSAGE_CHARS = 1000
        /**
         * The printed stack text, including any "Caused by" sections, is cut to this many
         * characters after URLs are replaced.
         */
        private const val MAX_STACK_CHARS   = 6000

        /**
         * 从 Throwable ＋上下文生成 [CrashRecord]。
         *
         * @param thread 触发崩溃的线程（uncaughtException 回调的第一个参数）
         * @param error  未捕获异常本体
         * @param context 进程 Context
         */
        fun from(thread: Thread, error: Throwable, context: Context): CrashRecord {
            val cause = error.cause
            // URLs are replaced before truncation, so each limit counts the text after `<url>` is
            // substituted. orEmpty turns a null message into "", but a null cause message stays
            // null.
            return CrashRecord(
                ts              = System.currentTimeMillis(),
                thread          = thread.name,
                type            = error.javaClass.name,
                message         = truncate(scrubUrl(error.message).orEmpty(), MAX_MESSAGE_CHARS),
                stack           = truncate(scrubUrl(stackTraceOf(error)).orEmpty(), MAX_STACK_CHARS),
                causeType       = cause?.javaClass?.name,
                causeMessage    = scrubUrl(cause?.message)?.let { truncate(it, MAX_MESSAGE_CHARS) },
                versionName     = "1.0.0",
                versionCode     = 16,
                flavor          = "store",
                sdkInt          = Build.VERSION.SDK_INT,
                osRelease       = Build.VERSION.RELEASE ?: "?",
                brand           = Build.BRAND ?: "?",
                model           = Build.MODEL ?: "?",
            )
        }

        /**
         * Captures the text printStackTrace would write, including the cause chain. use closes the
         * PrintWriter, which flushes it before the buffer is read.
         */
        private fun stackTraceOf(error: Throwable): String {
            val sw = StringWriter()
            PrintWriter(sw).use { pw -> error.printStackTrace(pw) }
            return sw.toString()
        }

        /**
         * 把字符串里的 http:// / https:// 整串替换成 `<url>`；null 输入返回 null。
         */
        fun scrubUrl(s: String?): String? = s?.replace(Regex("https?://\\S+"), "<url>")

        /**
         * 按字符数截断；超长时在末尾加 `\n…(truncated)` 标记。
         */
        fun truncate(s: String, maxChars: Int): String {
            // A zero or negative limit gives an empty string.
            if (maxChars <= 0) return ""
            if (s.length <= maxChars) return s
            val tail = "\n…(truncated)"
            // 上限放不下标记时直接截断。
            if (maxChars <= tail.length) return s.take(maxChars)
            // The 13-character tail counts toward the limit. For example, with maxChars 1000, 987
            // characters are kept plus the tail, giving exactly 1000.
            val head = s.take(maxChars - tail.length)
            return head + tail
        }
    }
}
