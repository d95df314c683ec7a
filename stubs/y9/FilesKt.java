// Stands for kotlin.io.FilesKt (made-up package, minified members): deleteRecursively, readBytes, L = readText (UTF-8), M = writeText (UTF-8).
package y9;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class FilesKt {
    private FilesKt() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static String L(File file) {
        return kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    public static void M(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }
}
