/*
 * Keeps a remote cache-bust value for word voice audio and turns it into a URL query suffix. boot
 * replaces the refreshed latch and loads the last knob from version-knobs.json in the app's files
 * directory. It then starts a daemon thread that fetches version.json, swaps the resulting knob
 * into the volatile current field, and hands it, encoded, with that file to FilesKt.M.
 * wordVoiceQuery reads current at call time, so callers get the cached knob first and the fetched
 * one once the thread has stored it. lastResult and the latch report how the fetch ended.
 */
package com.dorrevo.app.core.content;

import kotlinx.serialization.UnknownFieldException;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import cb.OkHttpClient;
import cb.Response;
import cb.ResponseBody;
import cb.x_2;

import com.dorrevo.app.core.config.TuEndpoints;
import com.dorrevo.app.core.net.StaticNetKt;

import java.io.File;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ka.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import y9.FilesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import ya.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;

import za.Json;
import za.JsonBuilder;

/**
 * Remote cache-bust knob for word voice URLs.
 *
 * An empty knob adds no `?v=` query, so the URLs stay unchanged; a non-empty knob appends its
 * URL-encoded value as `?v=`, so changing it remotely yields new URLs and fresh downloads.
 *
 * Without a cached knob file the knob stays empty, so URLs are unchanged.
 */
public final class AudioCacheBust {
    /**
     * The same name is used for the file loadCache reads and the file handed to FilesKt.M after a
     * fetch.
     */
    private static final String KNOBS_FILE = "version-knobs.json";

    public static final AudioCacheBust INSTANCE = new AudioCacheBust();
    private static final Json json = y.c_2.a(builder -> json$lambda$0((JsonBuilder) builder));
    /**
     * The client is created on the first getClient call, and in this class that call is made only
     * on the fetch thread, not at class load.
     */
    private static final Lazy client$delegate = d2.c_2.G(() -> client_delegate$lambda$0());

    // Last known knob; empty by default.
    private static volatile Knobs current = new Knobs(null, 1, null);

    // Diagnostics: outcome of the last version.json fetch.
    private static volatile String lastResult = "\u672a\u62c9\u53d6";

    // Counted down once the async version.json fetch has finished, successfully or not.
    private static volatile CountDownLatch refreshed = new CountDownLatch(0);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private AudioCacheBust() {}

    /**
     * The builder passes through StaticNetKt.withStaticReferer before the client is built, so the
     * version.json request carries whatever that helper sets up.
     */
    public static final OkHttpClient client_delegate$lambda$0() {
        x_2 builder = new x_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(8L);
        builder.b(8L, unit);
        x_2 refererBuilder = StaticNetKt.withStaticReferer(builder);
        return new OkHttpClient(refererBuilder);
    }

    private final OkHttpClient getClient() {
        return (OkHttpClient) client$delegate.getValue();
    }

    private static final Unit json$lambda$0(JsonBuilder builder) {
        Intrinsics.e(builder, "$this$Json");
        builder.c = true;
        return Unit.INSTANCE;
    }

    /**
     * A missing file leaves result null and skips the read. A read or parse failure is caught, and
     * current keeps its earlier value because the assignment never runs.
     */
    private final void loadCache(Context context) {
        Object result;
        try {
            File file = new File(context.getFilesDir(), KNOBS_FILE);
            boolean exists = file.exists();
            result = null;
            if (!exists) {
                file = null;
            }
            if (file != null) {
                String text = FilesKt.L(file);
                current = (Knobs) json.b(text, (KSerializer) Knobs.Companion.serializer());
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            result = ea.a_2.s(e);
        }
        if (n9.m_2.a(result) != null) {
            Log.d("TmContent",
                    "\u65e0 knob \u7f13\u5b58, \u7528\u7a7a\u503c(= \u4e0d bust, \u7f13\u5b58\u6b63\u5e38\u547d\u4e2d)");
        }
    }

    /**
     * The thread captures only the application context, so it does not hold on to the caller's
     * context. As a daemon thread it does not keep the JVM alive for the fetch.
     */
    private final void refreshAsync(Context context) {
        Context applicationContext = context.getApplicationContext();
        Thread thread = new Thread(() -> refreshAsync$lambda$0(applicationContext), "tm-knobs");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Runs on the tm-knobs thread and makes one request to the version.json endpoint. It then
     * takes either the failure branch, which leaves current and the file untouched, or reads the
     * knob, swaps it in and runs the file step.
     */
    private static final void refreshAsync$lambda$0(Context context) {
        AudioCacheBust bust = INSTANCE;
        Object result;
        try {
            String versionJson = TuEndpoints.INSTANCE.getVersionJson();
            OkHttpClient client = bust.getClient();
            cb.a0_2 requestBuilder = new cb.a0_2();
            requestBuilder.s(versionJson);
            Response response = client.c(requestBuilder.i()).h();
            try {
                if (!response.d()) {
                    lastResult = "HTTP " + response.d;
                    Log.w("TmContent",
                            "\u62c9 version.json \u5f97\u5230 " + response.d + ", \u5f3a\u5237 knob \u5c06\u6052\u7a7a: "
                            + versionJson);
                } else {
                    // A null body changes nothing, not even lastResult, and still counts as a
                    // finished fetch.
                    ResponseBody body = response.g;
                    if (body != null) {
                        String text = body.q();
                        Knobs.Companion companion = Knobs.Companion;
                        Knobs knobs = (Knobs) json.b(text, (KSerializer) companion.serializer());
                        // current is replaced before the file step. If that step throws, the new
                        // knob is already in use and the exception passes through both catch
                        // blocks.
                        current = knobs;
                        String wordvoiceCacheBust = knobs.getWordvoiceCacheBust();
                        lastResult = "ok wv="
                                + (StringsKt.j0(wordvoiceCacheBust) ? "(\u7a7a)" : wordvoiceCacheBust);
                        FilesKt.M(new File(context.getFilesDir(), KNOBS_FILE),
                                json.c((KSerializer) companion.serializer(), knobs));
                    }
                }
            } catch (Throwable e) {
                // Close the response, keeping the original failure.
                x6.c_2.b(response, e);
                throw e;
            }
            // Closes the response on the normal path; the catch above handles the throwing path,
            // so each path closes it once.
            response.close();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ea.a_2.s(e);
        }
        // The latch is released on every outcome, before lastResult is set to an error name, so a
        // thread woken by it may still read the previous lastResult.
        refreshed.countDown();
        Throwable error = n9.m_2.a(result);
        if (error != null) {
            lastResult = error.getClass().getSimpleName();
            Log.d("TmContent",
                    "\u62c9 version.json \u5931\u8d25, continue with \u7f13\u5b58/\u7a7a\u503c: "
                    .concat(error.getClass().getSimpleName()));
        }
    }

    /** Loads the cached knob and starts an async refresh. */
    public final void boot(Context context) {
        Intrinsics.e(context, "context");
        // Order matters here. The new latch is in place before the thread exists to count it down,
        // and the cache is read synchronously first, so the fetched knob, stored later, is the one
        // that wins.
        refreshed = new CountDownLatch(1);
        loadCache(context);
        refreshAsync(context);
    }

    /**
     * For the value "a b", when it passes the j0 check, URLEncoder gives "a+b" and the result is
     * "?v=a+b". The checked UnsupportedEncodingException that encode declares is rethrown
     * unwrapped through sneakyThrow.
     */
    public final String bust$app_storeRelease(String value) {
        try {
            Intrinsics.e(value, "value");
            if (StringsKt.j0(value)) {
                value = null;
            }
            if (value != null) {
                return "?v=" + URLEncoder.encode(value, "UTF-8");
            }
            return "";
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String getLastResult() {
        return lastResult;
    }

    /** Query suffix for word voice URLs with the current knob applied. */
    public final String wordVoiceQuery() {
        // Before boot, or when no knob has been loaded or fetched, current is the default Knobs.
        // Its value is "" because bit 1 of the constructor's defaults argument is set.
        return bust$app_storeRelease(current.getWordvoiceCacheBust());
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception is thrown
     * without being declared. The method never returns; its return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-field payload of version.json and the knob file; equality, hash and toString all use
     * wordvoiceCacheBust alone.
     */
    @Serializable
    public static final class Knobs {
        public static final Companion Companion = new Companion(null);
        private final String wordvoiceCacheBust;

        /**
         * Used by deserialize. When bit 0 of seen is clear the key was absent, so {} gives a value
         * of "" instead of null.
         */
        public Knobs(int seen, String wordvoiceCacheBust, SerializationConstructorMarker marker) {
            if ((seen & 1) == 0) {
                this.wordvoiceCacheBust = "";
                return;
            }
            this.wordvoiceCacheBust = wordvoiceCacheBust;
        }

        public static final void write$Self$app_storeRelease(Knobs knobs, CompositeEncoder output, SerialDescriptor descriptor) {
            // The field is written when its value differs from "" or when output.i(descriptor)
            // holds. Otherwise a default knob is left out and comes back as "" through the
            // seen-bit path.
            if (output.i(descriptor) || !Intrinsics.a(knobs.wordvoiceCacheBust, "")) {
                String wordvoiceCacheBust = knobs.wordvoiceCacheBust;
                ((ab.y_2) output).y(descriptor, 0, wordvoiceCacheBust);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Knobs)) {
                return false;
            }
            Knobs knobs = (Knobs) other;
            if (!Intrinsics.a(wordvoiceCacheBust, knobs.wordvoiceCacheBust)) {
                return false;
            }
            return true;
        }

        public final String getWordvoiceCacheBust() {
            return wordvoiceCacheBust;
        }

        @Override
        public int hashCode() {
            return wordvoiceCacheBust.hashCode();
        }

        @Override
        public String toString() {
            return "Knobs(wordvoiceCacheBust=" + wordvoiceCacheBust + ")";
        }

        public Knobs(String wordvoiceCacheBust) {
            Intrinsics.e(wordvoiceCacheBust, "wordvoiceCacheBust");
            this.wordvoiceCacheBust = wordvoiceCacheBust;
        }

        /**
         * With bit 1 of defaults set, the passed value is ignored and "" is used, so Knobs(null,
         * 1, null) gives the default knob.
         */
        public Knobs(String wordvoiceCacheBust, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? "" : wordvoiceCacheBust);
        }

        @n9.c_2
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                PluginGeneratedSerialDescriptor serialDescriptor =
                        new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.AudioCacheBust.Knobs", INSTANCE, 1);
                serialDescriptor.l("wordvoiceCacheBust", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.a};
            }

            @Override
            public final Knobs deserialize(Decoder decoder) {
                Intrinsics.e(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.c(descriptor);
                boolean decoding = true;
                int seen = 0;
                String wordvoiceCacheBust = null;
                // Reads until input.B gives -1. Index 0 stores the only field and sets seen to 1,
                // and any other index throws UnknownFieldException.
                while (decoding) {
                    int index = input.B(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        wordvoiceCacheBust = input.m(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    decoding = false;
                }
                input.b(descriptor);
                return new Knobs(seen, wordvoiceCacheBust, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Knobs value) {
                Intrinsics.e(encoder, "encoder");
                Intrinsics.e(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.c(descriptor);
                Knobs.write$Self$app_storeRelease(value, output, descriptor);
                output.b(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.b;
            }

            /**
             * Bridge for the Object-typed interface method; a value that is not a Knobs fails the
             * cast with ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Knobs) value);
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the single $serializer instance that loadCache and the fetch pass to json
             * for reading, and that the fetch also uses for encoding.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            private Companion() {}
        }
    }
}
