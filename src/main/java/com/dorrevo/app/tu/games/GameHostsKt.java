/*
 * Hosts four games (Match, Phonics, Pop and Whack) as composable functions. Each one builds its
 * game model once and connects it to sound, voice, audio focus, star scoring and the Android
 * lifecycle. In a fixed slot order, each host remembers a star store, a coroutine scope, sound and
 * voice objects, and a model; the model's loaders and score submitters are the static helpers
 * further down. GameLifecycleEffect then takes audio focus and starts the game. It pauses the game
 * on ON_STOP, resumes it on a later ON_START, and on disposal tears the game down and frees its
 * audio. Each screen composable receives the model, the collected star total, the navigation
 * callbacks and a reclaim callback that retakes lost focus.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.dorrevo.app.core.audio.LessonRecorder;
import com.dorrevo.app.core.config.AppConfigRepository;
import com.dorrevo.app.feature.assess.AssessConsentRepository;
import com.dorrevo.app.feature.assess.AssessRepository;
import com.dorrevo.app.feature.guest.TuLoginWallReason;
import com.dorrevo.app.feature.intensive.RecordingStore;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static functions and no fields. Every object a host keeps between recompositions
 * lives in the composition's remembered slots, not in this class.
 */
public abstract class GameHostsKt {

    /**
     * Starts the game with audio focus, pauses it while the app is in the background and tears it down
     * when it leaves the composition.
     */
    public static final void GameLifecycleEffect(GameLifecycle game, GameAudioFocus focus, Function0<Unit> release,
            Composer composer, int changed) {
        // The group key identifies this call in the slot table. The restart group lets Compose
        // re-run this function alone when state it read changes.
        composer.startRestartGroup(-1852346421);
        int dirty;
        // Each parameter owns three bits of the changed flags, starting at bit 1. If the caller
        // has not already stated whether the game changed, it is compared here, by equals or, when
        // bit 8 asks for it, by identity. The result writes 4 (changed) or 2 (unchanged) into the
        // game's slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // focus occupies bits 4 to 6 and release bits 7 to 9. Both are compared by identity,
        // giving 32 or 16 and 256 or 128 for changed or unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(focus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(release) ? 256 : 128;
        }
        // The mask 0x93 keeps the force bit and the low bit of each of the three slots. The result
        // equals 146 (2 + 16 + 128) only when every parameter is unchanged and no forced run is
        // pending, and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The lifecycle comes from the owner the composition provides, so pause and resume
            // follow that owner.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()))
                    .getLifecycle();
            boolean focusChanged = composer.changedInstance(focus);
            // The remembered effect lambda is rebuilt in three cases: the game's slot reads
            // changed (4), an identity check on game, focus or lifecycle fails, or release's slot
            // reads changed (256).
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(game)) | focusChanged
                    | composer.changedInstance(lifecycle) | ((dirty & 0x380) == 256);
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == Composer.Companion.getEmpty()) {
                effectValue = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope ->
                        audioFocusEffect(focus, game, lifecycle, release, effectScope);
                composer.updateRememberedValue(effectValue);
            }
            // DisposableEffect restarts only when its key, the game, changes. A rebuilt lambda for
            // the same game is stored but does not run until then. Leaving the composition runs
            // the returned dispose.
            EffectsKt.DisposableEffect(game, (Function1<DisposableEffectScope, DisposableEffectResult>) effectValue,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call read state. The scope re-invokes the function with the
        // force bit (changed | 1) set, so the body runs instead of being skipped.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> {
                GameLifecycleEffect(game, focus, release, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the Match game. It remembers the shared pieces, creates a MatchModel whose loader and
     * score submitter are the static helpers below, hands focus and release to
     * GameLifecycleEffect, and draws MatchScreen.
     */
    public static final void MatchGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, Composer composer, int changed) {
        composer.startRestartGroup(2000104551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lessonId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(stars) : composer.changedInstance(stars)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onHome) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 16384 : 8192;
        }
        // Skips only when all five parameters are unchanged. 0x2493 masks the force bit plus the
        // low bit of each slot, and 9362 is 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Uses the application context because the remembered sound, voice and loaders keep it
            // for as long as the composition holds them.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            // Remembered values are matched by position, so the order of these rememberedValue
            // calls must stay fixed. Inserting or moving one shifts every later slot, and the
            // casts below would then meet the wrong objects.
            Object storeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (storeValue == empty) {
                storeValue = GameStarStore.Companion.get();
                composer.updateRememberedValue(storeValue);
            }
            GameStarStore store = (GameStarStore) storeValue;
            // The model is built only once, so its submit lambda reads stars through this state.
            // That way it reaches the backend passed on the latest composition rather than the
            // first.
            State<GameStarsBackend> starsState = SnapshotStateKt.rememberUpdatedState(stars, composer, 0);
            // The star total is collected as state and read on each composition. A change in the
            // backend's total therefore recomposes this host and passes the new value to the
            // screen.
            State<Long> totalStars = SnapshotStateKt.collectAsState(stars.getTotalStars(), null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // A single scope, made on the first composition and given to the model for its
                // coroutines.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object soundValue = composer.rememberedValue();
            if (soundValue == empty) {
                soundValue = new AndroidGameSound(applicationContext);
                composer.updateRememberedValue(soundValue);
            }
            AndroidGameSound sound = (AndroidGameSound) soundValue;
            Object voiceValue = composer.rememberedValue();
            if (voiceValue == empty) {
                voiceValue = new AndroidWordVoice(applicationContext);
                composer.updateRememberedValue(voiceValue);
            }
            AndroidWordVoice voice = (AndroidWordVoice) voiceValue;
            Object modelValue = composer.rememberedValue();
            if (modelValue == empty) {
                // Created only on the first composition. lessonId and the loaders capture their
                // values at that moment, so a later lessonId does not rebuild the model while this
                // host stays in the composition.
                modelValue = new MatchModel(lessonId, scope, sound, voice,
                        () -> loadMatchLessons(applicationContext, lessonId),
                        (score, callback) -> submitMatchScore(store, lessonId, starsState, score, callback));
                composer.updateRememberedValue(modelValue);
            }
            MatchModel model = (MatchModel) modelValue;
            // Match, Pop and Whack share this focus helper. Its first callback pauses the sound
            // and begins the game's interruption, and its second callback ends the interruption.
            GameAudioFocus focus = rememberGameFocus(applicationContext, sound, model, composer, 0);
            // Sound and voice are remembered without keys, so their instances stay the same and
            // this release lambda is normally built only once.
            boolean releaseChanged = composer.changedInstance(sound) | composer.changedInstance(voice);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
                releaseValue = (Function0<Unit>) () -> releaseMatchAudio(sound, voice);
                composer.updateRememberedValue(releaseValue);
            }
            // Passing changed = 0 makes GameLifecycleEffect compare each argument itself.
            GameLifecycleEffect(model, focus, (Function0<Unit>) releaseValue, composer, 0);
            Long totalStarsValue = totalStars.getValue();
            // Reclaim retakes focus lost while away and, if that succeeds, ends the model's
            // interruption. The lambda is rebuilt only when the focus or model instance changes.
            boolean reclaimChanged = composer.changedInstance(focus) | composer.changedInstance(model);
            Object reclaimValue = composer.rememberedValue();
            if (reclaimChanged || reclaimValue == empty) {
                reclaimValue = (Function0<Unit>) () -> {
                    reclaim(focus, model);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reclaimValue);
            }
            // 0xff80 keeps bits 7 to 15, the slots of onBack, onHome and onNext, which sit in the
            // same parameter positions on the screen. The lessonId and stars slots are dropped
            // because the screen's first two parameters are the model and the star total.
            MatchScreenKt.MatchScreen(model, totalStarsValue, onBack, onHome, onNext, (Function0<Unit>) reclaimValue,
                    app.runtime.internal.ComposeBridge.wrap(composer), dirty & 0xff80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // Restarts through showMatchGame, which calls this function again with the force bit set.
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> showMatchGame(lessonId, stars, onBack, onHome, onNext, changed,
                    restartComposer, force));
        }
    }

    /**
     * Builds the Phonics game, which also records speech and may assess it. Besides the shared
     * pieces, it remembers phonics sounds, a recorder, a microphone permission launcher and an
     * assessor. It builds its own focus helper instead of calling rememberGameFocus.
     */
    public static final void PhonicsGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, Function1<TuLoginWallReason, Unit> onRequireLogin,
            Composer composer, int changed) {
        composer.startRestartGroup(-1026200643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lessonId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(stars) : composer.changedInstance(stars)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onHome) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequireLogin) ? 131072 : 65536;
        }
        // With six parameters, 0x12493 adds the low bit of onRequireLogin's slot (bit 16). 74898
        // is 9362 + 65536, meaning every slot is unchanged.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            // Wrapped in state so that the login request of the once-built model always calls the
            // newest onRequireLogin.
            State<Function1<TuLoginWallReason, Unit>> loginState = SnapshotStateKt.rememberUpdatedState(onRequireLogin,
                    composer, 0);
            Object storeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (storeValue == empty) {
                storeValue = GameStarStore.Companion.get();
                composer.updateRememberedValue(storeValue);
            }
            GameStarStore store = (GameStarStore) storeValue;
            State<GameStarsBackend> starsState = SnapshotStateKt.rememberUpdatedState(stars, composer, 0);
            State<Long> totalStars = SnapshotStateKt.collectAsState(stars.getTotalStars(), null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object voiceValue = composer.rememberedValue();
            if (voiceValue == empty) {
                voiceValue = new AndroidWordVoice(applicationContext);
                composer.updateRememberedValue(voiceValue);
            }
            AndroidWordVoice voice = (AndroidWordVoice) voiceValue;
            Object soundsValue = composer.rememberedValue();
            if (soundsValue == empty) {
                soundsValue = new AndroidPhonicsSounds(applicationContext);
                composer.updateRememberedValue(soundsValue);
            }
            AndroidPhonicsSounds sounds = (AndroidPhonicsSounds) soundsValue;
            Object depsValue = composer.rememberedValue();
            if (depsValue == empty) {
                // The dependency bundle is made once from the application context. It supplies the
                // recorder, the assessment repositories and the app config used below.
                depsValue = AndroidPhonicsKt.tuGamesDeps(applicationContext);
                composer.updateRememberedValue(depsValue);
            }
            TuGamesDeps deps = (TuGamesDeps) depsValue;
            Object recorderValue = composer.rememberedValue();
            if (recorderValue == empty) {
                LessonRecorder lessonRecorder = deps.lessonRecorder();
                recorderValue = new AndroidPhonicsRecorder(lessonRecorder);
                composer.updateRememberedValue(recorderValue);
            }
            AndroidPhonicsRecorder recorder = (AndroidPhonicsRecorder) recorderValue;
            // Filled in once the model exists, so the permission result can reach it.
            Object permissionResultValue = composer.rememberedValue();
            if (permissionResultValue == empty) {
                permissionResultValue = new Function1[1];
                composer.updateRememberedValue(permissionResultValue);
            }
            Function1[] permissionResult = (Function1[]) permissionResultValue;
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            boolean permissionResultChanged = composer.changedInstance(permissionResult);
            Object onResultValue = composer.rememberedValue();
            if (permissionResultChanged || onResultValue == empty) {
                // The launcher's callback reads the holder at call time. A result that arrives
                // before the model exists finds null and is dropped.
                onResultValue = (Function1<Boolean, Unit>) granted -> {
                    Function1 handler = permissionResult[0];
                    if (handler != null) {
                        handler.invoke(granted);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onResultValue);
            }
            // Registered before the model is built because the model's mic request lambda captures
            // this launcher. The permission result travels back to the model through the holder.
            ManagedActivityResultLauncher<String, Boolean> launcher = ActivityResultRegistryKt
                    .rememberLauncherForActivityResult(contract, (Function1<Boolean, Unit>) onResultValue, composer, 0);
            Object modelValue = composer.rememberedValue();
            if (modelValue == empty) {
                AssessRepository assessRepository = deps.assessRepository();
                AssessConsentRepository assessConsent = deps.assessConsent();
                AppConfigRepository appConfig = deps.appConfig();
                // The assessor is bound to this lesson and uses the assessment repository, the
                // consent repository and the app config from the dependency bundle.
                AndroidWordAssessor assessor = new AndroidWordAssessor(assessRepository, assessConsent, appConfig,
                        lessonId);
                // The constructor takes its lambdas in this order: word loader, recording file per
                // item index, score submitter, monotonic clock, toast, microphone permission
                // request, and login wall for assessment.
                PhonicsModel created = new PhonicsModel(lessonId, scope, recorder, sounds, voice, assessor,
                        () -> loadPhonicsWords(applicationContext, lessonId),
                        index -> RecordingStore.INSTANCE.fileFor(applicationContext, lessonId, index),
                        (score, callback) -> submitPhonicsScore(store, lessonId, starsState, score, callback),
                        () -> SystemClock.elapsedRealtime(),
                        message -> showPhonicsToast(applicationContext, message),
                        () -> {
                            // Requests the RECORD_AUDIO runtime permission. The boolean result
                            // reaches the model through onMicPermissionResult.
                            launcher.launch("android.permission.RECORD_AUDIO");
                            return Unit.INSTANCE;
                        },
                        () -> requestPhonicsLogin(loginState));
                // Filled only once the model exists, which closes the loop from the launcher
                // result back to the model.
                permissionResult[0] = (Function1<Boolean, Unit>) granted -> {
                    created.onMicPermissionResult(granted);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(created);
                modelValue = created;
            }
            PhonicsModel model = (PhonicsModel) modelValue;
            Object focusValue = composer.rememberedValue();
            // Unlike rememberGameFocus, the first callback here only begins the model's
            // interruption and pauses no sound object. The second callback ends the interruption.
            if (focusValue == empty) {
                focusValue = new GameAudioFocus(applicationContext,
                        () -> {
                            model.interruptionBegan();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            model.interruptionEnded();
                            return Unit.INSTANCE;
                        });
                composer.updateRememberedValue(focusValue);
            }
            GameAudioFocus focus = (GameAudioFocus) focusValue;
            // Frees the phonics sounds and the word voice when the effect is disposed. The
            // recorder is not part of this release.
            boolean releaseChanged = composer.changedInstance(sounds) | composer.changedInstance(voice);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
                releaseValue = (Function0<Unit>) () -> {
                    sounds.release();
                    voice.release();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(releaseValue);
            }
            GameLifecycleEffect(model, focus, (Function0<Unit>) releaseValue, composer, 0);
            Long totalStarsValue = totalStars.getValue();
            boolean reclaimChanged = composer.changedInstance(focus) | composer.changedInstance(model);
            Object reclaimValue = composer.rememberedValue();
            if (reclaimChanged || reclaimValue == empty) {
                reclaimValue = (Function0<Unit>) () -> {
                    reclaim(focus, model);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reclaimValue);
            }
            // Uses the same dirty mask as Match, so only the onBack, onHome and onNext slots carry
            // over. onRequireLogin's slot is dropped because the screen does not take it.
            PhonicsScreenKt.PhonicsScreen(model, totalStarsValue, onBack, onHome, onNext,
                    (Function0<Unit>) reclaimValue, composer, dirty & 0xff80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> {
                PhonicsGame(lessonId, stars, onBack, onHome, onNext, onRequireLogin, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the Pop game. In addition to the shared pieces, it adds a word-tap handler that
     * speaks a word and opens a word card whose action speaks it again.
     */
    public static final void PopGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, Function2<String, Function0<Unit>, Unit> onShowWordCard,
            Composer composer, int changed) {
        composer.startRestartGroup(348095309);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lessonId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(stars) : composer.changedInstance(stars)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onHome) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowWordCard) ? 131072 : 65536;
        }
        // The same six-slot skip check as PhonicsGame, with onShowWordCard in the sixth slot.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            Object storeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (storeValue == empty) {
                storeValue = GameStarStore.Companion.get();
                composer.updateRememberedValue(storeValue);
            }
            GameStarStore store = (GameStarStore) storeValue;
            State<GameStarsBackend> starsState = SnapshotStateKt.rememberUpdatedState(stars, composer, 0);
            State<Long> totalStars = SnapshotStateKt.collectAsState(stars.getTotalStars(), null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object soundValue = composer.rememberedValue();
            if (soundValue == empty) {
                soundValue = new AndroidGameSound(applicationContext);
                composer.updateRememberedValue(soundValue);
            }
            AndroidGameSound sound = (AndroidGameSound) soundValue;
            Object voiceValue = composer.rememberedValue();
            if (voiceValue == empty) {
                voiceValue = new AndroidWordVoice(applicationContext);
                composer.updateRememberedValue(voiceValue);
            }
            AndroidWordVoice voice = (AndroidWordVoice) voiceValue;
            Object modelValue = composer.rememberedValue();
            if (modelValue == empty) {
                // Besides the shared pieces and loaders, the Pop model gets a nanosecond clock and
                // Kotlin's default random source.
                PopModel created = new PopModel(lessonId, scope, sound, voice,
                        () -> loadPopSlots(applicationContext, lessonId),
                        (score, callback) -> submitPopScore(store, lessonId, starsState, score, callback),
                        () -> System.nanoTime(), kotlin.random.Random.Default);
                composer.updateRememberedValue(created);
                modelValue = created;
            }
            PopModel model = (PopModel) modelValue;
            GameAudioFocus focus = rememberGameFocus(applicationContext, sound, model, composer, 0);
            boolean releaseChanged = composer.changedInstance(sound) | composer.changedInstance(voice);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
                releaseValue = (Function0<Unit>) () -> releasePopAudio(sound, voice);
                composer.updateRememberedValue(releaseValue);
            }
            GameLifecycleEffect(model, focus, (Function0<Unit>) releaseValue, composer, 0);
            Long totalStarsValue = totalStars.getValue();
            boolean reclaimChanged = composer.changedInstance(focus) | composer.changedInstance(model);
            Object reclaimValue = composer.rememberedValue();
            if (reclaimChanged || reclaimValue == empty) {
                reclaimValue = (Function0<Unit>) () -> reclaimPopFocus(focus, model);
                composer.updateRememberedValue(reclaimValue);
            }
            Function0<Unit> onReclaim = (Function0<Unit>) reclaimValue;
            // The word-tap handler is rebuilt when the model instance changes or when
            // onShowWordCard's slot reads changed. 0x70000 masks bits 16 to 18, and 131072 is the
            // changed value in that slot.
            boolean wordTapChanged = composer.changedInstance(model) | ((dirty & 0x70000) == 131072);
            Object wordTapValue = composer.rememberedValue();
            if (wordTapChanged || wordTapValue == empty) {
                wordTapValue = (Function1<String, Unit>) word -> {
                    model.speakWord(word);
                    // The card's action calls speakPopWord, so the same model speaks the word
                    // again on demand.
                    onShowWordCard.invoke(word, () -> speakPopWord(model, word));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(wordTapValue);
            }
            // 0xff80 again forwards only the onBack, onHome and onNext slots. The screen receives
            // the word-tap handler in place of onShowWordCard.
            PopScreenKt.PopScreen(model, totalStarsValue, onBack, onHome, onNext, onReclaim,
                    (Function1<String, Unit>) wordTapValue, composer, dirty & 0xff80);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, force) -> {
                PopGame(lessonId, stars, onBack, onHome, onNext, onShowWordCard, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the Whack game in the same shape as Match, with a model that uses
     * SystemClock.elapsedRealtime as its clock.
     */
    public static final void WhackGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, Composer composer, int changed) {
        composer.startRestartGroup(1662168500);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lessonId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(stars) : composer.changedInstance(stars)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onHome) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 16384 : 8192;
        }
        // The same five-slot skip check as MatchGame.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            Object storeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (storeValue == empty) {
                storeValue = GameStarStore.Companion.get();
                composer.updateRememberedValue(storeValue);
            }
            GameStarStore store = (GameStarStore) storeValue;
            State<GameStarsBackend> starsState = SnapshotStateKt.rememberUpdatedState(stars, composer, 0);
            State<Long> totalStars = SnapshotStateKt.collectAsState(stars.getTotalStars(), null, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object soundValue = composer.rememberedValue();
            if (soundValue == empty) {
                soundValue = new AndroidGameSound(applicationContext);
                composer.updateRememberedValue(soundValue);
            }
            AndroidGameSound sound = (AndroidGameSound) soundValue;
            Object voiceValue = composer.rememberedValue();
            if (voiceValue == empty) {
                voiceValue = new AndroidWordVoice(applicationContext);
                composer.updateRememberedValue(voiceValue);
            }
            AndroidWordVoice voice = (AndroidWordVoice) voiceValue;
            Object modelValue = composer.rememberedValue();
            if (modelValue == empty) {
                // elapsedRealtime counts from boot and keeps running in deep sleep, so the model's
                // timings do not jump when the wall clock is changed.
                modelValue = new WhackModel(lessonId, scope, sound, voice,
                        () -> loadWhackLessons(applicationContext, lessonId),
                        (score, callback) -> submitWhackScore(store, lessonId, starsState, score, callback),
                        () -> SystemClock.elapsedRealtime());
                composer.updateRememberedValue(modelValue);
            }
            WhackModel model = (WhackModel) modelValue;
            GameAudioFocus focus = rememberGameFocus(applicationContext, sound, model, composer, 0);
            boolean releaseChanged = composer.changedInstance(sound) | composer.changedInstance(voice);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
                releaseValue = (Function0<Unit>) () -> releaseWhackAudio(sound, voice);
                composer.updateRememberedValue(releaseValue);
            }
            GameLifecycleEffect(model, focus, (Function0<Unit>) releaseValue, composer, 0);
            Long totalStarsValue = totalStars.getValue();
            boolean reclaimChanged = composer.changedInstance(focus) | composer.changedInstance(model);
            Object reclaimValue = composer.rememberedValue();
            if (reclaimChanged || reclaimValue == empty) {
                reclaimValue = (Function0<Unit>) () -> {
                    reclaim(focus, model);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(reclaimValue);
            }
            WhackScreenKt.WhackScreen(model, totalStarsValue, onBack, onHome, onNext, (Function0<Unit>) reclaimValue,
                    composer, dirty & 0xff80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts through showWhackGame with the force bit set.
            restartScope.updateScope((restartComposer, force) -> showWhackGame(lessonId, stars, onBack, onHome, onNext, changed,
                    restartComposer, force));
        }
    }

    // Named bodies of the games' lambdas (the R8 hubs app.wiring.games.* and
    // app.ui.bridge.ContextStringThunk call them).

    /** Reads the backend through the updated state, so a submit goes to the latest stars backend. */
    public static final Unit submitMatchScore(GameStarStore store, String lessonId, State<GameStarsBackend> starsState,
            int score, Function1 callback) {
        // The level value tells the store which game the score belongs to. The callback is passed
        // on as given.
        store.submitAsync(starsState.getValue(), GameStarStore.Level.MATCH, lessonId, score,
                callback);
        return Unit.INSTANCE;
    }

    /**
     * Same as submitMatchScore, but with the PHONICS level.
     */
    public static final Unit submitPhonicsScore(GameStarStore store, String lessonId, State<GameStarsBackend> starsState,
            int score, Function1 callback) {
        store.submitAsync(starsState.getValue(), GameStarStore.Level.PHONICS, lessonId, score,
                callback);
        return Unit.INSTANCE;
    }

    /**
     * Same as submitMatchScore, but with the POP level.
     */
    public static final Unit submitPopScore(GameStarStore store, String lessonId, State<GameStarsBackend> starsState,
            int score, Function1 callback) {
        store.submitAsync(starsState.getValue(), GameStarStore.Level.POP, lessonId, score,
                callback);
        return Unit.INSTANCE;
    }

    /**
     * Same as submitMatchScore, but with the WHACK level.
     */
    public static final Unit submitWhackScore(GameStarStore store, String lessonId, State<GameStarsBackend> starsState,
            int score, Function1 callback) {
        store.submitAsync(starsState.getValue(), GameStarStore.Level.WHACK, lessonId, score,
                callback);
        return Unit.INSTANCE;
    }

    /**
     * The Match and Whack models take the whole LessonGames, and both fall back to empty lists
     * through loadWordsSafely.
     */
    public static final LessonGames loadMatchLessons(Context context, String lessonId) {
        return loadWordsSafely(context, lessonId);
    }

    public static final LessonGames loadWhackLessons(Context context, String lessonId) {
        return loadWordsSafely(context, lessonId);
    }

    /**
     * The Phonics and Pop models take only their own list from the same LessonGames. If loading
     * fails, that list is empty.
     */
    public static final List loadPhonicsWords(Context context, String lessonId) {
        return loadWordsSafely(context, lessonId).getPhonicsWords();
    }

    public static final List loadPopSlots(Context context, String lessonId) {
        return loadWordsSafely(context, lessonId).getPopSlots();
    }

    /** Frees both when the lifecycle effect is disposed. */
    public static final Unit releaseMatchAudio(AndroidGameSound sound, AndroidWordVoice voice) {
        sound.release();
        voice.release();
        return Unit.INSTANCE;
    }

    /**
     * Same body as releaseMatchAudio: the sound is freed first, then the voice.
     */
    public static final Unit releasePopAudio(AndroidGameSound sound, AndroidWordVoice voice) {
        sound.release();
        voice.release();
        return Unit.INSTANCE;
    }

    public static final Unit releaseWhackAudio(AndroidGameSound sound, AndroidWordVoice voice) {
        sound.release();
        voice.release();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for WhackGame. changed | 1 sets the force bit, and updateChangedFlags adjusts
     * the remaining slots before the call.
     */
    public static final Unit showWhackGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, int changed, Composer restartComposer, int force) {
        WhackGame(lessonId, stars, onBack, onHome, onNext, restartComposer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart body for MatchGame, built the same way as showWhackGame.
     */
    public static final Unit showMatchGame(String lessonId, GameStarsBackend stars, Function0<Unit> onBack,
            Function0<Unit> onHome, Function0<Unit> onNext, int changed, Composer restartComposer, int force) {
        MatchGame(lessonId, stars, onBack, onHome, onNext, restartComposer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** Speaks the word again on demand from the word card. */
    /** The Phonics model's message: a short toast. */
    public static final Unit showPhonicsToast(Context applicationContext, String message) {
        Toast.makeText(applicationContext, message, 0).show();
        return Unit.INSTANCE;
    }

    /** The Phonics model's login wall, for an assessment. */
    public static final Unit requestPhonicsLogin(State<Function1<TuLoginWallReason, Unit>> loginState) {
        // Reads the state at call time, so the newest onRequireLogin receives ASSESS as the
        // reason.
        loginState.getValue().invoke(TuLoginWallReason.ASSESS);
        return Unit.INSTANCE;
    }

    /**
     * The replay action of a Pop word card, using the same speakWord call as the tap itself.
     */
    public static final Unit speakPopWord(PopModel model, String word) {
        model.speakWord(word);
        return Unit.INSTANCE;
    }

    /**
     * GameLifecycleEffect's effect: takes focus, starts the game and follows the lifecycle until
     * disposed.
     */
    public static DisposableEffectResult audioFocusEffect(GameAudioFocus focus, GameLifecycle game, Lifecycle lifecycle,
            Function0<Unit> release, DisposableEffectScope effectScope) {
        // Focus is taken before the game starts, so the game's first sounds play while focus is
        // held.
        focus.acquire();
        game.start();
        // Remembers a stop so that only a return from the background resumes the game.
        Ref.BooleanRef wasStopped = new Ref.BooleanRef();
        // Registering an observer on a lifecycle that has already started replays ON_CREATE and
        // ON_START to it at once. Because wasStopped is still false, that first ON_START does
        // nothing. Only an ON_START that follows an ON_STOP retakes focus and resumes the game.
        LifecycleEventObserver observer = (owner, event) -> {
            switch (event) {
                case ON_STOP:
                    wasStopped.element = true;
                    game.appDidEnterBackground();
                    // Focus is given up after the game is told it is in the background, so it is
                    // not held while the app is stopped.
                    focus.release();
                    return;
                case ON_START:
                    if (wasStopped.element) {
                        wasStopped.element = false;
                        focus.acquire();
                        game.appWillEnterForeground();
                    }
                    break;
                default:
                    break;
            }
        };
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // The observer is removed first so that no lifecycle event can reach the game
                // after teardown. Then the game is torn down, focus is released, and the host's
                // release frees the sound and voice.
                lifecycle.removeObserver(observer);
                game.teardown();
                focus.release();
                release.invoke();
            }
        };
    }

    /**
     * The lifecycle observer of audioFocusEffect as the Java lambda hub runs it: a stop pauses the
     * game and gives up focus; a start after a stop takes focus back and resumes the game.
     */
    public static final void onGameHostLifecycleEvent(ca.d0_2 wasStopped, GameLifecycle game, GameAudioFocus focus,
            androidx.lifecycle.v_2 source, androidx.lifecycle.o_2 event) {
        // Worked example: ON_STOP followed by ON_START gives appDidEnterBackground, focus release,
        // focus acquire and appWillEnterForeground, in that order. A second ON_START with no stop
        // in between finds the flag cleared and does nothing.
        switch (event.real) {
            case ON_STOP:
                wasStopped.a = true;
                game.appDidEnterBackground();
                focus.release();
                return;
            case ON_START:
                if (wasStopped.a) {
                    wasStopped.a = false;
                    focus.acquire();
                    game.appWillEnterForeground();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Focus-loss callback of rememberGameFocus. It pauses the game sound first, then tells the
     * game an interruption began.
     */
    public static final Unit pauseGameFocus(AndroidGameSound sound, GameLifecycle game) {
        sound.pause();
        game.interruptionBegan();
        return Unit.INSTANCE;
    }

    /** Focus came back after a transient loss: the game's interruption ends. */
    public static final Unit onGameInterruptionEnded(GameLifecycle game) {
        game.interruptionEnded();
        return Unit.INSTANCE;
    }

    /**
     * Pop's reclaim callback, running the same reclaim as the other hosts.
     */
    public static final Unit reclaimPopFocus(GameAudioFocus focus, PopModel model) {
        reclaim(focus, model);
        return Unit.INSTANCE;
    }

    /** Falls back to empty word lists when the lesson's words cannot be loaded. */
    private static final LessonGames loadWordsSafely(Context context, String lessonId) {
        // Any Throwable, errors included, leads to the fallback. A lesson that cannot load
        // therefore opens a game with no words instead of propagating the failure.
        try {
            return GameWords.INSTANCE.forLesson(context, lessonId);
        } catch (Throwable e) {
            List emptyList = CollectionsKt.emptyList();
            // The same empty list fills all three list positions, and the fourth argument is null.
            return new LessonGames(emptyList, emptyList, emptyList, null, 8, null);
        }
    }

    /** Takes back audio focus lost while away and resumes the game if it was. */
    private static final void reclaim(GameAudioFocus focus, GameLifecycle game) {
        // reclaimIfLost reports whether lost focus was taken back. Only a true result ends the
        // game's interruption; a false result leaves the game as it is.
        if (focus.reclaimIfLost()) {
            game.interruptionEnded();
        }
    }

    /**
     * Uses one remembered slot in the caller's group rather than a group of its own, so it takes a
     * fixed place in the caller's slot order between the model and the release lambda. The focus
     * object is built once, and its callbacks capture the first sound and game passed in.
     */
    private static final GameAudioFocus rememberGameFocus(Context context, AndroidGameSound sound, GameLifecycle game,
            Composer composer, int changed) {
        Object focusValue = composer.rememberedValue();
        if (focusValue == Composer.Companion.getEmpty()) {
            focusValue = new GameAudioFocus(context,
                    () -> pauseGameFocus(sound, game),
                    () -> onGameInterruptionEnded(game));
            composer.updateRememberedValue(focusValue);
        }
        return (GameAudioFocus) focusValue;
    }

    /** The mic request lambda's body: asks for RECORD_AUDIO through the launcher (the Java lambda hub ThunkDispatcher calls it). */
    public static Unit requestRecordAudioPermission(e.h_2 launcher) {
        launcher.launch("android.permission.RECORD_AUDIO");
        return Unit.INSTANCE;
    }
}
