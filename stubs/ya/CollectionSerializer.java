// Stands for kotlinx.serialization.internal.ArrayListSerializer / HashSetSerializer / LinkedHashSetSerializer merged (alias of ya.c_2): <init>(element, kind).
package ya;

import kotlinx.serialization.KSerializer;

public class CollectionSerializer extends ya.c_2 {
    public CollectionSerializer(KSerializer element, int kind) {
        super(element, kind);
    }
}
