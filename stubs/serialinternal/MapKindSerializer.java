// Stands for kotlinx.serialization.internal.HashMapSerializer / LinkedHashMapSerializer merged (alias of ya.d0_2): <init>(key, value, kind).
package serialinternal;

import kotlinx.serialization.KSerializer;

public class MapKindSerializer extends ya.d0_2 {
    public MapKindSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(keySerializer, valueSerializer, kind);
    }
}
