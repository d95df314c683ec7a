// Stands for kotlin.Deprecated (minified as n9.c_2): marker on synthetic constructors, used without arguments.
package n9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
