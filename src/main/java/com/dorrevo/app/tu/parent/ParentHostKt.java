/*
 * Shows one guided-listening lesson in Compose: ParentGuideHost loads the day's guide and
 * remembers a coroutine scope, a player, and a model built from all three. It then passes the
 * title, guide and model to ParentGuideScreen. Remembered slots are read in a fixed order (guide,
 * scope, player, model, effect), and each is rebuilt only when its key changes, so a new day
 * rebuilds guide and model but keeps the same player. A DisposableEffect keyed on the model starts
 * it on entry, and on exit stops it and releases the player.
 */
package com.dorrevo.app.tu.parent;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dorrevo.app.feature.playlist.PlaylistPrefs;
import com.dorrevo.app.feature.vocabulary.WordCardStore;
import com.dorrevo.app.feature.vocabulary.WordSpeak;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/** 导听课：把课与模型交给屏幕，并随组合结束停下模型、释放 [AndroidParentPlayer]。 */
public abstract class ParentHostKt {

    public static final void ParentGuideHost(final int day, final String title, final Function0<Boolean> autoPlay, final Function0<Unit> onBack, Composer $composer, final int $changed) {
        Object o;
        Object o2;
        int $dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(autoPlay, "autoPlay");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartable = $composer.startRestartGroup(1396488386);
        // Each parameter owns three bits of $changed, and when the caller left them at 0 the slot
        // is filled by comparing with the last composition: day gets 4 if changed and 2 if
        // unchanged, then title 32/16, autoPlay 256/128 and onBack 2048/1024.
        if ((6 & $changed) == 0) {
            $dirty = $changed | (restartable.changed(day) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= restartable.changed((Object) title) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= restartable.changedInstance(autoPlay) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= restartable.changedInstance(onBack) ? 2048 : 1024;
        }
        boolean $dirty4 = true;
        // 1170 is the sum of the four unchanged bits (2+16+128+1024), and bit 0 is added to the
        // mask, so the body is skipped only when every parameter is known unchanged and no forced
        // run is asked for.
        if (restartable.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // Everything remembered below gets the application context, not the composition's own
            // context.
            final Context context2 = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            // $dirty4 stays true only when day's bits read 4 (changed), so the guide is reloaded
            // for a new day or on first composition.
            if (($dirty & 14) != 4) {
                $dirty4 = false;
            }
            Object it$iv = restartable.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if ($dirty4 || it$iv == companion.getEmpty()) {
                ParentGuide.Companion companion2 = ParentGuide.Companion;
                Intrinsics.checkNotNull(context2);
                it$iv = companion2.forDay(context2, day);
                restartable.updateRememberedValue(it$iv);
            }
            ParentGuide guide = (ParentGuide) it$iv;
            Object it$iv2 = restartable.rememberedValue();
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartable);
                restartable.updateRememberedValue(it$iv2);
            }
            CoroutineScope scope = (CoroutineScope) it$iv2;
            Object it$iv3 = restartable.rememberedValue();
            if (it$iv3 == companion.getEmpty()) {
                Intrinsics.checkNotNull(context2);
                it$iv3 = new AndroidParentPlayer(context2);
                restartable.updateRememberedValue(it$iv3);
            }
            final AndroidParentPlayer player = (AndroidParentPlayer) it$iv3;
            boolean it$iv4 = restartable.changed(guide);
            Object it$iv5 = restartable.rememberedValue();
            // The model is rebuilt whenever the guide instance changes; a null guide stores null,
            // so the screen and the effect both receive a null model.
            if (it$iv4 || it$iv5 == companion.getEmpty()) {
                Object parentGuideModel = null;
                if (guide != null) {
                    ParentAudioCache.Companion companion3 = ParentAudioCache.Companion;
                    Intrinsics.checkNotNull(context2);
                    ParentAudioCache thisAudioCache = companion3.forContext(context2);
                    WordCardStore wordCardStore;
                    // A failure to resolve the word-card source is logged and the speaker gets
                    // null instead; the word-speak lookup below drops its failure without logging.
                    try {
                        wordCardStore = parentDeps(context2).wordCards();
                    } catch (Throwable e) {
                        Log.w("TuParent", "拿不到词卡音源，点词退回 TTS", e);
                        wordCardStore = null;
                    }
                    WordSpeak wordSpeak;
                    try {
                        wordSpeak = parentDeps(context2).wordSpeak();
                    } catch (Throwable e) {
                        wordSpeak = null;
                    }
                    // The rate is read through a supplier and written through setRate, both backed
                    // by PlaylistPrefs; autoPlay is handed on as a function and not evaluated
                    // here.
                    parentGuideModel = new ParentGuideModel(guide, scope, thisAudioCache, player,
                            new AndroidParentSpeaker(context2, scope, wordCardStore, wordSpeak, msg -> showParentToast(context2, msg)),
                            () -> PlaylistPrefs.INSTANCE.rate(context2),
                            rate -> setRate(context2, rate),
                            autoPlay,
                            msg -> showParentNotice(context2, msg));
                }
                restartable.updateRememberedValue(parentGuideModel);
                o = parentGuideModel;
            } else {
                o = it$iv5;
            }
            final ParentGuideModel hostModel = (ParentGuideModel) o;
            $dirty4 = restartable.changedInstance(hostModel) | restartable.changedInstance(player);
            Object it$iv6 = restartable.rememberedValue();
            if ($dirty4 || it$iv6 == companion.getEmpty()) {
                // 进入组合时启动模型；离开时停下模型并释放播放器
                Function1<DisposableEffectScope, DisposableEffectResult> effect = $this$DisposableEffect -> disposeEffect(hostModel, player);
                restartable.updateRememberedValue(effect);
                o2 = effect;
            } else {
                o2 = it$iv6;
            }
            // Keying on hostModel means a new model disposes the previous effect first, stopping
            // the old model and releasing the player, before the new model is started.
            EffectsKt.DisposableEffect(hostModel, (Function1<DisposableEffectScope, DisposableEffectResult>) o2, restartable, 0);
            // Forwards known bits to the screen: title's bits (16/32) shift right 3 into slot 0
            // (mask 14), and onBack's bits (mask 7168) already sit in slot 3, the screen's fourth
            // parameter; guide and model slots stay 0 so the screen compares them itself.
            ParentScreensKt.ParentGuideScreen(title, guide, hostModel, onBack, restartable, (($dirty >> 3) & 14) | ($dirty & 7168));
        } else {
            restartable.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartable.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to recompose this scope alone, replaying the same arguments with bit 0
            // set on the flags.
            endRestartGroup.updateScope((composer, force) -> {
                ParentGuideHost(day, title, autoPlay, onBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Body of the host's DisposableEffect (the Java lambda hub ScreenLambda calls it too). */
    public static final DisposableEffectResult disposeEffect(ParentGuideModel hostModel, AndroidParentPlayer player) {
                    if (hostModel != null) {
                        hostModel.start();
                    }
                    // The disposer stops the model first and then releases the player; the player
                    // is released even when the model is null.
                    return () -> {
                        if (hostModel != null) {
                            hostModel.stop();
                        }
                        player.release();
                    };
    }

    /** The speaker's toast (the Java lambda hub ContextStringAction calls it too). */
    public static final Unit showParentToast(Context context2, String msg) {
                                // Both toast helpers return Unit so they fit the Kotlin function
                                // types that the speaker and model take.
                                Toast.makeText(context2, msg, Toast.LENGTH_SHORT).show();
                                return Unit.INSTANCE;
    }

    /** Saves the chosen playback rate (the Java lambda hub ContextStringAction calls it too). */
    public static final Unit setRate(Context context2, float rate) {
                                PlaylistPrefs.INSTANCE.setRate(context2, rate);
                                return Unit.INSTANCE;
    }

    /** The model's toast (the Java lambda hub ContextStringAction calls it too). */
    public static final Unit showParentNotice(Context context2, String msg) {
                                Toast.makeText(context2, msg, Toast.LENGTH_SHORT).show();
                                return Unit.INSTANCE;
    }

    private static final TuParentDeps parentDeps(Context context) {
        // Resolves the Hilt entry point on every call; ParentGuideHost calls this once per
        // dependency and catches anything it throws.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return (TuParentDeps) EntryPointAccessors.fromApplication(applicationContext, TuParentDeps.class);
    }
}
