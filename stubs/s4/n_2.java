// Stands for androidx.media3.datasource.DataSpec (minified as s4.n_2): <init>(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags), a = uri
package s4;

import android.net.Uri;

import java.util.Map;

import androidx.media3.datasource.DataSpec;

/** Wraps a real (final) DataSpec; the field is copied from it (a DataSpec does not change). */
public final class n_2 {
    public final DataSpec real;
    public final Uri a;

    public n_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        this(new DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .build());
    }

    public n_2(DataSpec real) {
        this.real = real;
        this.a = real.uri;
    }
}
