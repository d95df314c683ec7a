/*
 * Looks up the shared profile store through a Hilt entry point on the application context, for
 * composables and for non-Compose callers. The login refresh runs on a module-level scope so it
 * outlives whoever called it.
 */
package com.dorrevo.app.feature.profile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

@Composable
fun rememberTuProfileStore(): TuProfileStore {
    val appCtx = LocalContext.current.applicationContext
    return remember(appCtx) {
        // Keyed on appCtx, so the entry-point lookup runs once per application context rather than
        // on every recomposition.
        EntryPointAccessors.fromApplication(appCtx!!, TuProfileStoreEntryPoint::class.java).profileStore()
    }
}

@Composable
fun TuProfileRefreshEffect(
    isGuest: Boolean,
) {
    val profileStore = rememberTuProfileStore()
    // Refreshes on first composition and again each time isGuest changes (a login or a logout),
    // whichever value it takes.
    LaunchedEffect(isGuest) {
        profileStore.refresh()
    }
}

/**
 * 登录后由调用方调用：立即刷新一次 [TuProfileStore]。
 *
 * 内部用 detached scope，调用方生命周期（recompose / scope cancellation）不影响刷新的派发。
 */
fun refreshProfileOnLogin(context: Context) {
    val store = EntryPointAccessors.fromApplication(context.applicationContext, TuProfileStoreEntryPoint::class.java)
        .profileStore()
    // Nothing cancels detachedScope's Job, so this refresh keeps running after the caller goes
    // away.
    detachedScope.launch { store.refresh() }
}

@Composable
fun rememberVocabCount(): Int? {
    val appCtx = LocalContext.current.applicationContext
    val profileStore = remember(appCtx) {
        // Unlike rememberTuProfileStore, a failed lookup is caught here and yields null instead of
        // throwing.
        runCatching {
            EntryPointAccessors.fromApplication(appCtx!!, TuProfileStoreEntryPoint::class.java).profileStore()
        }.getOrNull()
    } ?: return null
    // The snapshot is collected only while the lifecycle is at least STARTED, and each new
    // snapshot recomposes the caller.
    return profileStore.snapshot.collectAsStateWithLifecycle().value.vocabCount
}

/**
 * 登录刷新用的 detached scope，不随调用方取消。
 */
private val detachedScope = kotlinx.coroutines.CoroutineScope(
    kotlinx.coroutines.Job() + kotlinx.coroutines.Dispatchers.Main.immediate,
)
