// Stands for kotlinx.coroutines.flow.Flow (minified as qa.g_2)
package qa;

import kotlinx.coroutines.flow.Flow;

public interface g_2<T> extends Flow<T> {
}
