// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (alias of ya.b1_2): labels = its element-name array (the private field names).
package serialization;

import java.lang.reflect.Field;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class LabelMap extends ya.b1_2 {
    public final String[] labels;

    public LabelMap(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        // The library fills this very array in addElement, so reading it later sees every name.
        try {
            Field names = PluginGeneratedSerialDescriptor.class.getDeclaredField("names");
            names.setAccessible(true);
            labels = (String[]) names.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
