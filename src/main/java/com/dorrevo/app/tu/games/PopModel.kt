/*
 * Runs the pop game as Compose-observable state plus coroutines launched in the supplied scope.
 * start or restart builds the bubble field with makeField and resets counters, then a 100 ms clock
 * loop calls tick, which ends the game at 60 s or counts a miss once the target's deadline passes.
 * Each round goes nextRound, then beginRound and pickTarget, then speak, which arms a 5 s
 * deadline; tap then resolves it as a hit or a wrong tap. The roundToken and speakGeneration
 * counters let stale coroutines see they were superseded and exit. setCanvas must report a real
 * size before any target can be picked or any tap can land.
 */
package com.dorrevo.app.tu.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Balloon-pop word game. Bubbles labelled with lesson words fall down the canvas; tap the one
 * matching the spoken target. Streaks raise the points per hit, a 60s clock ends the round, and
 * stars are reported at the end. Backgrounding pauses the clock, music, speech and the current
 * target prompt; returning from background resynchronizes the clock and resumes audio and the
 * current target (if still PLAYING).
 */
internal class PopModel(
    private val lessonId: String,
    private val scope: CoroutineScope,
    private val sound: GameSound,
    private val voice: WordVoice,
    private val loadSlots: () -> List<String>,
    private val submitStars: (stars: Int, onOutcome: (GameStarOutcome) -> Unit) -> Unit,
    private val nowNanos: () -> Long,
    private val random: Random = Random.Default,
) : GameLifecycle {

    /**
     * Bubble positions are pure functions of game time and canvas size, so the view can redraw any
     * frame without stored motion state; only burstAt changes, through copy.
     */
    internal data class Bubble(
        val id: Int,
        val word: String,
        val lane: Double, // 0..1 horizontal lane
        val phase: Double, // start position within the fall cycle
        val sizeScale: Double,
        val sway: Double, // horizontal sway amplitude
        val colorIndex: Int,
        val seed: Double, // per-bubble display phase
        val burstAt: Double? = null,
    ) {
        /**
         * laneBounds keeps the lane centre between 17% and 83% of the width, and drift adds a sway
         * on top of it.
         */
        fun centerX(time: Double, w: Double, h: Double): Double =
            w * laneBounds(lane) + drift(time, w)
        /**
         * Over one cycle the centre moves from one max radius above the top to one max radius
         * below the height, so each bubble enters and leaves the canvas fully hidden.
         */
        fun centerY(time: Double, w: Double, h: Double): Double =
            -maxRadius(w, h) + lapDistance(w, h) * cycle(time, w, h)

        /**
         * Returns the fraction of the lap covered, from 0 up to but not including 1. Distance is
         * travel units times baseFall, divided by the lap length and offset by phase. Example:
         * canvas 393x800, 30 s gives 38.625 units times 45.2 px, about 1746 px, which over an 882
         * px lap is about 1.98 laps, so with phase 0 the result is about 0.98.
         */
        fun cycle(time: Double, w: Double, h: Double): Double {
            val lap = lapDistance(w, h)
            // A zero or negative lap would divide by zero or by a negative number, so the bubble
            // is pinned at the start of the cycle.
            if (lap <= 0.0) return 0.0
            val p = (travelUnits(time) * baseFall(w, h) / lap + phase) % 1.0
            // Folds a negative remainder back into 0..1 in case time or phase is negative.
            return if (p < 0.0) p + 1.0 else p
        }

        /**
         * Burst animation relative to burstAt. The bubble swells to 1.15 over 0.06 s and returns
         * null (not drawn) until 0.55 s. It then regrows from 0.3 to 1.0 by 0.77 s and respawns as
         * the same word.
         */
        fun drawScale(t: Double): Double? {
            val b = burstAt ?: return 1.0
            val dt = t - b
            if (dt < 0.0) return 1.0
            if (dt < 0.06) return 1.0 + (dt / 0.06) * 0.15
            if (dt < 0.55) return null
            if (dt < 0.77) return 0.3 + (dt - 0.55) * 0.7 / 0.22
            return 1.0
        }

        fun radius(w: Double, h: Double): Double = baseRadius(w, h) * sizeScale

        /**
         * Uses the same 0.55 s window as drawScale, so a bubble cannot be tapped while it is
         * hidden.
         */
        fun isTappable(t: Double): Boolean {
            val b = burstAt ?: return true
            val dt = t - b
            return dt < 0.0 || dt >= 0.55
        }

        /**
         * Two sine terms: a shared sway with a 13 s period and amplitude of 3.5% of the width,
         * plus a per-bubble sway of sway pixels scaled by w/393, with a 5.2 s period shifted by
         * phase.
         */
        fun drift(t: Double, w: Double): Double =
            sin(t / 6.5 * PI) * w * 0.035 +
                w / 393.0 * (sin((phase * 2.0 + t / 5.2) * PI * 2.0) * sway)
    }

    enum class Phase { LOADING, PLAYING, DONE, FAILED }
    /**
     * seq is raised on every new flash, so repeating the same text still yields an unequal value
     * and a state change; Cheer works the same way.
     */
    data class Flash(val text: String, val seq: Int)
    data class Cheer(val text: String, val tier: Int, val seq: Int)
    data class WeakWord(val word: String, val count: Int)
    internal sealed interface TapResult {
        data object Ignored : TapResult
        data class Hit(val gain: Int) : TapResult
        data object Wrong : TapResult
    }

    // --- state ---
    var phase by mutableStateOf(Phase.LOADING); private set
    var failMessage by mutableStateOf(""); private set
    var bubbles by mutableStateOf(listOf<Bubble>()); private set
    var targetWord by mutableStateOf(""); private set
    /** Game-clock deadline for the current target, or null while not counting. */
    var deadline by mutableStateOf<Double?>(null); private set
    /** True while the current target prompt is being spoken. */
    var isSpeaking by mutableStateOf(false); private set
    var score by mutableIntStateOf(0); private set
    var streak by mutableIntStateOf(0); private set
    var maxStreak by mutableIntStateOf(0); private set
    var hits by mutableIntStateOf(0); private set
    var wrongs by mutableIntStateOf(0); private set
    var misses by mutableIntStateOf(0); private set
    var weakWords by mutableStateOf(listOf<WeakWord>()); private set
    var lastStars by mutableIntStateOf(0); private set
    var lastOutcome by mutableStateOf<GameStarOutcome>(GameStarOutcome.Pending.INSTANCE); private set
    var flash by mutableStateOf(Flash("", 0)); private set
    var cheer by mutableStateOf(Cheer("", 0, 0)); private set
    /** Bumped on each wrong tap. */
    var shakeSeq by mutableIntStateOf(0); private set

    /**
     * didStart makes start run once; isTornDown lets start run again after teardown by clearing
     * both flags.
     */
    private var didStart = false
    private var isTornDown = false
    private var isBackgrounded = false

    /** Set by [appDidEnterBackground]; consumed by [appWillEnterForeground]. Never by [interruptionEnded]. */
    private var needsForegroundResume = false

    /**
     * Identifies the latest star submission so callbacks from older submissions are dropped.
     */
    private var starSubmitSeq = 0

    // Background jobs; teardown() cancels them all.
    private var clockJob: Job? = null
    private var speakJob: Job? = null
    private var repromptJob: Job? = null
    private var repromptSpeakJob: Job? = null
    /**
     * Bumped whenever a round starts, ends or is reset; coroutines capture it and stop if it has
     * changed.
     */
    private var roundToken = 0

    /**
     * Clock values in nowNanos units. Game time is now minus roundStart minus total paused time,
     * and pausedAt marks an ongoing pause.
     */
    private var roundStart = 0L
    private var pausedAccum = 0L
    private var pausedAt: Long? = null
    /**
     * Insertion-ordered, so words with equal miss counts stay in first-missed order after the sort
     * in resolveMiss.
     */
    private val weakCounts = LinkedHashMap<String, Int>()
    /**
     * Bumped to invalidate a speak call in flight, so that call's cleanup and deadline arming do
     * not touch newer state.
     */
    private var speakGeneration = 0
    /**
     * Word to avoid when a round has to be restarted by resumeRound after an interruption.
     */
    private var pendingPrevious = ""
    private val canPlay: Boolean get() = !isTornDown && !isBackgrounded

    override fun start() {
        if (isTornDown) {
            isTornDown = false
            didStart = false
        }
        if (didStart) return
        didStart = true
        needsForegroundResume = false
        val slots = loadSlots()
        // With no words the model goes straight to FAILED and never starts the clock or music.
        if (slots.isEmpty()) {
            failMessage = "这一课还没有游戏词"
            phase = Phase.FAILED
            return
        }
        bubbles = makeField(slots, lessonId)
        sound.preload(EFFECTS)
        resetRoundState()
        phase = Phase.PLAYING
        startMusicIfForeground()
        startClock()
        nextRound(0.7, "")
    }

    /**
     * Sizes of 1 or less are ignored, so pickTarget and hitTest keep returning null until a usable
     * size arrives.
     */
    fun setCanvas(w: Double, h: Double) {
        if (w <= 1 || h <= 1) return
        canvasW = w
        canvasH = h
    }

    var canvasW: Double = 0.0; private set
    var canvasH: Double = 0.0; private set

    override fun teardown() {
        isTornDown = true
        clockJob?.cancel(); speakJob?.cancel(); cancelReprompt()
        sound.stopAll(); voice.stop()
    }

    /**
     * Stops speech and any reprompt but leaves the clock running and targetWord set;
     * interruptionEnded re-speaks that target.
     */
    override fun interruptionBegan() {
        if (isTornDown) return
        speakGeneration++
        speakJob?.cancel()
        cancelReprompt()
        voice.stop()
        isSpeaking = false
    }

    override fun interruptionEnded() {
        if (isTornDown) return
        if (didStart && !isBackgrounded) sound.resume()
        sound.duck(false)
        resumeRound()
    }

    override fun appDidEnterBackground() {
        // The guard stops a second call from overwriting pausedAt, which would lose part of the
        // paused time.
        if (isBackgrounded) return
        isBackgrounded = true
        pausedAt = nowNanos()
        needsForegroundResume = true
        speakGeneration++
        speakJob?.cancel()
        cancelReprompt()
        voice.stop()
        isSpeaking = false
        sound.pause()
    }

    override fun appWillEnterForeground() {
        // Paused time is folded in even before start, so it never counts toward the game clock.
        pausedAt?.let {
            pausedAccum += nowNanos() - it
            pausedAt = null
        }
        isBackgrounded = false
        if (!didStart || isTornDown) return
        val shouldResume = needsForegroundResume
        needsForegroundResume = false
        // After DONE or FAILED only the flags are restored, and no audio is resumed.
        if (phase != Phase.PLAYING) return
        startMusicIfForeground()
        sound.resume()
        if (shouldResume) {
            sound.duck(false)
            resumeRound()
        }
    }

    private fun startMusicIfForeground() {
        if (!canPlay) return
        sound.startBgm("pop_bgm")
    }

    /**
     * If no target was chosen yet, a new round starts that avoids pendingPrevious. Otherwise the
     * current word is spoken again, and the deadline is armed only if it was not already running.
     */
    private fun resumeRound() {
        if (phase != Phase.PLAYING || !canPlay) return
        if (targetWord.isEmpty()) {
            nextRound(0.35, pendingPrevious)
        } else {
            speakCurrent(arming = deadline == null)
        }
    }

    private fun startClock() {
        clockJob?.cancel()
        clockJob = scope.launch {
            while (isActive) {
                delay(100)
                if (isTornDown) break
                // Checked every 100 ms, so the game can end up to about 0.1 s after the 60 s mark.
                if (phase == Phase.PLAYING && !isBackgrounded) tick()
            }
        }
    }

    private fun tick() {
        val t = gameTime()
        // gameTime is clamped to 60, so this branch is reached once the full minute has elapsed.
        if (t >= 60.0) { finish(); return }
        val dl = deadline
        if (dl != null && t > dl) resolveMiss()
    }

    fun gameTime(): Double = gameTimeAt(nowNanos())

    /**
     * Excludes both finished pauses and the ongoing one. Example: started at 0 s, paused from 10 s
     * and now at 14 s, raw is 14 minus the 4 s of ongoing pause, giving 10. The result stays
     * within 0..60.
     */
    fun gameTimeAt(now: Long): Double {
        if (phase == Phase.LOADING || phase == Phase.FAILED) return 0.0
        val raw = now - roundStart - pausedAccum
        val paused = pausedAt?.let { raw - (now - it) } ?: raw
        return (paused / 1_000_000_000.0).coerceIn(0.0, 60.0)
    }

    fun remainingAt(now: Long): Double = max(0.0, 60.0 - gameTimeAt(now))

    // --- round flow ---
    private fun nextRound(delaySec: Double, previous: String) {
        // The captured token lets beginRound exit if another round, a finish or a reset happens
        // during the delay.
        roundToken += 1
        val token = roundToken
        pendingPrevious = previous
        targetWord = ""; deadline = null; isSpeaking = false
        speakGeneration++
        speakJob?.cancel()
        cancelReprompt()
        speakJob = scope.launch {
            delay((maxOf(0.0, delaySec) * 1000).toLong())
            beginRound(token, previous)
        }
    }

    private suspend fun beginRound(token: Int, previous: String) {
        var pick: Bubble? = null
        // Retries up to 30 times, 120 ms apart (about 3.6 s), for bubbles to come into a pickable
        // position, then starts a fresh round after 0.5 s.
        for (attempt in 0 until 30) {
            if (token != roundToken || !canPlay || phase != Phase.PLAYING) return
            pick = pickTarget(gameTime(), previous)
            if (pick != null) break
            delay(120)
        }
        if (token != roundToken || !canPlay || phase != Phase.PLAYING) return
        val target = pick
        if (target == null) {
            nextRound(0.5, previous)
            return
        }
        targetWord = target.word
        speak(token, arming = true)
    }

    /**
     * The deadline is armed only after speech finishes and only if nothing superseded this call in
     * the meantime, so the player gets 5 s from the end of the prompt.
     */
    private suspend fun speak(token: Int, arming: Boolean) {
        if (!canPlay || phase != Phase.PLAYING || targetWord.isEmpty()) return
        val generation = ++speakGeneration
        val word = targetWord
        isSpeaking = true
        sound.duck(true)
        try {
            voice.speak(word)
        } finally {
            // Only the newest speak call clears isSpeaking and calls duck(false), so a cancelled
            // older call cannot undo a newer prompt's state.
            if (generation == speakGeneration) {
                isSpeaking = false
                sound.duck(false)
            }
        }
        if (
            generation == speakGeneration &&
            token == roundToken &&
            canPlay &&
            phase == Phase.PLAYING &&
            arming &&
            deadline == null
        ) {
            deadline = gameTime() + 5.0
        }
    }

    private fun speakCurrent(arming: Boolean) {
        val token = roundToken
        speakJob?.cancel()
        speakJob = scope.launch { speak(token, arming) }
    }

    fun speakWord(word: String) {
        if (isTornDown || word.isEmpty()) return
        // Plays a word directly without touching isSpeaking, the deadline or the speak generation.
        scope.launch { voice.speak(word) }
    }

    fun replayTarget() {
        // Ignored while a prompt is already being spoken; it re-arms the deadline only if none is
        // running.
        if (phase != Phase.PLAYING || isSpeaking || targetWord.isEmpty() || !canPlay) return
        speakCurrent(arming = deadline == null)
    }

    private fun cancelReprompt() { repromptJob?.cancel(); repromptSpeakJob?.cancel() }

    /**
     * After a wrong tap, re-speak the current target once speech is idle and the deadline is armed
     * with more than 1.2s left; retries up to four more times while that is not yet the case.
     */
    private fun scheduleReprompt(token: Int, attempt: Int) {
        repromptJob?.cancel()
        repromptJob = scope.launch {
            delay(380L)
            // Up to five checks, 380 ms apart, across attempts 0 through 4.
            if (token != roundToken || phase != Phase.PLAYING || !canPlay || targetWord.isEmpty()) return@launch
            if (isSpeaking || deadline == null) {
                if (attempt < 4) scheduleReprompt(token, attempt + 1)
                return@launch
            }
            // A reprompt is skipped when 1.2 s or less remains, since speaking would eat most of
            // the time left.
            if ((deadline ?: 0.0) - gameTime() <= 1.2) return@launch
            // Recording this job as repromptSpeakJob and clearing repromptJob means a later wrong
            // tap's scheduleReprompt does not cancel speech already under way, while
            // cancelReprompt still stops it.
            repromptSpeakJob = coroutineContext[kotlinx.coroutines.Job]
            repromptJob = null
            speak(token, arming = false)
        }
    }

    // --- rendering support ---
    private val floorLine: Double get() = canvasH - 16.0

    /**
     * floorLine sits 16 px above the bottom, and a bubble counts as visible only when its whole
     * circle is between the top edge and that line.
     */
    private fun fullyVisible(b: Bubble, t: Double): Boolean {
        val y = b.centerY(t, canvasW, canvasH); val r = b.radius(canvasW, canvasH)
        return y - r >= 0.0 && y + r <= floorLine
    }

    /**
     * Excludes bubbles overlapping a 24 px circle centred at (36, 36) in the top-left corner, with
     * a further 6 px margin.
     */
    private fun clearOfRing(b: Bubble, t: Double): Boolean {
        val c = b.centerX(t, canvasW, canvasH)
        val cy = b.centerY(t, canvasW, canvasH)
        val ringCenter = 36.0
        val ringExclusion = 24.0
        val dist = hypot(c - ringCenter, cy - ringCenter)
        return dist > b.radius(canvasW, canvasH) + ringExclusion + 6.0
    }

    /**
     * Seconds until the bubble's centre reaches floorLine, from 0 to 12.
     */
    private fun life(b: Bubble, t: Double): Double =
        timeToFall(b.centerY(t, canvasW, canvasH), floorLine, t, canvasW, canvasH)

    private fun longestLived(list: List<Bubble>, t: Double): List<Bubble> =
        list.sortedByDescending { life(it, t) }.take(3)

    /**
     * Picks from the best non-empty pool, in this order: visible bubbles with at least 6.8 s left,
     * then those with at least 2 s left, then the three longest-lived visible ones, then the three
     * longest-lived tappable ones. The previous word is avoided unless every candidate shares it.
     */
    internal fun pickTarget(t: Double, previous: String): Bubble? {
        if (canvasW <= 1 || canvasH <= 1) return null
        val live = bubbles.filter { it.isTappable(t) }
        if (live.isEmpty()) return null
        val inBounds = live.filter { fullyVisible(it, t) && clearOfRing(it, t) }
        val longSaved = inBounds.filter { life(it, t) >= 6.8 }
        val usable = inBounds.filter { life(it, t) >= 2.0 }
        val pool = when {
            longSaved.isNotEmpty() -> longSaved
            usable.isNotEmpty() -> usable
            inBounds.isNotEmpty() -> longestLived(inBounds, t)
            else -> longestLived(live, t)
        }
        if (pool.isEmpty()) return null
        val fresh = pool.filter { it.word != previous }
        return (fresh.ifEmpty { pool }).random(random)
    }

    /**
     * Returns the id of the nearest tappable bubble whose centre lies within its radius plus 8 px
     * of the touch, or null if none does.
     */
    fun hitTest(x: Double, y: Double, t: Double): Int? {
        if (canvasW <= 1 || canvasH <= 1) return null
        var best: Int? = null
        var bestDist = Double.MAX_VALUE
        for (b in bubbles) {
            if (!b.isTappable(t)) continue
            val dist = hypot(b.centerX(t, canvasW, canvasH) - x, b.centerY(t, canvasW, canvasH) - y)
            val fingerSlop = 8.0
            if (dist <= b.radius(canvasW, canvasH) + fingerSlop && dist < bestDist) {
                bestDist = dist; best = b.id
            }
        }
        return best
    }

    // --- input ---
    fun tap(id: Int, t: Double): TapResult {
        if (phase != Phase.PLAYING) return TapResult.Ignored
        val index = bubbles.indexOfFirst { it.id == id }
        if (index < 0 || !bubbles[index].isTappable(t)) return TapResult.Ignored
        // Taps between rounds, while the next target is still pending, change nothing.
        if (targetWord.isEmpty()) return TapResult.Ignored
        return if (bubbles[index].word == targetWord) resolveHit(index, t) else resolveWrong()
    }

    /**
     * Example: a third straight hit gives tier 1 and 2 points and shows the 3-streak cheer. Hit
     * sounds are capped at level 5, and the burst bubble will respawn with the same word.
     */
    private fun resolveHit(index: Int, t: Double): TapResult {
        streak += 1
        maxStreak = maxOf(maxStreak, streak)
        val tier = tierOf(streak)
        val points = gain(streak)
        score += points
        hits += 1
        val updated = bubbles.toMutableList()
        updated[index] = updated[index].copy(burstAt = t)
        bubbles = updated
        sound.playEffect("balloon_pop", 0.7f)
        sound.playEffect(GameSounds.INSTANCE.hit(minOf(streak, 5)))
        // The cheer fires only when the streak exactly equals a threshold (3, 5 or 10), so each
        // cheer shows once per streak.
        if (tier > 0 && streak == TIER_THRESHOLDS[tier]) {
            cheer = Cheer(CHEER_TEXTS[tier], tier, cheer.seq + 1)
        }
        // Passing the hit word as previous keeps the next target from repeating it when another
        // word is available.
        nextRound(0.42, targetWord)
        return TapResult.Hit(points)
    }

    /**
     * Reached from tick once the deadline passes. It resets the streak, counts the target as a
     * weak word, and starts a new round that avoids repeating it.
     */
    private fun resolveMiss() {
        misses += 1
        streak = 0
        val miss = targetWord
        if (miss.isNotEmpty()) {
            weakCounts[miss] = (weakCounts[miss] ?: 0) + 1
            weakWords = weakCounts.map { WeakWord(it.key, it.value) }.sortedByDescending { it.count }
        }
        sound.playEffect("pop_miss", 0.85f)
        flash = Flash("MISS", flash.seq + 1)
        nextRound(0.6, miss)
    }

    private fun resolveWrong(): TapResult {
        wrongs += 1
        streak = 0
        // Score never drops below 0; the streak resets but the round and deadline continue.
        score = maxOf(0, score - 1)
        shakeSeq += 1
        sound.playEffect("pop_miss", 0.7f)
        scheduleReprompt(roundToken, 0)
        return TapResult.Wrong
    }

    /**
     * Bumping roundToken and speakGeneration stops any pending beginRound, speak or reprompt
     * coroutine from starting new work after DONE.
     */
    fun finish() {
        if (phase != Phase.PLAYING) return
        phase = Phase.DONE
        clockJob?.cancel()
        roundToken += 1
        speakGeneration++
        speakJob?.cancel()
        cancelReprompt()
        voice.stop()
        isSpeaking = false
        targetWord = ""; deadline = null
        sound.stopAll()
        lastStars = starsOf(hits, wrongs, misses)
        reportStars(lastStars)
    }

    /**
     * Only works from DONE; it reloads the words so the field reflects the current slots.
     */
    fun restart() {
        if (phase != Phase.DONE) return
        bubbles = makeField(loadSlots(), lessonId)
        resetRoundState()
        phase = Phase.PLAYING
        sound.startBgm("pop_bgm")
        sound.preload(EFFECTS)
        startClock()
        nextRound(0.5, "")
    }

    /** Submits the stars; only the outcome of the latest submission is kept. */
    private fun reportStars(stars: Int) {
        // Outcome goes back to Pending until the callback for this seq arrives.
        lastOutcome = GameStarOutcome.Pending.INSTANCE
        val seq = ++starSubmitSeq
        submitStars(stars) { outcome -> reportStarsOutcome(seq, this, outcome) }
    }

    private fun resetRoundState() {
        roundStart = nowNanos()
        pausedAccum = 0L
        // If reset while backgrounded, the clock starts paused, and appWillEnterForeground adds
        // the gap to pausedAccum.
        pausedAt = if (isBackgrounded) nowNanos() else null
        score = 0; streak = 0; maxStreak = 0
        hits = 0; wrongs = 0; misses = 0
        weakCounts.clear(); weakWords = emptyList()
        targetWord = ""; pendingPrevious = ""; deadline = null
        isSpeaking = false
        flash = Flash("", 0); cheer = Cheer("", 0, 0); shakeSeq = 0
        roundToken += 1
        lastStars = 0
        lastOutcome = GameStarOutcome.Pending.INSTANCE
    }

    companion object {
        // Body of reportStars' callback, named for app.compose.adapters.ScreenActionLambda (kind 6).
        @JvmStatic
        fun reportStarsOutcome(seq: Int, model: PopModel, outcome: GameStarOutcome): Unit? {
            if (seq == model.starSubmitSeq) model.lastOutcome = outcome
            return Unit
        }

        private val EFFECTS = GameSounds.INSTANCE.getPRELOAD() + "balloon_pop"
        private val TIER_THRESHOLDS = listOf(0, 3, 5, 10)
        private val CHEER_TEXTS = listOf("", "连对 3 个！", "连对 5 个！", "连对 10 个！")

        /**
         * Maps lane 0..1 onto 0.17..0.83 of the width.
         */
        fun laneBounds(lane: Double): Double = 0.17 + lane * 0.66
        /**
         * Example: 393x800 gives 393 * 0.1042, about 40.95 px; any side under about 259 px hits
         * the 27 px floor.
         */
        fun baseRadius(width: Double, height: Double): Double =
            maxOf(27.0, minOf(width, height) * 0.1042)
        fun maxRadius(width: Double, height: Double): Double = baseRadius(width, height) * 1.0
        fun baseFall(width: Double, height: Double): Double = minOf(width, height) * 0.115
        fun lapDistance(width: Double, height: Double): Double =
            height + maxRadius(width, height) * 2.0
        /**
         * Speed starts at 1 unit per second and rises linearly to 2.15 by 60 s, then stays there,
         * so the curve has no jump. Example: 30 s gives 30 + 8.625 = 38.625 units, and 60 s gives
         * 94.5.
         */
        fun travelUnits(seconds: Double): Double {
            if (seconds <= 0.0) return 0.0
            val accelTime = 60.0
            val capped = min(seconds, accelTime)
            return max(0.0, seconds - accelTime) * 2.15 +
                (capped + 1.15 * capped * capped / (2.0 * accelTime))
        }
        /**
         * Bisection over 0..12 s with 14 halvings, precise to about 0.7 ms. It returns 0 if the
         * bubble is already past toY and 12 if it does not arrive within that span.
         */
        fun timeToFall(
            fromY: Double, toY: Double,
            startTime: Double, width: Double, height: Double,
        ): Double {
            if (fromY > toY) return 0.0
            val fallPerUnit = baseFall(width, height)
            if (fallPerUnit <= 0.0) return 12.0
            var lo = 0.0; var hi = 12.0
            repeat(14) {
                val mid = (lo + hi) / 2.0
                val projected = fromY +
                    (travelUnits(startTime + mid) - travelUnits(startTime)) * fallPerUnit
                if (projected <= toY) lo = mid else hi = mid
            }
            return lo
        }
        /**
         * Multiples of the golden-ratio fraction spread lanes evenly. Example: indices 1, 2 and 3
         * give 0.618, 0.236 and 0.854.
         */
        fun goldenLane(index: Int): Double =
            ((index.toDouble() * 0.6180339887498949) % 1.0)

        /**
         * Streaks 0–2 give tier 0, 3–4 give 1, 5–9 give 2 and 10 or more give 3; gain is therefore
         * 1 to 4 points per hit.
         */
        fun tierOf(streak: Int): Int = when {
            streak >= 10 -> 3
            streak >= 5 -> 2
            streak >= 3 -> 1
            else -> 0
        }

        fun gain(streak: Int): Int = 1 + tierOf(streak)

        /**
         * Hits divided by all attempts, with negative counts treated as 0 and no hits giving 0.
         */
        fun accuracy(h: Int, w: Int, m: Int): Double {
            val th = maxOf(0, h); val tw = maxOf(0, w); val tm = maxOf(0, m)
            val total = th + tw + tm
            return if (total <= 0 || th <= 0) 0.0 else th.toDouble() / total.toDouble()
        }

        /**
         * Example: 9 hits, 1 wrong and 0 misses is 0.9 accuracy and 3 stars; 6 hits, 2 wrongs and
         * 2 misses is 0.6 and 2 stars; any nonzero hits earn at least 1 star.
         */
        fun starsOf(hits: Int, wrongs: Int, misses: Int): Int {
            if (hits <= 0) return 0
            val acc = accuracy(hits, wrongs, misses)
            return when { acc >= 0.90 -> 3; acc >= 0.60 -> 2; else -> 1 }
        }

        /**
         * phase i/n spaces bubbles evenly around the fall cycle. The hash of seed, index and word
         * gives a stable sizeScale of 0.94–1.00, a sway of 6–10 and a display phase of 0 to about
         * 2π, so a lesson always builds the same field.
         */
        fun makeField(slots: List<String>, seed: String): List<Bubble> {
            val n = maxOf(slots.size, 1)
            return slots.mapIndexed { i, word ->
                val h = GameWordsKt.stableHash("$seed:pop:$i:$word").toULong()
                Bubble(
                    id = i, word = word,
                    lane = goldenLane(i),
                    phase = i.toDouble() / n.toDouble(),
                    sizeScale = 0.94 + (h % 7u).toDouble() / 100.0,
                    sway = 6.0 + ((h shr 8) % 5u).toDouble(),
                    colorIndex = i % 6,
                    seed = ((h shr 16) % 1000u).toDouble() / 1000.0 * 6.283,
                )
            }
        }
    }
}
