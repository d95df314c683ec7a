/*
 * Receives the text-to-speech engine's initialization callback. It forwards the status, together
 * with the stored host, to one of two static handlers, chosen by the kind fixed at construction.
 */
package app.vocab.ui;

import android.speech.tts.TextToSpeech;

import com.dorrevo.app.feature.vocabulary.SystemTts;
import com.dorrevo.app.tu.games.GameTts;

import na.r_2;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    // 0 forwards to the vocabulary engine, anything else to the games engine.
    public final int kind;
    public final r_2 host;

    public TtsInitListener(r_2 host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onInit(int initStatus) {
        // Kind is final, so each instance always routes to the same handler; negative values also
        // take the default branch.
        switch(this.kind) {
            case 0: {
                r_2 host = this.host;
                int status = initStatus;
                SystemTts.onEngineInit(host, status);
                return;
            }
            default: {
                r_2 host = this.host;
                int status = initStatus;
                GameTts.onTtsInit(host, status);
                return;
            }
        }
    }
}
