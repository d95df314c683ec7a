// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (minified as qa.y_2): <init>(flow) = flow.asStateFlow()
package qa

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class y_2<T>(flow: MutableStateFlow<T>) : n0_2<T>, StateFlow<T> by flow.asStateFlow()
