// Stands for kotlin.jvm.internal.DefaultConstructorMarker (minified as ca.j_2): marker type of synthetic constructors, never instantiated.
package ca;

public final class j_2 {
    private j_2() {
    }
}
