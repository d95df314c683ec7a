/*
 * Acts as a Media3 resolver that swaps http and https URIs for signed URLs before loading. Each
 * such URI goes to ContentSignRepository.resolveBlocking, and a returned string replaces the URI
 * in a rebuilt DataSpec. On a thrown error or a null result, the original is used only when the
 * repository reports signing inactive; otherwise an IOException is raised.
 */
package com.dorrevo.app.core.content;

import android.net.Uri;

import ca.Intrinsics;

import ea.a_2;

import java.io.IOException;


import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

public final class SignedUriResolver implements ResolvingDataSource.Resolver {
    private final ContentSignRepository repo;

    public SignedUriResolver(ContentSignRepository repo) {
        Intrinsics.e(repo, "repo");
        this.repo = repo;
    }

    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        try {
            Object s;
            Intrinsics.e(dataSpec, "dataSpec");

            Uri uri = dataSpec.uri;
            String scheme = uri.getScheme();
            // Other schemes, such as file or content URIs, return the DataSpec untouched without
            // contacting the repository.
            if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                try {
                    ContentSignRepository contentSignRepository = this.repo;
                    String string = uri.toString();
                    Intrinsics.d(string, "toString(...)");
                    s = contentSignRepository.resolveBlocking(string);
                } catch (Throwable th) {
                    // Any throwable from resolveBlocking is caught here. A result that is a Result.Failure
                    // counts as "no signed URL".
                    s = a_2.s(th);
                }
                String str = (String) (s instanceof kotlin.Result.Failure ? null : s);
                if (str != null) {
                    DataSpec.Builder builder = dataSpec.buildUpon();
                    builder.setUri(Uri.parse(str));
                    return builder.build();
                }

                // With signing active, a failed lookup must not load the unsigned URL, so the load
                // fails with the URI path in the message instead.
                if (this.repo.getSigningActive()) {
                    throw new IOException("签名通路已启用但取签失败, 拒绝回落公开直链: " + uri.getPath());
                }
            }

            return dataSpec;
        } catch (Throwable thrown) {
            // Lets the checked IOException leave a method that declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
