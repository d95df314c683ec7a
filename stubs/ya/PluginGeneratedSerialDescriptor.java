// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (alias of ya.b1_2): addElement, l.
package ya;

import kotlinx.serialization.internal.GeneratedSerializer;

public class PluginGeneratedSerialDescriptor extends b1_2 {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
