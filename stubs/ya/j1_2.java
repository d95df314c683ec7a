// Stands for kotlinx.serialization.internal.SerializationConstructorMarker (minified as ya.j1_2): the never-made marker type of the serialization constructors.
package ya;

public final class j1_2 {
    private j1_2() {
    }
}
