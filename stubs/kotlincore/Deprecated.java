// Stands for kotlin.Deprecated (readable alias kotlincore.Deprecated) as the decompiled $serializer code uses it: a marker with no arguments.
package kotlincore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Deprecated {
}
