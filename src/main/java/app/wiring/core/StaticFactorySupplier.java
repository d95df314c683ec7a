/*
 * Stateless no-argument ba.a_2 callback whose only field is a selector. The selector picks one of
 * 30 static factories, default values or no-op actions from the playback, games, interact and
 * content code. Cases 0 to 28 are explicit, and every other value, including 29 and negatives,
 * returns sentenceListSerializer. Nothing is cached, so each invoke calls the chosen method again.
 */
package app.wiring.core;

import y.x_2;

public final class StaticFactorySupplier implements ba.a_2 {
    public final int selector;

    public StaticFactorySupplier(int selector) {
        this.selector = selector;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            // The value is computed when invoke runs, not at construction, so a selector-0
            // instance reads elapsedRealtime again on every call.
            case 0 -> com.dorrevo.app.core.audio.PlaybackTelemetry.elapsedRealtime();
            case 1 -> com.dorrevo.app.core.audio.StaleResumeGuard.defaultStaleAfterMs();
            case 2 -> com.dorrevo.app.tu.games.GameDay.targetsSerializer();
            case 3 -> com.dorrevo.app.tu.games.GameDay.distractorsSerializer();
            case 4 -> com.dorrevo.app.tu.games.GameDay.pairsSerializer();
            case 5 -> com.dorrevo.app.tu.games.GameDay.wordsSerializer();
            // noopAction is called as a statement and the case yields kotlin.Unit.INSTANCE, so
            // invoke returns Unit whatever noopAction gives back. Cases 12 and 22 use the same
            // pattern.
            case 6 -> { com.dorrevo.app.tu.games.GameUiKt.noopAction(); yield kotlin.Unit.INSTANCE; }
            // Unlike case 6, this case hands emptyAction's own return value back to the caller.
            case 7 -> com.dorrevo.app.tu.games.MatchScreenKt.emptyAction();
            case 8 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsNoop();
            case 9 -> com.dorrevo.app.tu.games.PhonicsWordDto.graphemesSerializer();
            case 10 -> com.dorrevo.app.tu.games.PhonicsWordDto.ipaSerializer();
            case 11 -> com.dorrevo.app.tu.games.PhonicsWordDto.letterMapSerializer();
            case 12 -> { com.dorrevo.app.tu.games.WhackScreenKt.noOp(); yield kotlin.Unit.INSTANCE; }
            case 13 -> com.dorrevo.app.core.config.NativeConfig.buildClient();
            case 14 -> com.dorrevo.app.tu.interact.EntitlementInteractGate.emptyContent();
            case 15 -> com.dorrevo.app.tu.interact.InteractScreenKt.defaultFlag();
            case 16 -> com.dorrevo.app.tu.interact.InteractScreenKt.paywallHitTotal();
            case 17 -> com.dorrevo.app.tu.interact.InteractScreenKt.alwaysFalse();
            case 18 -> com.dorrevo.app.tu.interact.InteractScreenKt.paywallHitCount();
            // Unlike the static calls, this case builds a new object with both constructor
            // arguments set to 0 on every invoke. Two calls therefore never return the same
            // instance.
            case 19 -> new x_2(0, 0);
            case 20 -> com.dorrevo.app.core.content.AudioCacheBust.client_delegate$lambda$0();
            case 21 -> com.dorrevo.app.core.content.ContentSignRepositoryKt.epochSeconds();
            case 22 -> { com.dorrevo.app.core.content.IntroCoverCache.fetchDoneDefault(); yield kotlin.Unit.INSTANCE; }
            case 23 -> com.dorrevo.app.core.content.LessonCatalog.lessonsRootUrl();
            case 24 -> com.dorrevo.app.core.content.LessonCatalog.isConsented();
            case 25 -> com.dorrevo.app.core.content.Manifest.emptyManifest();
            case 26 -> com.dorrevo.app.core.content.Manifest.manifestSerializer();
            case 27 -> com.dorrevo.app.core.content.Manifest.Outputs.outputsSerializer();
            case 28 -> com.dorrevo.app.core.content.Manifest.Sentence.sentenceSerializer();
            default -> com.dorrevo.app.core.content.Manifest.Sentence.sentenceListSerializer();
        };
    }
}
