/*
 * Sealed exception with three cases, Network, Malformed and Server, into which Companion.from (or
 * the static from) sorts any Throwable from an API call. A retrofit2.HttpException becomes a
 * Server carrying the status code and, when it can be read, the error body decoded as an
 * ApiErrorBody through the shared json instance. An IOException becomes a Network and anything
 * else a Malformed. A Server then exposes the body's error code, a per-field message from details
 * and whether that code marks a paywall.
 */
package com.dorrevo.app.core.net;

import ca.j_2;
import ca.s_2;

import cb.h0_2;

import ea.a_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;

import n9.d0_2;

import rb.r_2;
import rb.t0;

import y.c_2;

import za.f_2;

public abstract sealed class ApiFailure extends Exception permits ApiFailure.Network, ApiFailure.Malformed, ApiFailure.Server {

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.from, as @JvmStatic gives it, for Kotlin callers. */
    public static ApiFailure from(Throwable t) {
        return Companion.from(t);
    }
    public static final int $stable;

    /**
     * Built once in the static block through configureJson, which sets the builder's c flag to
     * true, and reused for every error body.
     */
    private static final za.c_2 json;
    private static final kotlin.Unit json$lambda$0(f_2 jsonBuilder) {
        s_2.e(jsonBuilder, "$this$Json");
        jsonBuilder.c = true;
        return d0_2.a;
    }
    public static kotlin.Unit configureJson(f_2 jsonBuilder) {
        return json$lambda$0(jsonBuilder);
    }
    static {
        $stable = 8;
        json = c_2.a(ApiFailure::configureJson);
    }

    public ApiFailure(String message, j_2 marker) {
        this(message);
    }

    private ApiFailure(String message) {
        super(message);
    }

    public static final class Companion {

        public Companion(j_2 marker) {
            this();
        }

        public final ApiFailure from(Throwable t) {
            try {
                s_2.e(t, "t");
                // Cancellation is rethrown rather than wrapped, and an ApiFailure is returned as
                // it is, so passing a result of from back into from gives the same object.
                if (t instanceof CancellationException) {
                    throw t;
                }
                if (t instanceof ApiFailure) {
                    return (ApiFailure) t;
                }
                if (t instanceof retrofit2.HttpException) {
                    final int code = new r_2((retrofit2.HttpException) t).a;
                    Object parsed;
                    // Any Throwable from reading or decoding the body is caught here, and a
                    // missing response or error body leaves parsed null. A kotlin.Result.Failure
                    // value from a_2.s becomes a null body on the next step, so a failed body read
                    // still yields a Server with the code.
                    try {
                        final t0 response = new r_2((retrofit2.HttpException) t).b;
                        if (response != null) {
                            final h0_2 errorBody = response.c;
                            if (errorBody != null) {
                                final String text = errorBody.q();
                                parsed = (ApiErrorBody) ApiFailure.json.b(text, ApiErrorBody.Companion.serializer());
                            } else {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = a_2.s(e);
                    }
                    final ApiErrorBody body = (ApiErrorBody) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    return new Server(code, body);
                }
                if (t instanceof IOException) {
                    return new Network(t);
                }
                // This branch and the fallback below both produce a Malformed, so every Throwable
                // that is not a cancellation, an ApiFailure, an HttpException or an IOException
                // ends as a Malformed.
                if (t instanceof kotlinx.serialization.f_2) {
                    return new Malformed(t);
                }
                return new Malformed(t);
            } catch (Throwable undeclared$) {
                // Exceptions thrown above, such as the rethrown cancellation, leave unchanged
                // through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        private Companion() {}

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Network extends ApiFailure {

        public Network(Throwable th) {
            // Only th's message is passed up; a null th gives a null message.
            super(th != null ? th.getMessage() : null, null);
        }
    }
    public static final class Malformed extends ApiFailure {

        public Malformed(Throwable th) {
            super(th != null ? th.getMessage() : null, null);
        }
    }
    public static final class Server extends ApiFailure {

        private final int code;
        private final ApiErrorBody body;

        public Server(int code, ApiErrorBody body) {
            // The message prefers the body's message; with no body, or a body whose message is
            // null, code 503 gives "HTTP 503".
            super(body != null && body.getMessage() != null ? body.getMessage() : "HTTP " + code, null);
            this.code = code;
            this.body = body;
        }
        /**
         * Returns details[field], or null when there is no body, no details map or no entry for
         * that field.
         */
        public final String fieldError(String field) {
            s_2.e(field, "field");
            final ApiErrorBody body = this.body;
            if (body != null) {
                final Map<String, String> details = body.getDetails();
                if (details != null) {
                    return details.get(field);
                }
                return null;
            }
            return null;
        }
        public final ApiErrorBody getBody() {
            return this.body;
        }
        public final int getCode() {
            return this.code;
        }
        public final String getErrorCode() {
            final ApiErrorBody body = this.body;
            if (body != null) {
                return body.getErrorCode();
            }
            return null;
        }
        /**
         * A null body yields a null errorCode, which is passed to s_2.a together with the constant
         * PAYWALL_REQUIRED.
         */
        public final boolean isPaywall() {
            return s_2.a(this.getErrorCode(), "PAYWALL_REQUIRED");
        }
    }
}
