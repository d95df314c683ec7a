// Stands for kotlin.jvm.internal.Intrinsics (minified as ca.s_2, R8-merged with ArrayIteratorKt): e, a, d from ca.Intrinsics; b = checkNotNull, f = compare(int, int), h = ArrayIteratorKt.iterator.
package ca;

import java.util.Iterator;

public class s_2 extends Intrinsics {
    private s_2() {
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static int f(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static <T> Iterator<T> h(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
