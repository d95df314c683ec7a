/*
 * No-argument callback holding an AndroidGameSound and an AndroidWordVoice. Invoke passes both to
 * a GameHostsKt release method chosen by the selector: Whack for 0, Match for 1 and Pop for every
 * other value. It returns that method's result.
 */
package app.wiring.games;

import ba.a_2;

public final class GameHostSupplier implements a_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.AndroidGameSound sound;
    public final com.dorrevo.app.tu.games.AndroidWordVoice voice;

    public GameHostSupplier(com.dorrevo.app.tu.games.AndroidGameSound sound, com.dorrevo.app.tu.games.AndroidWordVoice voice, int selector) {
        this.selector = selector;
        this.sound = sound;
        this.voice = voice;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> com.dorrevo.app.tu.games.GameHostsKt.releaseWhackAudio(sound, voice);
            case 1 -> com.dorrevo.app.tu.games.GameHostsKt.releaseMatchAudio(sound, voice);
            default -> com.dorrevo.app.tu.games.GameHostsKt.releasePopAudio(sound, voice);
        };
    }
}
