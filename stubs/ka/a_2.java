// Stands for R8-merged facades (minified as ka.a_2; also the type name of androidx.compose.animation.ChangeSize in TransitionData): u(int) / t(double) / getSp = TextUnitKt.getSp, g(unit) = TextUnitKt.checkArithmetic, I(modifier, state) = verticalScroll (enabled, default fling, not reversed), B(composer) = rememberScrollState() (the callers pair them as I(x, B(c)) after their own systemBarsPadding, w.e_2.l, and TmScreen's Kotlin callers name the flag that adds them "scrollable"), n(context, type) = EntryPointAccessors.fromApplication, w(char) = isWhitespace, p() = Icons.Filled.Forward10, r() = Icons.Filled.RepeatOn (as z1.f_2 wrappers), a(modifier, content, composer, changed) = SelectionContainer (unsure: only the arity is known). D(modifier, elevation, shape, ambient, spot, mask) = Modifier.shadow (its $default call; see ShadowFacade.kt).
package ka;

import android.content.Context;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.Forward10Kt;
import androidx.compose.material.icons.filled.RepeatOnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.runtime.internal.ComposeBridge;
import dagger.hilt.android.EntryPointAccessors;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class a_2 {
    private a_2() {
    }

    public static long u(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long t(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long getSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long getSp(double value) {
        return TextUnitKt.getSp(value);
    }

    private static Method checkArithmetic;

    public static void g(long unit) {
        try {
            if (checkArithmetic == null) {
                checkArithmetic = TextUnitKt.class.getMethod("checkArithmetic--R2X_6o", long.class);
            }
            checkArithmetic.invoke(null, unit);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier I(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState B(Composer composer) {
        return ScrollKt.rememberScrollState(0, ComposeBridge.unwrap(composer), 0, 1);
    }

    public static <T> T n(Context context, Class<T> type) {
        return EntryPointAccessors.fromApplication(context, type);
    }

    public static boolean w(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static z1.f_2 p() {
        return new z1.f_2(Forward10Kt.getForward10(Icons.Filled.INSTANCE));
    }

    public static z1.f_2 r() {
        return new z1.f_2(RepeatOnKt.getRepeatOn(Icons.Filled.INSTANCE));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, (Function2) ComposeBridge.content(content), ComposeBridge.unwrap(composer), changed, 0);
    }

    public static Modifier D(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor,
            long spotColor, int mask) {
        return ShadowFacade.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }
}
