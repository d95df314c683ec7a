// Stands for kotlin.jvm.internal.Intrinsics (alias of ca.Intrinsics): e = checkNotNullParameter, areEqual.
package kotlinruntime;

public class Intrinsics extends ca.Intrinsics {
    private Intrinsics() {
    }
}
