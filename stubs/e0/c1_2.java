// Stands for androidx.compose.foundation.text.StringHelpers_androidKt with the foundation's EmojiCompat lookup (minified as e0.c1_2): t() = the loaded EmojiCompat (as a c1_2.Emoji, b = getEmojiStart) or null, p(index, text) = findFollowingBreak(text, index). g(modifier, manager, content, composer, changed) is shape-only.
package e0;

import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.emoji2.text.EmojiCompat;

public final class c1_2 {
    private c1_2() {
    }

    /** The EmojiCompat instance once configured and loaded, else null. */
    public static Emoji t() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? new Emoji(emojiCompat) : null;
    }

    public static int p(int index, String text) {
        return StringHelpers_androidKt.findFollowingBreak(text, index);
    }

    /** Stands for androidx.emoji2.text.EmojiCompat as minified: b = getEmojiStart. */
    public static final class Emoji {
        public final EmojiCompat real;

        Emoji(EmojiCompat real) {
            this.real = real;
        }

        public int b(CharSequence text, int offset) {
            return real.getEmojiStart(text, offset);
        }
    }

    // Shape only: a foundation text composable R8 merged in here; its lambda sits in the app's app.compose.adapters.ScreenContentLambda, a kind the app never constructs.
    public static void g(androidx.compose.ui.Modifier modifier, p0.q0 manager, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("e0.c1_2.g stand-in");
    }
}
