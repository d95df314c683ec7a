// Stands for kotlinx.coroutines.flow.StateFlow (minified as qa.n0_2)
package qa

import kotlinx.coroutines.flow.StateFlow

interface n0_2<T> : StateFlow<T>
