// Stands for androidx.media3.extractor.text.webvtt.WebvttCueParser (readable alias webvtt.CueTextParser): parseCueSettings = parseCueSettingsList(settings, builder), parseCueText
package webvtt;

import java.lang.reflect.Method;
import java.util.List;

import android.text.SpannedString;

/** Both real methods are not public, so they are called reflectively. */
public final class CueTextParser {
    private static final String REAL = "androidx.media3.extractor.text.webvtt.WebvttCueParser";

    private CueTextParser() {
    }

    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        try {
            Method method = Class.forName(REAL).getDeclaredMethod("parseCueSettingsList", String.class,
                    Class.forName(CueInfoBuilder.REAL));
            method.setAccessible(true);
            method.invoke(null, settings, builder.real);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside either library method reaches invoke as an
            // InvocationTargetException, so callers get it wrapped in an IllegalStateException
            // rather than as thrown.
            throw new IllegalStateException(e);
        }
    }

    public static SpannedString parseCueText(String id, String markup, List styles) {
        try {
            Method method = Class.forName(REAL).getDeclaredMethod("parseCueText", String.class, String.class, List.class);
            method.setAccessible(true);
            return (SpannedString) method.invoke(null, id, markup, styles);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
