// Stands for kotlinx.serialization.internal.ArrayListSerializer / HashSetSerializer / LinkedHashSetSerializer merged (alias of ya.c_2): <init>(element, kind).
package plugin;

import kotlinx.serialization.KSerializer;

public class SetSerializerKt extends ya.c_2 {
    public SetSerializerKt(KSerializer element, int kind) {
        super(element, kind);
    }
}
