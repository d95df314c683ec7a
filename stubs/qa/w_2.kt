// Stands for kotlinx.coroutines.flow.MutableStateFlow (minified as qa.w_2)
package qa

import kotlinx.coroutines.flow.MutableStateFlow

interface w_2<T> : MutableStateFlow<T>, n0_2<T>
