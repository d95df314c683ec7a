// Stands for com.google.common.util.concurrent.ListenableFuture (minified as s7.y_2); used only by Kotlin, so the name is the real type
package s7

typealias y_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
