package com.dorrevo.app.tu.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MatchModel(
    private val lessonId: String,
    private val scope: CoroutineScope,
    private val sound: GameSound,
    private val voice: WordVoice,
    private val loadWords: () -> LessonGames,
    // Reports earned stars; the callback delivers the submit outcome.
    private val submitStars: (stars: Int, onDone: (GameStarOutcome) -> Unit) -> Unit
) : GameLifecycle {
    enum class Phase { LOADING, PLAYING, DONE, FAILED }
    enum class Side { EN, CN }
    enum class CardState { IDLE, SELECTED, MATCHED }

    data class Card(
        val id: Int,
        val pairId: Int,
        val side: Side,
        val text: String,
        val state: CardState = CardState.IDLE,
        // Bumped on each mismatch to trigger a shake.
        val shakeCount: Int = 0
    )

    var phase by mutableStateOf(Phase.LOADING)
        private set
    var failMessage by mutableStateOf("")
        private set

    var enCards by mutableStateOf<List<Card>>(emptyList())
        private set
    var cnCards by mutableStateOf<List<Card>>(emptyList())
        private set

    var matched by mutableIntStateOf(0)
        private set
    var total by mutableIntStateOf(0)
        private set

    // Pair highlighted as a hint after repeated misses.
    var hintPairId by mutableStateOf<Int?>(null)
        private set

    // Wrong attempts this round; drives the star rating.
    var misses by mutableIntStateOf(0)
        private set

    var lastStars by mutableIntStateOf(0)
        private set

    var lastOutcome by mutableStateOf<GameStarOutcome>(GameStarOutcome.Pending.INSTANCE)
        private set

    private var selectedEn: Int? = null
    private var selectedCn: Int? = null
    private var combo = 0
    private var wrongStreak = 0
    private var isResolving = false
    private var didStart = false
    private var isTornDown = false
    private var isBackgrounded = false

    // Generation token; bumping it invalidates speech still pending from resolve.
    private var speakGeneration = 0
    private var speakJob: Job? = null

    // Outcome binding: each submit gets a new token, late callbacks are ignored.
    private var starSubmitSeq = 0

    // Speech is allowed only while not torn down and not backgrounded.
    private val canPlay: Boolean get() = !isTornDown && !isBackgrounded

    override fun start() {
        // Reuse mode: an old model may already be tornDown. Restarting resets it.
        if (isTornDown) {
            isTornDown = false
            didStart = false
            selectedEn = null
            selectedCn = null
            combo = 0
        }
        // Repeated start calls are ignored until a teardown resets didStart.
        if (didStart) return
        didStart = true
        // At most 6 pairs are dealt; an empty list fails the lesson instead of starting play.
        val words = loadWords().match.take(6)
        if (words.isEmpty()) {
            failMessage = "这一课还没有配对词"
            phase = Phase.FAILED
            return
        }
        deal(words)
        sound.startBgm("pop_bgm")
        sound.preload(GameSounds.INSTANCE.getPRELOAD())
        phase = Phase.PLAYING
    }

    // Deals a new round after DONE.
    fun restart() {
        if (phase != Phase.DONE) return
        // Invalidates speech still pending from a mismatch before the new deal.
        speakGeneration++
        speakJob?.cancel()
        selectedEn = null
        selectedCn = null
        combo = 0
        isResolving = false
        deal(loadWords().match.take(6))
        sound.startBgm("pop_bgm")
        phase = Phase.PLAYING
    }

    fun tap(side: Side, index: Int) {
        val cards = if (side == Side.EN) enCards else cnCards
        val card = cards.getOrNull(index) ?: return
        // Matched cards replay their word in any phase, even while a mismatch is resolving.
        if (card.state == CardState.MATCHED) { replay(card.pairId); return }
        if (phase != Phase.PLAYING || isResolving) return

        if (side == Side.EN) {
            if (selectedEn == index) {
                enCards = enCards.withState(index, CardState.IDLE)
                selectedEn = null
                return
            }
            // selecting receives the old selectedEn before also overwrites it, so the previous
            // card is reset to IDLE.
            enCards = enCards.selecting(index, selectedEn).also { selectedEn = index }
            // Speak EN only for a fresh or switched selection; same-card deselect returns in the branch above.
            if (selectedCn == null) speak(card.text)
        } else {
            cnCards.getOrNull(index) ?: return
            if (selectedCn == index) {
                cnCards = cnCards.withState(index, CardState.IDLE)
                selectedCn = null
                return
            }
            cnCards = cnCards.selecting(index, selectedCn).also { selectedCn = index }
        }

        // Resolution waits until one card is chosen on each side.
        val en = selectedEn ?: return
        val cn = selectedCn ?: return
        resolve(en, cn)
    }

    fun replay(pairId: Int) {
        val text = enCards.find { it.pairId == pairId }?.text ?: return
        speak(text)
    }

    override fun teardown() {
        // Normal exit: cancel pending speech and stop all audio.
        isTornDown = true
        speakJob?.cancel()
        sound.stopAll()
        voice.stop()
    }

    override fun appDidEnterBackground() {
        isBackgrounded = true
        speakGeneration++
        speakJob?.cancel()
        // Stop speech immediately and pause sounds.
        voice.stop()
        sound.pause()
    }

    override fun appWillEnterForeground() {
        isBackgrounded = false
        // Resume sounds only once start() ran and before teardown.
        if (didStart && !isTornDown) sound.resume()
    }

    override fun interruptionBegan() {
        if (isTornDown) return
        // Stop pending and current speech.
        speakGeneration++
        speakJob?.cancel()
        voice.stop()
    }

    override fun interruptionEnded() {
        if (isTornDown) return
        if (didStart && !isBackgrounded) sound.resume()
        sound.duck(false)
    }

    private fun deal(words: List<LessonGames.MatchPair>) {
        total = words.size
        matched = 0
        misses = 0
        wrongStreak = 0
        hintPairId = null
        // EN and CN columns are shuffled independently with a stable, lesson-seeded order.
        val enOrder = shuffledOrder(lessonId, "en", words.size)
        // Card id is the column position, while pairId indexes words, so EN and CN cards match by
        // pairId, never by id.
        enCards = enOrder.mapIndexed { i, p -> Card(i, p, Side.EN, words[p].en) }
        val cnOrder = shuffledOrder(lessonId, "cn", words.size)
        cnCards = cnOrder.mapIndexed { i, p -> Card(i, p, Side.CN, words[p].cn) }
    }

    private fun resolve(en: Int, cn: Int) {
        val isMatch = enCards[en].pairId == cnCards[cn].pairId
        selectedEn = null
        selectedCn = null
        if (isMatch) {
            enCards = enCards.withState(en, CardState.MATCHED)
            cnCards = cnCards.withState(cn, CardState.MATCHED)
            matched += 1
            // Combo is capped at 5, so hit receives 1 to 5.
            combo = minOf(combo + 1, 5)
            sound.playEffect(GameSounds.INSTANCE.hit(combo))
            wrongStreak = 0
            hintPairId = null
            if (matched >= total) finish()
            return
        }
        isResolving = true
        enCards = enCards.shaking(en)
        cnCards = cnCards.shaking(cn)
        combo = 0
        misses += 1
        wrongStreak++
        if (wrongStreak >= 3) revealOnePair()
        sound.playEffect("pop_miss", 0.7f)
        // Keep the mismatched cards shaking briefly, then reset them and speak the EN word.
        val enText = enCards[en].text
        val localGen = ++speakGeneration
        // ATOMIC makes the block run even if the job is cancelled before it starts, and the
        // swallowed cancellation lets delay end early, so isResolving is always cleared; otherwise
        // a cancel during the shake would leave taps blocked.
        speakJob = scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                delay(460)
            } catch (e: CancellationException) {
            }
            isResolving = false
            if (isTornDown) return@launch
            // View index revalidation prevents stale cards from being written back.
            if (en !in enCards.indices || cn !in cnCards.indices) return@launch
            enCards = enCards.withState(en, CardState.IDLE)
            cnCards = cnCards.withState(cn, CardState.IDLE)
            // After a cancel, isActive is false, so the cards still reset but the word is not
            // spoken; a newer speakGeneration also suppresses it.
            if (isActive && localGen == speakGeneration && canPlay) voice.speak(enText)
        }
    }

    private fun finish() {
        // Guards against reporting stars twice for one round.
        if (phase == Phase.DONE) return
        phase = Phase.DONE
        sound.stopAll()
        // Stars depend on the number of misses only.
        lastStars = GameStarStore.stars(misses)
        reportStars(lastStars)
    }

    private fun reportStars(stars: Int) {
        lastOutcome = GameStarOutcome.Pending.INSTANCE
        starSubmitSeq++
        val submitId = starSubmitSeq
        submitStars(stars) { outcome -> forwardStarOutcome(submitId, this, outcome) }
    }

    // Hints the first unmatched pair, one hint at a time, and clears it after a second.
    private fun revealOnePair() {
        if (hintPairId != null) return
        val pairId = enCards.firstOrNull { it.state != CardState.MATCHED }?.pairId ?: return
        wrongStreak = 0
        hintPairId = pairId
        scope.launch {
            try {
                delay(1000)
            } catch (e: CancellationException) {
                return@launch
            }
            if (!isTornDown) hintPairId = null
        }
    }

    // Ducks other sounds while speaking; the duck is always released.
    private fun speak(text: String) {
        if (!canPlay) return
        // Bumping the generation stops a pending mismatch word from being spoken over this one.
        speakGeneration++
        sound.duck(true)
        // ATOMIC guarantees the finally block runs, so duck(true) above is always paired with
        // duck(false) even when the job is cancelled before starting.
        speakJob = scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                if (!isActive || !canPlay) return@launch
                voice.speak(text)
            } finally {
                sound.duck(false)
            }
        }
    }

    private fun List<Card>.selecting(index: Int, previous: Int?): List<Card> {
        // Resets the previous selection to IDLE and selects the new card.
        val cooled = if (previous != null && previous != index) withState(previous, CardState.IDLE) else this
        return cooled.withState(index, CardState.SELECTED)
    }

    /**
     * Builds a new list so the state setter sees a changed value and recomposes.
     */
    private fun List<Card>.withState(index: Int, state: CardState): List<Card> =
        toMutableList().also { it[index] = it[index].copy(state = state) }

    private fun List<Card>.shaking(index: Int): List<Card> =
        toMutableList().also { it[index] = it[index].copy(shakeCount = it[index].shakeCount + 1) }

    companion object {
        // Body of reportStars' callback, named for app.compose.adapters.ScreenActionLambda (kind 3).
        @JvmStatic
        fun forwardStarOutcome(submitId: Int, model: MatchModel, outcome: GameStarOutcome): Unit? {
            if (submitId == model.starSubmitSeq) model.lastOutcome = outcome
            return Unit
        }

        // Stable order seeded by lesson, salt and index.
        internal fun shuffledOrder(lessonId: String, salt: String, count: Int): List<Int> =
            (0 until count).sortedBy { GameWordsKt.stableHash("$lessonId:$salt:$it").toULong() }
    }
}
