// Stands for androidx.media3.extractor.text.webvtt.WebvttCueParser.WebvttCueInfoBuilder (readable alias webvtt.CueInfoBuilder): text (field), toCueBuilder
package webvtt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The real builder is a private nested class of WebvttCueParser, so it is made and called
 * reflectively; a write to text is handed to it before toCueBuilder.
 */
public final class CueInfoBuilder {
    static final String REAL = "androidx.media3.extractor.text.webvtt.WebvttCueParser$WebvttCueInfoBuilder";

    final Object real;
    public CharSequence text;

    public CueInfoBuilder() {
        try {
            Constructor<?> constructor = Class.forName(REAL).getDeclaredConstructor();
            constructor.setAccessible(true);
            real = constructor.newInstance();
            text = (CharSequence) field().get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public cue.CueBuilder toCueBuilder() {
        try {
            field().set(real, text);
            Method method = Class.forName(REAL).getDeclaredMethod("toCueBuilder");
            method.setAccessible(true);
            return new cue.CueBuilder((androidx.media3.common.text.Cue.Builder) method.invoke(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field() throws ReflectiveOperationException {
        Field field = Class.forName(REAL).getDeclaredField("text");
        field.setAccessible(true);
        return field;
    }
}
