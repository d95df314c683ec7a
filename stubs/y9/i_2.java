// Stands for kotlin.io.FilesKt (minified as y9.i_2; alias of y9.FilesKt): I = deleteRecursively.
package y9;

import java.io.File;

public final class i_2 {
    private i_2() {
    }

    public static boolean I(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
