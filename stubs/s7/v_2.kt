// Stands for com.google.common.util.concurrent.ImmediateFuture (minified as s7.v_2): b = NULL (the completed future of null)
package s7

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object v_2 {
    /** ImmediateFuture.NULL is package-private; Futures.immediateVoidFuture() returns that same instance. */
    @JvmField
    val b: ListenableFuture<*> = Futures.immediateVoidFuture()
}
