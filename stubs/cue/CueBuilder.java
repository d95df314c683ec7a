// Stands for androidx.media3.common.text.Cue.Builder (readable alias cue.CueBuilder): text (field), build
package cue;

import androidx.media3.common.text.Cue;

/** Wraps a real builder; a write to text is handed to it on build. */
public final class CueBuilder {
    public final Cue.Builder real;
    public CharSequence text;

    public CueBuilder(Cue.Builder real) {
        this.real = real;
        this.text = real.getText();
    }

    public Cue build() {
        real.setText(text);
        return real.build();
    }
}
