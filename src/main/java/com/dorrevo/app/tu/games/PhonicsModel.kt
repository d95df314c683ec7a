package com.dorrevo.app.tu.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal data class PhonicsWord(val word: String, val trains: String, val letters: List<String>)

internal class PhonicsModel(
    private val scope: CoroutineScope,
    private val voice: WordVoice,
    private val sounds: PhonicsSounds,
    private val takeFile: (Int) -> File,
    private val onToast: (String) -> Unit,
    private val requireLogin: () -> Unit,
) {
    enum class Phase { READY, LETTERS, BLEND, PLAYBACK }

    /**
     * letters holds what gets spoken for each step, which need not match the spelling, as in "can"
     * spoken as "k", "a", "nn". trains is display text only.
     */
    private var originalWords = listOf(
        PhonicsWord("nod", "n-o-d → \"nod\"", listOf("nn", "oo", "d")),
        PhonicsWord("bud", "b-u-d → \"bud\"", listOf("b", "u", "d")),
        PhonicsWord("mat", "m-a-t → \"mat\"", listOf("m", "a", "t")),
        PhonicsWord("pod", "p-o-d → \"pod\"", listOf("p", "o", "d")),
        PhonicsWord("hop", "h-o-p → \"hop\"", listOf("h", "o", "p")),
        PhonicsWord("rag", "r-a-g → \"rag\"", listOf("r", "a", "g")),
        PhonicsWord("hug", "h-u-g → \"hug\"", listOf("h", "u", "g")),
        PhonicsWord("can", "c-a-n → \"can\"", listOf("k", "a", "nn")),
        PhonicsWord("dip", "d-i-p → \"dip\"", listOf("d", "i", "p")),
        PhonicsWord("log", "l-o-g → \"log\"", listOf("l", "o", "g")),
        PhonicsWord("jam", "j-a-m → \"jam\"", listOf("ju", "a", "mm")),
    )

    var index by mutableIntStateOf(0)
    var phase by mutableStateOf(Phase.READY)

    val canPlay get() = phase == Phase.READY && index < originalWords.size

    private val current: PhonicsWord? get() = originalWords.getOrNull(index)

    var letterIdx by mutableIntStateOf(0)
    var isMicLive by mutableStateOf(false)
    var level by mutableFloatStateOf(0f)

    var takeUri by mutableStateOf<String?>(null)
    val hasTake get() = takeUri != null

    var isAssessing by mutableStateOf(false)
    var assessOutcome by mutableStateOf<AssessOutcome?>(null)

    var showsConsent by mutableStateOf(false)
    var consentSubmitting by mutableStateOf(false)
    var consentError by mutableStateOf<String?>(null)

    private var isTornDown = false
    private var takeGeneration = 0
    private var assessGateInFlight = false

    fun armAndMeter(levels: Flow<Float?>) {
        scope.launch {
            levels.collect { f ->
                if (!canPlay) return@collect
                // Smooth the meter: keep 60% of the previous level.
                level = level * 0.6f + (f ?: 0f) * 0.4f
            }
        }
    }

    fun introduceCurrentWord() {
        val w = current ?: return
        scope.launch { playSafely { playBlend(w) } }
    }

    fun playWholeWord() {
        val w = current ?: return
        scope.launch { playSafely { playBlend(w) } }
    }

    fun playWordOnly() {
        val w = current ?: return
        scope.launch { playSafely { voice.speak(w.word) } }
    }

    fun playLetter(url: String) {
        scope.launch { playSafely { sounds.playAndWait(url) } }
    }

    fun replayTake() {
        if (!hasTake) return
        val uri = takeUri
        scope.launch { playSafely { sounds.playAndWait(uri!!) } }
    }

    fun playbackTake() {
        if (!hasTake) return
        // Captured before launching, so the clip that plays is the take present at tap time.
        // hasTake was just checked, which makes the later !! hold.
        val uri = takeUri
        scope.launch {
            // assessTapped also accepts PLAYBACK, so assessing stays available while the take
            // replays.
            phase = Phase.PLAYBACK
            playSafely { sounds.playAndWait(uri!!) }
            phase = Phase.READY
        }
    }

    suspend fun playBlend(w: PhonicsWord) {
        phase = Phase.LETTERS
        w.letters.forEachIndexed { i, letter ->
            letterIdx = i
            voice.speak(letter)
        }
        phase = Phase.BLEND
        voice.speak(w.word)
        phase = Phase.READY
    }

    // A failed clip is skipped rather than breaking the round; cancellation still propagates.
    private suspend fun <T> playSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    fun assessTapped(assessor: WordAssessor) {
        if (
            assessGateInFlight || isTornDown || !hasTake || isAssessing ||
            isMicLive || showsConsent || index >= originalWords.size ||
            (phase != Phase.READY && phase != Phase.PLAYBACK)
        ) return
        // Blocks a second tap from starting another gate request while the first is pending.
        assessGateInFlight = true
        // Snapshot the word index and take generation so the result can be matched against the
        // screen state once the gate call returns.
        val idx = index
        val gen = takeGeneration
        scope.launch {
            val gate: AssessGate
            try {
                gate = assessor.gate()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onToast("测评没成功，待会儿再试")
                return@launch
            } finally {
                // Runs on success, failure and cancellation alike, so the gate never stays locked
                // after one call.
                assessGateInFlight = false
            }
            consentError = null
            // Drop the result if the screen moved on while the gate was pending.
            if (isTornDown || index != idx || takeGeneration != gen || (phase != Phase.READY && phase != Phase.PLAYBACK) || isMicLive || !hasTake || isAssessing || showsConsent) return@launch
            when (gate) {
                AssessGate.NEEDS_CONSENT -> showsConsent = true
                AssessGate.NEEDS_LOGIN -> requireLogin()
                AssessGate.ALLOWED -> { runAssess(assessor) }
            }
        }
    }

    fun consentSubmit(assessor: WordAssessor) {
        // Ignore repeat taps while a grant request is running.
        if (consentSubmitting) return
        consentSubmitting = true
        consentError = null
        scope.launch {
            val ok = try {
                assessor.grant()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            consentSubmitting = false
            if (ok) consentAgreed()
            else consentError = "没连上网络，再试一次"
        }
    }

    fun consentAgreed() {
        showsConsent = false
    }

    fun runAssess(assessor: WordAssessor) {
        // Capture the index once so the take file, the word and the slot all refer to the same
        // word even if index changes meanwhile.
        val slot = index
        val word = current?.word ?: return
        isAssessing = true
        scope.launch {
            try {
                val outcome = withContext(Dispatchers.IO) {
                    assessor.assess(takeFile(slot), word, slot)
                }
                assessOutcome = outcome
            } finally {
                isAssessing = false
            }
        }
    }
}
