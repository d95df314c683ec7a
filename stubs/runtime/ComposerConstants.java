// Stands for androidx.compose.runtime.Composer.Companion (readable name in runtime): Empty = the real Composer.Empty.
package runtime;

public final class ComposerConstants {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
