// Stands for androidx.compose.material3.ColorSchemeKt (minified as w0.h0_2): a = LocalColorScheme (as an a1.m3_2 over MaterialBridge.COLOR_SCHEME, so reading it gives the f0_2 wrapper of the current real scheme), c(scheme, token) = fromToken(scheme, ColorSchemeKeyTokens) with the token as R8's unboxed enum int, e() = lightColorScheme() with every default.
package w0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.invoke.MethodHandle;

public class h0_2 {
    private static final MethodHandle LIGHT_COLOR_SCHEME;

    static {
        Class<?>[] parameters = new Class<?>[39];
        java.util.Arrays.fill(parameters, 0, 36, long.class);
        parameters[36] = int.class;
        parameters[37] = int.class;
        parameters[38] = Object.class;
        LIGHT_COLOR_SCHEME = MaterialBridge.handle(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", ColorScheme.class, parameters);
    }

    public static final a1.m3_2 a = new a1.m3_2(MaterialBridge.COLOR_SCHEME);

    protected h0_2() {
    }

    public static long c(f0_2 scheme, int token) {
        return ColorSchemeKt.fromToken(scheme.real, MaterialBridge.token(token));
    }

    public static f0_2 e() {
        Object[] arguments = new Object[39];
        java.util.Arrays.fill(arguments, 0, 36, 0L);
        arguments[36] = -1;
        arguments[37] = 0xF;
        arguments[38] = null;
        return MaterialBridge.scheme((ColorScheme) MaterialBridge.call(LIGHT_COLOR_SCHEME, arguments));
    }
}
