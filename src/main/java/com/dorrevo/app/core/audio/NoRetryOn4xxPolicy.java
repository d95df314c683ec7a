/*
 * Media3 load-error policy that uses the default retry delay except for HTTP 4xx responses other
 * than 408 and 429. For those it returns the media3 C.TIME_UNSET value, which marks the error as
 * fatal and stops retries.
 */
package com.dorrevo.app.core.audio;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** 4xx（除 408/429）不重试——客户端/鉴权错，重试无益。 */
public final class NoRetryOn4xxPolicy extends DefaultLoadErrorHandlingPolicy {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Override
    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        Companion companion = Companion;
        IOException iOException = info.exception;
        if (companion.isClientError(iOException)) {
            return -9223372036854775807L;
        }
        return super.getRetryDelayMsFor(info);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isClientError(IOException e) {
            if (e instanceof HttpDataSource.InvalidResponseCodeException) {
                int i = ((HttpDataSource.InvalidResponseCodeException) e).responseCode;
                // 408 and 429 fall through to the default retry delay. An exception that is not an
                // InvalidResponseCodeException is never treated as a client error.
                if (400 <= i && i < 500 && i != 408 && i != 429) {
                    return true;
                }
            }
            return false;
        }
    }
}
