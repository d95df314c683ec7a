package com.dorrevo.app.tu.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The whack-a-mole engine. The word loader, the star submission, sound, voice,
 * the clock and the caller-owned [CoroutineScope] are all injected.
 *
 * The engine has exactly one [scope]: idle, field and speech-wait jobs all
 * live in it.
 */
class WhackModel(
  private val lessonId: String,
  private val scope: CoroutineScope,
  private val sound: GameSound,
  private val voice: WordVoice,
  private val loadWords: () -> LessonGames,
  private val submitStars: (stars: Int, onResult: (GameStarOutcome) -> Unit) -> Unit,
  private val clock: () -> Long,
) : GameLifecycle {
  enum class Phase { LOADING, SPEAKING, WAITING, DONE, FAILED }

  enum class MoleState { DOWN, UP, WHACKED }

  data class Mole(
    val id: Int,
    val word: String = "",
    val state: MoleState = MoleState.DOWN,
    val upDurationMs: Long = 2600L,
    val upAt: Long? = null,
    val shakeCount: Int = 0,
  ) {
    val isUp: Boolean get() = state == MoleState.UP
  }

  var phase by mutableStateOf(Phase.LOADING)
    private set
  var failMessage by mutableStateOf("")
    private set
  var moles by mutableStateOf<List<Mole>>(List(9) { Mole(it) })
    private set
  var hits by mutableIntStateOf(0)
    private set
  var targetWord by mutableStateOf("")
    private set

  var misses by mutableIntStateOf(0)
    private set

  var lastStars by mutableIntStateOf(0)
    private set

  /** The latest star-submit seq — the ONLY seq whose outcome may write the user-facing banner. */
  private var starSubmitSeq = 0
  var lastOutcome by mutableStateOf<GameStarOutcome>(GameStarOutcome.Pending.INSTANCE)
    private set

  private var combo = 0
  private var needed = mutableMapOf<String, Int>()
  var slotCount by mutableIntStateOf(0)
    private set
  private var raiseCount = 0

  /** Misses on the current target; two of them turn on the assist. */
  private var wrongOnTarget = 0
  private var assisting = false
  private var roundStartedAt = 0L

  private val lastUsed = mutableMapOf<Int, Long>()
  private var allWords = listOf<String>()
  private var goal by mutableIntStateOf(0)
  private var startedAt = 0L
  private var isTornDown = false
  private var isBackgrounded = false
  private var didStart = false
  private var idleJob: Job? = null
  private var fieldJob: Job? = null
  private var speakJob: Job? = null
  private var speakGeneration = 0

  /** `canPlay` = !isTornDown && !isBackgrounded. */
  private val canPlay: Boolean
    get() = !isTornDown && !isBackgrounded

  /**
   * Cancels every owned job and stops all audio.
   */
  override fun teardown() {
    isTornDown = true
    fieldJob?.cancel()
    idleJob?.cancel()
    speakJob?.cancel()
    sound.stopAll()
    voice.stop()
  }

  override fun start() {
    // A start after teardown makes the model usable again.
    if (isTornDown) {
      isTornDown = false
      didStart = false
    }
    if (didStart) return
    didStart = true
    val games = loadWords()
    // With no targets the round fails straight away, and neither the field loop nor the music
    // starts.
    if (games.targets.isEmpty()) {
      failMessage = "这一课还没有游戏词"
      phase = Phase.FAILED
      return
    }
    allWords = games.allWords
    targetPool = games.targets
    slotCount = targetPool.size
    // Each target word needs two hits, so the goal is twice the pool size.
    needed = targetPool.associateWithTo(mutableMapOf()) { 2 }
    goal = targetPool.size * 2
    misses = 0
    wrongOnTarget = 0
    assisting = false
    roundStartedAt = clock()
    hits = 0
    combo = 0
    startedAt = clock()
    sound.startBgm("pop_bgm")
    sound.preload(GameSounds.INSTANCE.getPRELOAD())
    startFieldLoop()
    nextTarget()
  }

  private var targetPool: List<String> = emptyList()

  /**
   * Replays the lesson; only allowed once the round is DONE.
   */
  fun restart() {
    // Phase stays DONE here until nextTarget speaks, which sets it to SPEAKING.
    if (phase != Phase.DONE) return
    hits = 0
    combo = 0
    misses = 0
    wrongOnTarget = 0
    assisting = false
    roundStartedAt = clock()
    needed = targetPool.associateWithTo(mutableMapOf()) { 2 }
    targetWord = ""
    startedAt = clock()
    lastUsed.clear()
    raiseCount = 0
    sound.startBgm("pop_bgm")
    startFieldLoop()
    nextTarget()
  }

  fun speakTarget() {
    if (!canPlay || targetWord.isEmpty()) return
    idleJob?.cancel()
    val gen = ++speakGeneration
    val word = targetWord
    phase = Phase.SPEAKING
    sound.duck(true)
    speakJob =
      scope.launch {
        voice.speak(word)
        // A newer speak, whack or lifecycle event bumps the generation. A superseded job then
        // exits and leaves un-ducking to the newer one.
        if (!isActive || gen != speakGeneration || !canPlay) return@launch
        sound.duck(false)
        // Only SPEAKING moves to WAITING, so a round that finished during speech stays DONE.
        if (phase == Phase.SPEAKING) phase = Phase.WAITING
        scheduleIdleReprompt()
      }
  }

  /** Makes sure the target word is showing on an up mole. */
  private fun ensureTargetOnField(now: Long) {
    if (targetWord.isEmpty()) return
    if (moles.any { it.isUp && it.word == targetWord }) return
    val hole =
      pickFreeHole() ?: run {
        // With no free hole, an up distractor is relabelled as the target, so the target is always
        // reachable.
        val idx = moles.indexOfFirst { it.isUp && it.word != targetWord }
        if (idx >= 0) {
          val next = moles.toMutableList()
          next[idx] = next[idx].copy(word = targetWord)
          moles = next
        }
        return
      }
    raise(hole, targetWord, now)
  }

  /** Handles a tap on [hole]; returns true when the target word was hit. */
  fun whack(hole: Int): Boolean {
    if ((phase != Phase.WAITING && phase != Phase.SPEAKING) || hole !in moles.indices) return false
    idleJob?.cancel()
    // A tap on an empty hole only re-arms the idle re-prompt.
    if (!moles[hole].isUp) {
      scheduleIdleReprompt()
      return false
    }
    if (moles[hole].word == targetWord) {
      // Only a word with hits still needed counts toward the goal.
      var committed = false
      // A word already at zero, for example hit again before the delayed advance runs, still plays
      // the hit but adds nothing to hits.
      val remaining = needed[targetWord] ?: 0
      if (remaining > 0) {
        hits += 1
        needed[targetWord] = remaining - 1
        committed = true
      }
      val next = moles.toMutableList()
      // upAt is reset to the tap time so the whacked mole stays visible for 340ms before dropping.
      next[hole] = next[hole].copy(state = MoleState.WHACKED, upAt = clock())
      moles = next
      combo = minOf(combo + 1, 5)
      sound.playEffect(GameSounds.INSTANCE.hit(combo))
      wrongOnTarget = 0
      assisting = false
      // The final hit on a word gets a 700ms pause before advancing instead of 500ms.
      val finishing = committed && (needed[targetWord] ?: 0) == 0
      // Generation-token the advance so a later whack supersedes it, and gate
      // on canPlay so a torn-down model doesn't advance.
      val gen = ++speakGeneration
      speakJob =
        scope.launch {
          try {
            delay(if (finishing) 700L else 500L)
          } catch (e: CancellationException) {
            // Falls through; the isActive check below ends the coroutine.
          }
          if (!isActive || gen != speakGeneration || !canPlay) return@launch
          nextTarget()
        }
      return true
    } else {
      val mm = moles.toMutableList()
      mm[hole] = mm[hole].copy(shakeCount = mm[hole].shakeCount + 1)
      moles = mm
      combo = 0
      misses += 1
      wrongOnTarget += 1
      sound.playEffect("pop_miss", 0.7f)
      // Two misses in a row on the same target turn on the assist, and a hit turns it off.
      assisting = wrongOnTarget >= 2
      // The miss backstop may end the round; otherwise the target is spoken again shortly.
      if (hitBackstop()) return false
      val gen = ++speakGeneration
      speakJob =
        scope.launch {
          try {
            delay(240L)
          } catch (e: CancellationException) {
            // Falls through; the isActive check below ends the coroutine.
          }
          if (!isActive || gen != speakGeneration || !canPlay) return@launch
          speakTarget()
        }
    }
    return false
  }

  private fun nextTarget() {
    val pending = targetPool.filter { (needed[it] ?: 0) > 0 }
    if (pending.isEmpty()) return finish()
    // Moves to a different pending word when one exists, so a word repeats back to back only when
    // it is the last one left.
    targetWord = pending.firstOrNull { it != targetWord } ?: pending[0]
    val now = clock()
    ensureTargetOnField(now)
    speakTarget()
  }

  private fun reportStars(stars: Int) {
    // Every report starts as Pending, and only the latest submission may
    // overwrite it.
    lastOutcome = GameStarOutcome.Pending.INSTANCE
    val seq = ++starSubmitSeq
    submitStars(stars) { outcome -> reportStarsOutcome(seq, this, outcome) }
  }

  /** Idle re-prompt after a quiet stretch, only while waiting. */
  private fun scheduleIdleReprompt() {
    idleJob?.cancel()
    idleJob =
      scope.launch {
        delay(1500L)
        if (!canPlay || phase != Phase.WAITING) return@launch
        speakTarget()
      }
  }

  private fun startFieldLoop() {
    fieldJob?.cancel()
    fieldJob =
      scope.launch {
        // 100ms tick: mole expiry, the backstop and the field top-up.
        // `isActive` gates every iteration.
        if (!isActive) return@launch
        delay(100L)
        while (true) {
          // While backgrounded the loop keeps ticking but skips all field work, and teardown ends
          // it.
          if (isTornDown) return@launch
          if (!isBackgrounded) {
            if (hitBackstop()) break
            tickField()
          }
          if (!isActive) break
          delay(100L)
        }
      }
  }

  private fun hitBackstop(): Boolean {
    if (phase != Phase.WAITING && phase != Phase.SPEAKING) return false
    // Ends the round at 30 misses or 3 minutes after the round began, whichever comes first.
    if (misses < 30 && clock() - roundStartedAt < 180_000L) return false
    finish()
    return true
  }

  private fun tickField() {
    if (phase != Phase.WAITING && phase != Phase.SPEAKING) return
    val now = clock()
    moles =
      moles.map {
        val age = it.upAt?.let { u -> now - u } ?: return@map it
        if ((it.state == MoleState.UP && age >= it.upDurationMs) || (it.state == MoleState.WHACKED && age >= 340L)) {
          it.copy(state = MoleState.DOWN, upAt = null)
        } else {
          it
        }
      }
    // Keeps at least three moles up. This stops early when no hole is free.
    var ups = moles.count { it.isUp }
    while (ups < 3) {
      val hole = pickFreeHole() ?: break
      raise(hole, pickWord(hole), now)
      ups += 1
    }
    ensureTargetOnField(now)
  }

  private fun pickFreeHole(): Int? {
    val free = moles.filter { it.state == MoleState.DOWN }.map { it.id }.takeIf { it.isNotEmpty() } ?: return null
    val occupied = moles.filter { it.state != MoleState.DOWN }.map { it.id }
    // Picks the free hole farthest from every occupied one. Ids are used directly as list indices,
    // so each mole's id must equal its position.
    return free.reduce { a, b ->
      val da = spreadDistance(occupied, a)
      val db = spreadDistance(occupied, b)
      when {
        // On a tie the less recently raised hole wins, and a never-raised hole counts as oldest. A
        // full tie keeps the lower id.
        da == db -> if ((lastUsed[b] ?: Long.MIN_VALUE) < (lastUsed[a] ?: Long.MIN_VALUE)) b else a
        db > da -> b
        else -> a
      }
    }
  }

  /**
   * The target word unless it is already up; then a distractor chosen by a
   * stable hash of lesson, hole and raise count.
   */
  private fun pickWord(hole: Int): String {
    if (moles.any { it.isUp && it.word == targetWord }) {
      val others = allWords.filter { it != targetWord }
      if (others.isEmpty()) return targetWord
      // Counts only distractor raises, so one hole shows different words over time. Restart resets
      // it, so each replay repeats the same sequence.
      val n = ++raiseCount
      val hash = GameWordsKt.stableHash("$lessonId:whack:$hole:$n")
      // The unsigned conversion keeps the index in range even when the hash is negative.
      return others[(hash.toULong() % others.size.toULong()).toInt()]
    }
    return targetWord
  }

  private fun raise(hole: Int, word: String, now: Long) {
    val base = upDurationMs(now - startedAt)
    // While assisting, the target stays up 1.6s longer; other moles get the per-hole jitter.
    val duration = if (assisting && word == targetWord) base + 1_600L else (base * holeJitter(hole)).toLong()
    val next = moles.toMutableList()
    next[hole] = next[hole].copy(word = word, state = MoleState.UP, upDurationMs = duration, upAt = now)
    moles = next
    lastUsed[hole] = now
  }

  private fun finish() {
    if (phase == Phase.DONE) return
    phase = Phase.DONE
    idleJob?.cancel()
    fieldJob?.cancel()
    // Bumping the generation also stops a delayed advance or speech job that is already past its
    // cancellation point.
    speakGeneration++
    speakJob?.cancel()
    sound.stopAll()
    moles = moles.map { it.copy(state = MoleState.DOWN, upAt = null) }
    lastStars = GameStarStore.stars(misses)
    reportStars(lastStars)
  }

  // ---- Lifecycle (the shell forwards raw platform events; the model decides) ----

  override fun appDidEnterBackground() {
    isBackgrounded = true
    // Invalidate pending speech work, then cancel the in-flight jobs.
    speakGeneration++
    speakJob?.cancel()
    idleJob?.cancel()
    voice.stop()
    sound.pause()
    // All moles drop while in the background, and the field tick refills them after resuming.
    moles = moles.map { it.copy(state = MoleState.DOWN, upAt = null) }
  }

  override fun appWillEnterForeground() {
    isBackgrounded = false
    // Foregrounding before the first start, or after teardown, only clears the flag.
    if (!didStart || isTornDown) return
    sound.resume()
    if (phase == Phase.WAITING || phase == Phase.SPEAKING) speakTarget()
  }

  override fun interruptionBegan() {
    if (isTornDown) return
    speakGeneration++
    speakJob?.cancel()
    idleJob?.cancel()
    voice.stop()
  }

  override fun interruptionEnded() {
    if (!canPlay) return
    sound.resume()
    sound.duck(false)
    if (phase == Phase.SPEAKING || phase == Phase.WAITING) speakTarget()
  }

  companion object {
    // Body of reportStars' callback, named for app.compose.adapters.ScreenActionLambda (kind 7).
    @JvmStatic
    fun reportStarsOutcome(seq: Int, model: WhackModel, outcome: GameStarOutcome): Unit? {
      if (seq == model.starSubmitSeq) model.lastOutcome = outcome
      return Unit
    }

    private fun spreadDistance(
      occupied: List<Int>,
      hole: Int,
    ): Int {
      if (occupied.isEmpty()) return 99
      // Holes form a 3x3 grid with id = row * 3 + column, and this is the Manhattan distance to
      // the nearest occupied hole. For example, hole 8 against occupied hole 0 gives 2 + 2 = 4.
      // With nothing occupied, 99 beats any real distance.
      return occupied.minOf { abs(it / 3 - hole / 3) + abs(it % 3 - hole % 3) }
    }

    /** Up time 3.6s at the start, shrinking linearly to 2.2s over the first 40s. */
    internal fun upDurationMs(elapsedMs: Long): Long {
      val t = (elapsedMs / 40_000.0).coerceIn(0.0, 1.0)
      // For example, 20s elapsed gives t = 0.5, so 3.6 - 0.7 = 2.9s = 2900ms. After 40s it stays
      // at 2200ms.
      return ((3.6 - 1.4 * t) * 1000.0).toLong()
    }

    /** Deterministic per-hole jitter factor 0.85–1.14. */
    internal fun holeJitter(hole: Int): Double = 0.85 + (hole * 37 % 30) / 100.0
  }
}
