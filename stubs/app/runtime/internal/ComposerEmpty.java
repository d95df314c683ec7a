// Stands for androidx.compose.runtime.Composer.Companion (readable alias app.runtime.internal.ComposerEmpty): EMPTY, INSTANCE, Empty = the real Composer.Empty, compared with ComposerImpl.rememberedValue() (real members return the real sentinel).
package app.runtime.internal;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object Empty = EMPTY;

    private ComposerEmpty() {
    }
}
