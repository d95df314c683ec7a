// Stands for kotlinx.serialization.json.JsonLiteralSerializer (minified as za.p_2; not public): b = descriptor, made by the same public factory the library uses, PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", STRING), which compares equal to it.
package za;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class p_2 {
    public static final SerialDescriptor b =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private p_2() {
    }
}
