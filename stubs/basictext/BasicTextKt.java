// Stands for androidx.compose.foundation.text.BasicTextKt (readable name in a made-up package): b(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default) = BasicText(String, ...) with onTextLayout and color left out (always null); the changed/default bits keep the real parameter positions, so the call goes to the real (name-mangled) function through a method handle.
package basictext;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class BasicTextKt {
    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-RWo7tUw",
                    MethodType.methodType(void.class, String.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class,
                            int.class, int.class, ColorProducer.class, TextAutoSize.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BasicTextKt() {
    }

    /** BasicText(text, modifier, style, overflow = overflow, softWrap, maxLines, minLines, autoSize = autoSize). */
    public static void b(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines,
            TextAutoSize autoSize, Composer composer, int changed, int defaults) {
        try {
            BASIC_TEXT.invokeExact(text, modifier, style, (Function1) null, overflow, softWrap, maxLines, minLines, (ColorProducer) null,
                    autoSize, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
