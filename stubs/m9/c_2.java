// Stands for dagger.internal.Factory (minified as m9.c_2)
package m9;

import dagger.internal.Factory;

public interface c_2<T> extends Factory<T> {
}
