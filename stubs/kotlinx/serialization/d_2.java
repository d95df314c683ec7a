// Stands for kotlinx.serialization.PolymorphicSerializer (minified as kotlinx.serialization.d_2) (minified as kotlinx.serialization.d_2): <init>(baseClass). R8 merged one of its lambdas into the app's app.bindings.SwitchedMapper; the app never constructs that kind, so this is a shape-only stand-in that never runs. a = baseClass.
package kotlinx.serialization;

public final class d_2 implements a_2 {
    // a = baseClass (read by SwitchedTask kind 23, shape only).
    public kotlin.reflect.KClass<?> a;

    public d_2(ia.b_2 baseClass) {
        throw new UnsupportedOperationException("PolymorphicSerializer stand-in");
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        throw new UnsupportedOperationException("PolymorphicSerializer stand-in");
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException("PolymorphicSerializer stand-in");
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("PolymorphicSerializer stand-in");
    }
}
