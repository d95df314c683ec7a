// Stands for kotlinx.serialization.internal.KTypeWrapper with kotlin.reflect.KType merged in (minified as ya.k0_2): b = getClassifier (the `types[0].classifier` lambda of the parametrized-serializer cache).
package ya;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public interface k0_2 extends KType {
    default KClassifier b() {
        return getClassifier();
    }
}
