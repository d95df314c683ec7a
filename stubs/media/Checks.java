// Stands for androidx.media3.common.util.Assertions (readable alias media.Checks): requireArgument(message, condition) = checkArgument(condition, message), checkArgument
package media;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void requireArgument(String message, boolean condition) {
        Assertions.checkArgument(condition, message);
    }

    public static void checkArgument(boolean condition) {
        Assertions.checkArgument(condition);
    }
}
