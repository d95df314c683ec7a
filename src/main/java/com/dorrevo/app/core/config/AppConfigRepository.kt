/*
 * Keeps the app feature configuration in a StateFlow. It starts from a cached copy or the built-in
 * default and is refreshed from the network in the background. Every applied config is first
 * mirrored into FeatureFlags. refresh joins an already-running fetch instead of starting another.
 * A fetch result is discarded when onSessionEnded ran, or the identity value changed, while the
 * fetch was underway; this is tracked by the epoch counter and a before/after identity comparison
 * under the instance lock.
 */
package com.dorrevo.app.core.config

import android.content.Context
import com.dorrevo.app.core.store.TokenStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * fetch yields the raw JSON body or null, and identity is read before and after each fetch to
 * detect a change of user.
 */
class AppConfigRepository internal constructor(
    private val fetch: suspend () -> String?,
    private val cache: Cache,
    private val scope: CoroutineScope,

    private val identity: () -> String?,
) {

    interface Cache {

        fun read(): String?

        fun write(raw: String)
    }

    class PrefsCache(
        private val context: Context,
    ) : Cache {

        private fun prefs() =
            context.getSharedPreferences("tu_app_config", Context.MODE_PRIVATE)

        /**
         * Any read failure is reported as null, which callers treat the same as having no cache.
         */
        override fun read(): String? = try {
            prefs().getString("tu_app_config_cache", null)
        } catch (
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            _: Throwable,
        ) {
            null
        }

        override fun write(raw: String) {
            try {
                // apply() writes asynchronously, and failures are dropped, so the in-memory config
                // can be newer than the stored one.
                prefs().edit().putString("tu_app_config_cache", raw).apply()
            } catch (
                @Suppress("TooGenericExceptionCaught", "SwallowedException")
                _: Throwable,
            ) {
            }
        }
    }

    /**
     * Uses the application context for both the cache and the token lookup, so no shorter-lived
     * context is retained.
     */
    constructor(context: Context, api: AppConfigApi) : this(
        fetch = { api.appConfig("android", 16).q() },
        cache = PrefsCache(context.applicationContext),
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        identity = { TokenStore.INSTANCE.token(context.applicationContext) },
    )


    private val _config: MutableStateFlow<TuAppConfig>

    private var inFlight: Job? = null

    @Volatile var lastError: String? = null
        private set

    @Volatile private var lastSuccessAtMs: Long = 0L

    /**
     * Incremented on each session end; a fetch that sees a different value when it finishes throws
     * its result away.
     */
    private var epoch = 0

    @Volatile var source: Source
        private set


    val config: StateFlow<TuAppConfig>

    init {
        // A cached string that does not parse is treated as if no cache existed.
        val cached = cache.read()?.let { parse(it) }
        _config = MutableStateFlow(cached ?: TuAppConfig.BUILTIN)
        source = if (cached != null) Source.CACHE else Source.BUILTIN
        mirror(_config.value)
        config = _config.asStateFlow()
    }

    @Synchronized
    private fun apply(config: TuAppConfig, newSource: Source) {
        // FeatureFlags is updated before the StateFlow value, so a collector reacting to the new
        // value already sees matching flags.
        mirror(config)
        _config.value = config
        source = newSource
    }

    @Synchronized
    fun onSessionEnded() {
        // Cancellation alone may come too late once the fetch has returned; the epoch bump makes
        // the result-handling block discard it anyway.
        epoch++


        inFlight?.cancel()
        lastSuccessAtMs = 0L
        // Keeps the current source but strips per-user flags. The stripped copy is also written to
        // the cache so the next launch does not restore them.
        val demoted = _config.value.copy(features = _config.value.features.withoutPerUserFlags())
        apply(demoted, source)
        cache.write(TuAppConfig.serializer().let { json.encodeToString(it, demoted) })
    }

    @Synchronized
    fun refresh(): Job {
        val existing = inFlight
        // A concurrent caller receives the running job rather than starting a second fetch.
        if (existing != null && existing.isActive) return existing
        val job = scope.launch {
            val epochAtStart = epoch
            val identityAtStart = identity.invoke()
            try {
                val raw = fetch()
                val fresh = raw?.let { parse(it) }

                synchronized(this@AppConfigRepository) {
                    // The checks run under the same lock as onSessionEnded, so a session end
                    // cannot slip in between the check and apply.
                    if (epoch != epochAtStart) return@launch
                    if (identity.invoke() != identityAtStart) return@launch
                    if (fresh != null) {
                        // raw cannot be null here because fresh was parsed from it.
                        cache.write(raw!!)
                        apply(fresh, Source.NETWORK)
                        lastError = null
                        lastSuccessAtMs = System.currentTimeMillis()
                    } else {
                        // The message separates a null response from a body that failed to parse;
                        // the current config stays as it was.
                        lastError = if (raw == null) "空响应（非 2xx 或 body 为空）" else "缓存与返回均非法 JSON"
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so the job ends as cancelled instead of recording the cancellation as
                // an error.
                throw e
            } catch (e: Exception) {
                lastError = e.message ?: e.javaClass.simpleName
            } finally {
                synchronized(this@AppConfigRepository) {
                    // 只清除自己这次的任务, 用 === 比较
                    if (inFlight === coroutineContext[Job]) inFlight = null
                }
            }
        }
        inFlight = job
        return job
    }

    fun refreshIfStale(minAgeMs: Long = FRESHNESS_MS) {
        // lastSuccessAtMs is 0 at start and after a session end, so the first call always fetches.
        // With the default 30 000 ms, a success 10 s earlier skips the fetch.
        if (System.currentTimeMillis() - lastSuccessAtMs >= minAgeMs) refresh()
    }

    private fun mirror(config: TuAppConfig) {
        FeatureFlags.INSTANCE.`setWechatLoginConfig$app_storeRelease`(config.features.wechatLogin)
        FeatureFlags.INSTANCE.`setReferralCodeConfig$app_storeRelease`(config.features.referralCode)
        FeatureFlags.INSTANCE.`setWechatPayConfig$app_storeRelease`(config.features.wechatPay)
        FeatureFlags.INSTANCE.`setBillingVisibleConfig$app_storeRelease`(config.features.billingVisible)
        FeatureFlags.INSTANCE.`setPurchaseOpenConfig$app_storeRelease`(config.features.purchaseOpen)
        FeatureFlags.INSTANCE.`setFreeAccessConfig$app_storeRelease`(config.features.freeAccess)
        // Once set, the static priming call below does nothing, so it cannot overwrite a value
        // mirrored from a live config.
        wechatMirrored = true
    }


    internal fun parse(raw: String): TuAppConfig? = parseRaw(raw)

    enum class Source {
        BUILTIN,
        CACHE,
        NETWORK,
    }

    companion object {

        /**
         * Unknown keys are ignored, and invalid values for fields with defaults fall back to those
         * defaults. Non-strict syntax is still rejected.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true

            isLenient = false
        }

        /**
         * Lives in the companion, so the flag is shared by every repository instance in the
         * process.
         */
        @Volatile private var wechatMirrored = false

        private fun parseRaw(raw: String): TuAppConfig? = try {
            json.decodeFromString<TuAppConfig>(raw)
        } catch (
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            _: Throwable,
        ) {
            null
        }

        /**
         * Sets only the first mirrored flag, straight from the cache. A missing cache leaves the
         * flag untouched; an unparsable cache sets it to false.
         */
        fun primeWechatFromCache(context: Context) {
            if (wechatMirrored) return
            val raw = PrefsCache(context.applicationContext).read() ?: return
            val cached = parseRaw(raw)
            FeatureFlags.INSTANCE.`setWechatLoginConfig$app_storeRelease`(cached?.features?.wechatLogin == true)
        }

        private const val FRESHNESS_MS = 30_000L
    }
}
