// Stands for dagger.hilt.internal.GeneratedComponentManagerHolder (minified as l9.b_2)
package l9;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface b_2 extends GeneratedComponentManagerHolder {
}
