// Stands for kotlin.io.ByteStreamsKt (made-up package): a = copyTo(InputStream, OutputStream) with the default buffer size.
package x3;

import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreamsKt {
    private ByteStreamsKt() {
    }

    public static long a(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8 * 1024);
    }
}
