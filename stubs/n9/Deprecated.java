// Stands for kotlin.Deprecated (readable alias n9.Deprecated) as the decompiled $serializer code uses it: a marker with no arguments.
package n9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Deprecated {
}
