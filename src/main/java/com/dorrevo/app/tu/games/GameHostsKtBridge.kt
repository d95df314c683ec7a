// Kotlin bridges to the decompiled Java composables of GameHostsKt (written against the real
// Composer): each takes the parameters the Kotlin callers use and forwards with currentComposer.
package com.dorrevo.app.tu.games

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorrevo.app.feature.guest.TuLoginWallReason

@Composable
fun MatchGame(lessonId: String, stars: GameStarsBackend, onBack: () -> Unit, onHome: () -> Unit, onNext: (() -> Unit)?) {
    GameHostsKt.MatchGame(lessonId, stars, onBack, onHome, onNext, currentComposer, 0)
}

@Composable
fun PhonicsGame(
    lessonId: String, stars: GameStarsBackend, onBack: () -> Unit, onHome: () -> Unit, onNext: (() -> Unit)?,
    onRequireLogin: (TuLoginWallReason) -> Unit,
) {
    GameHostsKt.PhonicsGame(lessonId, stars, onBack, onHome, onNext, onRequireLogin, currentComposer, 0)
}

@Composable
fun PopGame(
    lessonId: String, stars: GameStarsBackend, onBack: () -> Unit, onHome: () -> Unit, onNext: (() -> Unit)?,
    onShowWordCard: (String, () -> Unit) -> Unit,
) {
    GameHostsKt.PopGame(lessonId, stars, onBack, onHome, onNext, onShowWordCard, currentComposer, 0)
}

@Composable
fun WhackGame(lessonId: String, stars: GameStarsBackend, onBack: () -> Unit, onHome: () -> Unit, onNext: (() -> Unit)?) {
    GameHostsKt.WhackGame(lessonId, stars, onBack, onHome, onNext, currentComposer, 0)
}
