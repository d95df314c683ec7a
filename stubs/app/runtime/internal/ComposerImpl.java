// Stands for androidx.compose.runtime.ComposerImpl (readable alias app.runtime.internal.ComposerImpl, members half readable, half minified): the class of the one composer wrapper (see v_2; made only by ComposeBridge.wrap). Fields inserting, compoundKeyHash, compositeKeyHashCode, currentCompositeKeyHash (all the compositeKeyHashCode, long) are refreshed with S and T. end/endGroup(isNode) = ComposerImpl.end (endNode / endReplaceGroup), shouldExecute/shouldCompose(flags, changed) = shouldExecute(changed, flags), endRestartGroup returns a runtime.RecomposeScopeImpl (field block), currentCompositionLocalScope/currentCompositionLocalMap/getCurrentCompositionLocalMap = the current CompositionLocalMap (as the stub map type).
package app.runtime.internal;

public class ComposerImpl extends a1.v_2 {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHashCode;
    public long currentCompositeKeyHash;

    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
        compositeKeyHashCode = T;
        currentCompositeKeyHash = T;
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return N(flags, parametersChanged);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return N(flags, parametersChanged);
    }

    @Override
    public runtime.RecomposeScopeImpl endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new runtime.RecomposeScopeImpl(scope);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return ComposeBridge.localMap(real.getCurrentCompositionLocalMap());
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }
}
