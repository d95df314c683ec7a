// Stands for kotlinx.coroutines.flow.StateFlowImpl (minified as qa.p0_2): j = setValue, k(expected, new) = updateState (null expected = set unconditionally, else compareAndSet), getValue
package qa

import kotlinx.coroutines.flow.MutableStateFlow

/** Made by qa.e0_2.c around a real MutableStateFlow; is a MutableStateFlow itself. */
class p0_2<T>(private val real: MutableStateFlow<T>) : w_2<T>, MutableStateFlow<T> by real {
    fun j(value: T) {
        real.value = value
    }

    fun k(expected: Any?, value: T): Boolean {
        if (expected == null) {
            real.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return real.compareAndSet(expected as T, value)
    }
}
