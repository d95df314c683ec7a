// Glue for the material3 stand-ins (stands for no real class). handle / virtualHandle / constructor = MethodHandles for real members Java cannot name (mangled "-xxxx" names, synthetic DefaultConstructorMarker constructors, access$ bridges), so the Java's own $changed / $default ints reach the real composable unchanged; call(..) rethrows what the real code throws. real(v) = the real value under another family's wrapper (its public field real; anything else as it is); textAlign(v) = a TextAlign from such a value; as(type, real) = a real value as another family's stub type (the value itself when it already is one, else that type's one-argument constructor taking it, private ones too). token(i) = ColorSchemeKeyTokens from R8's unboxed enum int (ordinal + 1). scheme / typography / sheetState = one cached wrapper per live real object. COLOR_SCHEME / TYPOGRAPHY / TEXT_STYLE = computed-default CompositionLocals whose value is the wrapper of the current real LocalColorScheme / LocalTypography / LocalTextStyle, so Java reading them (composer.j / consume) and casting to f0_2, e6_2 or w2.p0_2 gets the wrapper, while real composables keep reading the real locals.
package w0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import java.lang.ref.WeakReference;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.WeakHashMap;

public final class MaterialBridge {
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.publicLookup();
    private static final ColorSchemeKeyTokens[] TOKENS = ColorSchemeKeyTokens.values();
    private static final Map<ColorScheme, WeakReference<material.ColorPalette>> SCHEMES = new WeakHashMap<>();
    private static final Map<Typography, WeakReference<e6_2>> TYPOGRAPHIES = new WeakHashMap<>();
    private static final Map<SheetState, WeakReference<j4_2>> SHEET_STATES = new WeakHashMap<>();
    private static final MethodHandle TEXT_ALIGN_BOX = handle(TextAlign.class, "box-impl", TextAlign.class, int.class);

    private static final Map<Class<?>, Constructor<?>> HOLDERS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final ClassValue<Field> REAL_FIELD = new ClassValue<Field>() {
        @Override
        protected Field computeValue(Class<?> type) {
            try {
                Field field = type.getField("real");
                return Modifier.isStatic(field.getModifiers()) ? null : field;
            } catch (NoSuchFieldException e) {
                return null;
            }
        }
    };

    public static final ProvidableCompositionLocal<material.ColorPalette> COLOR_SCHEME =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> scheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public static final ProvidableCompositionLocal<e6_2> TYPOGRAPHY =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    public static final ProvidableCompositionLocal<w2.p0_2> TEXT_STYLE =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> as(w2.p0_2.class, scope.getCurrentValue(TextKt.getLocalTextStyle())));

    private MaterialBridge() {
    }

    public static MethodHandle handle(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return LOOKUP.findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + owner.getName() + "." + name, e);
        }
    }

    public static MethodHandle virtualHandle(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return LOOKUP.findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + owner.getName() + "." + name, e);
        }
    }

    /** A real public constructor, also the synthetic ones javac hides (Kotlin's DefaultConstructorMarker ones of value-class params). */
    public static MethodHandle constructor(Class<?> owner, Class<?>... parameterTypes) {
        try {
            return LOOKUP.findConstructor(owner, MethodType.methodType(void.class, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + owner.getName() + " constructor", e);
        }
    }

    /** Parameter types: count longs followed by the given types (for the many-color constructors). */
    public static Class<?>[] longs(int count, Class<?>... then) {
        Class<?>[] types = new Class<?>[count + then.length];
        java.util.Arrays.fill(types, 0, count, long.class);
        System.arraycopy(then, 0, types, count, then.length);
        return types;
    }

    /** Calls a handle, rethrowing whatever the real member throws as it is. */
    public static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (Throwable t) {
            throw MaterialBridge.<RuntimeException>rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** The real value under a wrapper of another family (its public field real), else the value itself. */
    public static Object real(Object value) {
        if (value == null) {
            return null;
        }
        Field field = REAL_FIELD.get(value.getClass());
        if (field == null) {
            return value;
        }
        try {
            return field.get(value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A TextAlign from a real (boxed) TextAlign or another family's stand-in for it (field real, or its one int field). */
    public static TextAlign textAlign(Object value) {
        Object real = real(value);
        if (real == null || real instanceof TextAlign) {
            return (TextAlign) real;
        }
        for (Field field : real.getClass().getFields()) {
            if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                try {
                    return (TextAlign) call(TEXT_ALIGN_BOX, field.getInt(real));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a TextAlign: " + value);
    }

    /** A real value as another family's stub type: the value itself if it is one, else that type's constructor taking it (a private one too). */
    @SuppressWarnings("unchecked")
    public static <T> T as(Class<T> type, Object real) {
        if (real == null || type.isInstance(real)) {
            return (T) real;
        }
        Constructor<?> constructor = HOLDERS.get(type);
        if (constructor == null || !constructor.getParameterTypes()[0].isInstance(real)) {
            constructor = null;
            for (Constructor<?> candidate : type.getDeclaredConstructors()) {
                Class<?>[] parameters = candidate.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(real)) {
                    candidate.setAccessible(true);
                    constructor = candidate;
                    HOLDERS.put(type, candidate);
                    break;
                }
            }
            if (constructor == null) {
                throw new IllegalStateException(type.getName() + " cannot hold a " + real.getClass().getName());
            }
        }
        try {
            return (T) constructor.newInstance(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ColorSchemeKeyTokens from the int R8 left for it (unboxed enum: ordinal + 1). */
    public static ColorSchemeKeyTokens token(int value) {
        return TOKENS[value - 1];
    }

    /** The wrapper of a real ColorScheme: one per live scheme, an instance of every ColorScheme name (f0_2 ... ColorPalette). */
    public static material.ColorPalette scheme(ColorScheme real) {
        return cached(SCHEMES, real, material.ColorPalette::new);
    }

    public static e6_2 typography(Typography real) {
        return cached(TYPOGRAPHIES, real, e6_2::new);
    }

    public static j4_2 sheetState(SheetState real) {
        return cached(SHEET_STATES, real, j4_2::new);
    }

    private static <K, W> W cached(Map<K, WeakReference<W>> cache, K real, java.util.function.Function<K, W> make) {
        if (real == null) {
            return null;
        }
        synchronized (cache) {
            WeakReference<W> ref = cache.get(real);
            W wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = make.apply(real);
                cache.put(real, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }
}
