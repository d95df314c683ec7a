// Stands for androidx.compose.runtime.ComposerImpl (minified as app.runtime.internal.v_2): a WRAPPER over the real Composer (field real) that Java composables cast to. It is itself a real androidx Composer (every member forwards to real), so it passes straight into real @Composable code. Aliases: a1.v_2 extends it, app.runtime.internal.ComposerImpl extends a1.v_2 and is the one class instantiated (ComposeBridge.wrap), so one instance passes the (v_2), (a1.v_2), (ComposerImpl), (o_2), (a1.o_2), (Composer) casts. Fields S = inserting, T = compositeKeyHashCode (long; Java reads Long.hashCode(T)), refreshed after every group-moving call through the wrapper and on every wrap. X = startRestartGroup, N(flags, changed) = shouldExecute(changed, flags), Q = skipToGroupEnd, r = endRestartGroup (as a RecomposeScopeImpl/h2_2 whose field d becomes the scope's block), K = rememberedValue (Composer.Empty read as n_2.a), g0 = updateRememberedValue, W = startReplaceGroup, p(isNode) = ComposerImpl.end (endNode / endReplaceGroup), f = changed(Object), h = changedInstance, g/d/e/c = changed(boolean/int/long/float), j = consume (a real CompositionLocal or an e2_2 wrapper), l = currentCompositionLocalMap (as a2_2), Z = startReusableNode, j0 = useNode, k = createNode, S() = startDefaults, x = defaultsInvalid, q = endDefaults, U = startMovableGroup.
package app.runtime.internal;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class v_2 implements a1.o_2 {
    public final androidx.compose.runtime.Composer real;
    public boolean S;
    public long T;

    protected v_2(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** Copies the real composer's position state into the public fields. */
    protected void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    // Minified members (the Java's names).

    public v_2 X(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public boolean N(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public void Q() {
        real.skipToGroupEnd();
        sync();
    }

    public RecomposeScopeImpl r() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScopeImpl(scope);
    }

    public Object K() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? n_2.a : value;
    }

    public void g0(Object value) {
        real.updateRememberedValue(value);
    }

    public void W(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void p(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    public boolean g(boolean value) {
        return real.changed(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean e(long value) {
        return real.changed(value);
    }

    public boolean c(float value) {
        return real.changed(value);
    }

    public Object j(Object local) {
        // The Java casts a consumed value to its stub type (a clipboard to m2.o1_2, haptics to b2.a_2, ...).
        return ui.UiValues.value(real.consume(ComposeBridge.local(local)));
    }

    public a2_2 l() {
        return ComposeBridge.localMap(real.getCurrentCompositionLocalMap());
    }

    public void Z() {
        real.startReusableNode();
        sync();
    }

    public void j0() {
        real.useNode();
        sync();
    }

    public void k(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    public void S() {
        real.startDefaults();
        sync();
    }

    public boolean x() {
        return real.getDefaultsInvalid();
    }

    public void q() {
        real.endDefaults();
        sync();
    }

    public void U(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    // androidx.compose.runtime.Composer: every member forwards to real; those that move the group
    // position refresh S and T. startRestartGroup returns the real composer, so compiled Kotlin
    // code that got the wrapper continues on the real one.

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { androidx.compose.runtime.Composer c = real.startRestartGroup(key); sync(); return c; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
