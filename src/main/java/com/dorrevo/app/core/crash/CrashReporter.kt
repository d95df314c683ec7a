/*
 * install and the crash handler share the volatile context; the handler reads it only at crash
 * time, so whichever context was installed last is the one used to write the record.
 */
package com.dorrevo.app.core.crash

import android.content.Context
import android.util.Log

/**
 * 崩溃上报入口: [install] 接管未捕获异常, 先落盘到 [CrashStore] 再交给原来的处理器;
 * [flushAsync] 在后台线程把待上报快照发到 /diag/log, 发送成功 (或被后端拒绝, 再发也不会过) 的删掉.
 */
object CrashReporter {
    @Volatile private var context: Context? = null

    /**
     * Only the first call chains onto the previous handler; later calls just replace the context,
     * so the handler is never wrapped twice, and a failing store write still reaches the previous
     * handler.
     */
    fun install(base: Context) {
        val first = context == null
        context = base
        if (!first) return
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            context?.let { ctx -> runCatching { CrashStore.append(ctx, CrashRecord.from(thread, error, ctx)) } }
            previous?.uncaughtException(thread, error)
        }
    }

    fun flushAsync(context: Context) {
        Thread({ flush(context) }, "TmCrashFlush").apply { isDaemon = true }.start()
    }

    private fun flush(context: Context) {
        val done = mutableListOf<CrashRecord>()
        for (record in CrashStore.readAll(context)) {
            when (DiagUploader.send(context, record)) {
                // The loop stops at the first other result, leaving that record and all later ones
                // stored for the next flush.
                DiagUploader.Result.SENT, DiagUploader.Result.REJECTED -> done += record
                else -> break
            }
        }
        CrashStore.remove(context, done)
        if (done.isNotEmpty()) Log.i("TmCrash", "上报崩溃快照 ${done.size} 条")
    }
}
