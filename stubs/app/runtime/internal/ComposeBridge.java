// Glue between real Compose and the Java composables written against the stub runtime names (stands for no real class). wrap(real Composer) = the one wrapper per real composer (an app.runtime.internal.ComposerImpl, cached weakly, S/T refreshed on every wrap); unwrap(composer) = the real composer under a wrapper; content(fn) / Block = a Java FunctionN handed to real Compose as @Composable content, given the wrapped composer (composer = second-to-last argument); local(..) = the real CompositionLocal of an e2_2 wrapper; effect(fn) = a Java DisposableEffect lambda given the scope stand-in EFFECT_SCOPE; localMap/state/mutableState = real CompositionLocalMap/State/MutableState values as the stub types (LocalMapBox, StateBox, MutableStateBox, every member delegated).
package app.runtime.internal;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

public final class ComposeBridge {
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<ComposerImpl>> wrappers = new WeakHashMap<>();

    private ComposeBridge() {
    }

    /** The wrapper for a composer that real Compose hands over (the same object while it lives). */
    public static ComposerImpl wrap(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerImpl) {
            ComposerImpl wrapper = (ComposerImpl) composer;
            wrapper.sync();
            return wrapper;
        }
        androidx.compose.runtime.Composer real = unwrap(composer);
        ComposerImpl wrapper;
        synchronized (wrappers) {
            WeakReference<ComposerImpl> ref = wrappers.get(real);
            wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new ComposerImpl(real);
                wrappers.put(real, new WeakReference<>(wrapper));
            }
        }
        wrapper.sync();
        return wrapper;
    }

    /** The real composer under a wrapper (a real composer is returned as it is). */
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof v_2 ? ((v_2) composer).real : composer;
    }

    /** A Java function given to a real composable as @Composable content: a ComposableLambda or i1.d_2 as it is, any other FunctionN under a Block. */
    public static Object content(Object function) {
        return function instanceof ComposableLambda || function instanceof i1.d_2 ? function : new Block(function);
    }

    /** The DisposableEffectScope stand-in handed to Java effect lambdas. */
    public static final DisposeScope EFFECT_SCOPE = new DisposeScope();

    /** A Java DisposableEffect lambda as the real effect: it is given EFFECT_SCOPE and returns its DisposableEffectResult. */
    public static Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> effect(Function1 effect) {
        return scope -> (androidx.compose.runtime.DisposableEffectResult) effect.invoke(EFFECT_SCOPE);
    }

    /** The real CompositionLocal of a real one or of an e2_2 wrapper. */
    @SuppressWarnings("unchecked")
    public static CompositionLocal<Object> local(Object local) {
        return (CompositionLocal<Object>) (local instanceof e2_2 ? ((e2_2) local).real : local);
    }

    public static LocalMapBox localMap(androidx.compose.runtime.CompositionLocalMap map) {
        return map instanceof LocalMapBox ? (LocalMapBox) map : new LocalMapBox(map);
    }

    /** The real value under a LocalMapBox (anything else as it is). */
    public static Object unwrapValue(Object value) {
        return value instanceof LocalMapBox ? ((LocalMapBox) value).real : value;
    }

    public static <T> StateBox<T> state(State<T> state) {
        return state instanceof StateBox ? (StateBox<T>) state : new StateBox<>(state);
    }

    public static <T> MutableStateBox<T> mutableState(MutableState<T> state) {
        return state instanceof MutableStateBox ? (MutableStateBox<T>) state : new MutableStateBox<>(state);
    }

    /** A real CompositionLocalMap as the stub map types (a2_2, runtime.CompositionLocalMap, CompositionLocalMap). */
    public static final class LocalMapBox implements CompositionLocalMap {
        public final androidx.compose.runtime.CompositionLocalMap real;

        LocalMapBox(androidx.compose.runtime.CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LocalMapBox ? real.equals(((LocalMapBox) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    /** A real State as every read-only state stub type. */
    public static class StateBox<T> implements a1.l3_2<T>, u1_2<T>, ReadableState<T>, RuntimeValue<T> {
        public final State<T> real;

        StateBox(State<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }
    }

    /** A real MutableState as every mutable state stub type. */
    public static final class MutableStateBox<T> implements a1.l1_2<T>, a1.u1_2<T>, k1_2<T>, app.runtime.internal.MutableState<T>, ScreenState<T>, ValueCell<T>, GameSession<T>, u1_2<T>, ReadableState<T>, RuntimeValue<T> {
        public final MutableState<T> real;

        MutableStateBox(MutableState<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(T value) {
            real.setValue(value);
        }

        @Override
        public T component1() {
            return real.component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return real.component2();
        }
    }

    /**
     * The real block of a ComposableLambdaImpl (or a content lambda) made for a Java FunctionN whose
     * composer argument is the second to last: the Java block gets the wrapped composer.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Block implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        public final Object block;
        /** The arity of the call being made, set by i1.d_2 before it calls the real lambda: a Kotlin
         *  composable lambda (ComposableLambdaImpl) implements every FunctionN, so its own type cannot say. */
        public int arity = -1;

        public Block(Object block) {
            this.block = block;
        }

        /** The Java block's arity, so Kotlin's cast to a function type of that arity (ComposableLambdaImpl) accepts the Block. */
        @Override
        public int getArity() {
            if (arity >= 0) {
                return arity;
            }
            if (block instanceof kotlin.jvm.internal.FunctionBase) {
                return ((kotlin.jvm.internal.FunctionBase) block).getArity();
            }
            return block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4
                    : block instanceof Function5 ? 5 : 6;
        }

        /** Real scopes (RowScope, LazyItemScope, ...) become the stub scope types the Java casts to. */
        private static Object s(Object value) {
            return FoundationScopes.scope(value);
        }

        private static Object c(Object composer) {
            return composer instanceof androidx.compose.runtime.Composer ? wrap((androidx.compose.runtime.Composer) composer) : composer;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((Function2) block).invoke(c(p1), p2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((Function3) block).invoke(s(p1), c(p2), p3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((Function4) block).invoke(s(p1), s(p2), c(p3), p4);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((Function5) block).invoke(s(p1), s(p2), s(p3), c(p4), p5);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return ((Function6) block).invoke(s(p1), s(p2), s(p3), s(p4), c(p5), p6);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
