/*
 * Order matters here: preparation on the IO dispatcher finishes before the course repository,
 * reached through a Hilt entry point on the application context, is refreshed.
 */
package com.dorrevo.app

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 已授权、非启动中、未登录且不打算登录时：先在 IO 线程做清理，再补拉课程目录。补拉失败只记日志。
 */
internal suspend fun CoroutineScope.runLoginGate(
    wantsLogin: Boolean,
    contentEnabled: Boolean,
    booting: Boolean,
    loggedIn: Boolean,
    activity: MainActivity,
) {
    // Every one of the four checks must pass; booting alone is enough to skip all work.
    if (!contentEnabled || booting || loggedIn || wantsLogin) return
    // A failure in prepareLoginFlow goes to the caller, so the refresh is skipped.
    runCatching {
        withContext(Dispatchers.IO) { activity.prepareLoginFlow() }
    }.onFailure { throw it }

    runCatching {
        val dep = dagger.hilt.android.EntryPointAccessors.fromApplication(
            activity.applicationContext,
            AppBootstrap.PlaybackLifecycleEntryPoint::class.java,
        )
        dep.courseRepository().refresh(true)
    }.onFailure {
        // Cancellation is rethrown so runCatching does not swallow it; other errors are logged by
        // class name only.
        if (it is CancellationException) throw it
        Log.i("TuMain", "游客清理后补拉目录失败(不影响主路径): ${it.javaClass.simpleName}")
    }
}
