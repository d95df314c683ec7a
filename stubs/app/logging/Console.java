// Stands for android.util.Log as media3's AudioFocusManager calls it (a made-up name, app.logging.Console): reportUnknown = Log.w(tag, message + value).
package app.logging;

import android.util.Log;

public final class Console {
    public static void reportUnknown(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
