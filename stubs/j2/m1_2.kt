// Stands for the packed-size list a lazy-layout measure result exposes (minified as j2.m1_2; an androidx.collection.LongList view): a() = size, b(index) = the packed long at index.
package j2

interface m1_2 {
    fun a(): Int

    fun b(index: Int): Long
}
