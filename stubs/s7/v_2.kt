// Stands for com.google.common.util.concurrent.ImmediateFuture (minified as s7.v_2): b = NULL (the completed future of null); a v_2 is a completed future that hands every call on to the real one it holds (ImmediateFuture itself is package-private; m7.a_2.N makes one).
package s7

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class v_2<V>(private val real: ListenableFuture<V>) : ListenableFuture<V> by real {
    companion object {
        /** ImmediateFuture.NULL is package-private; Futures.immediateVoidFuture() returns that same instance. */
        @JvmField
        val b: v_2<Void?> = v_2(Futures.immediateVoidFuture())
    }
}
