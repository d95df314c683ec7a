package com.dorrevo.app.feature.refcode

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReferralEntry(
    private val prefs: SharedPreferences,
    private val scope: CoroutineScope,
    private val check: suspend (String) -> Boolean,
    private val enabledProvider: () -> Boolean = { alwaysTrue() },
    private val nowMs: () -> Long = System::currentTimeMillis,
) {

    companion object {
        /** The default [enabledProvider]: always on. */
        @JvmStatic
        fun alwaysTrue(): Boolean = true

        @Volatile
        private var instance: ReferralEntry? = null

        /**
         * Replaces any previously installed entry.
         */
        fun install(entry: ReferralEntry) {
            instance = entry
        }

        /** The installed entry, or null when none has been installed. */
        fun peek(): ReferralEntry? = instance
    }

    enum class Status { EMPTY, TYPING, CHECKING, VALID, NOT_FOUND, UNVERIFIED }

    data class State(val text: String = "", val status: Status = Status.EMPTY)

    /** What, if anything, may accompany a login right now. */
    sealed interface Gate {
        /** Send [code] alongside the login; `null` means send nothing and let the login through. */
        data class Proceed(val code: String?) : Gate

        /** Keep waiting; [State] already says what the code box is doing. */
        data object Blocked : Gate

        /** The entry was cleared while the answer was being settled. */
        data object Cancelled : Gate
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /** The running check, if any. */
    private var checkJob: Job? = null

    private val gateLock = Mutex()
    private var clears = 0
    private var seq = 0

    init {
        // Only a VALID code is ever persisted, so a restored one is VALID.
        persistedCode()?.let { _state.value = State(text = it, status = Status.VALID) }
    }

    fun getValidCode(): String? =
        _state.value.takeIf { enabled && it.status == Status.VALID }?.text

    fun getCodeForLogin(): String? =
        _state.value.takeIf { enabled && (it.status == Status.VALID || it.status == Status.UNVERIFIED) }?.text

    val enabled: Boolean get() = enabledProvider()

    /**
     * The persisted code, if it is well-formed and was stored less than a day ago.
     * Otherwise the stored entry is removed and null is returned.
     */
    fun persistedCode(): String? {
        val code = prefs.getString("tu_ref_pending", null) ?: return null
        val at = prefs.getLong("tu_ref_pending_at", 0L)
        val age = nowMs() - at
        // A timestamp more than a minute in the future counts as expired.
        val fresh = at > 0L && age > -60_000L && age < 86_400_000L
        return if (ReferralCode.INSTANCE.isWellFormed(code) && fresh) code else forget().let { null }
    }

    fun update(raw: String) {
        val v = ReferralCode.INSTANCE.normalize(raw)
        // Same normalized text: keep the running check and the persisted code instead of
        // restarting.
        if (v == _state.value.text) return
        seq++
        checkJob?.cancel()
        checkJob = null
        // Any edit invalidates the persisted code.
        forget()
        when {
            v.isEmpty() -> _state.value = State("", Status.EMPTY)
            // Codes shorter than 7 characters are not checked yet.
            v.length < 7 -> _state.value = State(v, Status.TYPING)
            !ReferralCode.INSTANCE.isWellFormed(v) -> _state.value = State(v, Status.NOT_FOUND)
            else -> startCheck(v)
        }
    }

    private fun startCheck(code: String) {
        if (!enabled) {
            // No check will run, so don't leave the state in CHECKING.
            _state.value = State(code, Status.TYPING)
            return
        }
        _state.value = State(code, Status.CHECKING)
        // Captures the edit generation this check answers; seq is compared again when the result
        // arrives.
        val mine = seq
        checkJob = scope.launch {
            val result = try {
                if (check(code)) Status.VALID else Status.NOT_FOUND
            } catch (e: TimeoutCancellationException) {
                Status.UNVERIFIED
            } catch (e: CancellationException) {
                // A superseding update() or clear() cancelled this check.
                throw e
            } catch (e: Throwable) {
                // The check could not decide; the code is not rejected.
                Status.UNVERIFIED
            }
            // A result from a check that update() or clear() has since superseded is dropped, so
            // it never overwrites newer text or persists a stale code.
            if (mine != seq) return@launch
            _state.value = State(code, result)
            // Only a verified code is persisted.
            if (result == Status.VALID) remember(code)
        }
    }

    private fun remember(code: String) {
        // commit() writes synchronously, so the code is stored before the state is read again.
        prefs.edit().putString("tu_ref_pending", code).putLong("tu_ref_pending_at", nowMs()).commit()
    }

    private fun forget() {
        // Check before write: avoid committing an empty edit on every keystroke.
        if (prefs.contains("tu_ref_pending") || prefs.contains("tu_ref_pending_at")) {
            prefs.edit().remove("tu_ref_pending").remove("tu_ref_pending_at").commit()
        }
    }

    fun clear() {
        seq++
        clears++
        checkJob?.cancel()
        checkJob = null
        _state.value = State()
        forget()
    }

    /** Clears the entry unless it holds a VALID code. */
    fun discardUnlessValid() {
        // A VALID code survives so it can still accompany a later login.
        if (_state.value.status != Status.VALID) clear()
    }

    /**
     * The final answer for a submission: waits for any running check, retries an
     * unverified code once, and reports what may be sent with the login.
     * Calls are serialized by [gateLock].
     */
    suspend fun gate(): Gate {
        return gateLock.withLock {
            // The return leaves withLock, which still releases the lock.
            if (!enabled || _state.value.text.isEmpty()) return Gate.Proceed(null)
            // settle(), not join(): a check replaced while waiting is not the one this answers.
            val stamp = clears
            settle()
            if (clears != stamp) return Gate.Cancelled

            // A check that could not decide earlier gets one more try before answering.
            if (_state.value.status == Status.UNVERIFIED) {
                // If checking was disabled meanwhile, this leaves TYPING and the gate answers
                // Blocked.
                startCheck(_state.value.text)
                settle()
                if (clears != stamp) return Gate.Cancelled
            }
            when (_state.value.status) {
                Status.VALID,
                // UNVERIFIED is sent too: the check could not decide, so the code is not blocked.
                Status.UNVERIFIED -> Gate.Proceed(_state.value.text)
                Status.EMPTY -> Gate.Proceed(null)
                Status.TYPING, Status.CHECKING, Status.NOT_FOUND -> Gate.Blocked
            }
        }
    }

    /** Waits until no check is running that could still change the state. */
    private suspend fun settle() {
        while (true) {
            // No running check means nothing can still change the state.
            val inflight = checkJob ?: return
            inflight.join()
            // No newer check replaced the one just joined.
            if (checkJob === inflight) return
            // A newer check was started, but the state is no longer waiting on it.
            if (_state.value.status != Status.CHECKING) return
        }
    }
}
