/*
 * Serializable error payload with six optional properties: status, error, errorCode, message,
 * reason and details. The nested $serializer reads it and write$Self$app_storeRelease writes it.
 * Deserializing asks the decoder for element indices until it gets -1, stores each value in a
 * local and sets that property's bit in a seen mask; the constructor then keeps only the
 * properties whose bit is set. Element names, indices 0-5, seen bits and $childSerializers slots
 * all follow one property order, so adding or reordering a property means changing every one of
 * them together.
 */
package com.dorrevo.app.core.net;

import ab.n_2;

import ca.j_2;
import ca.s_2;

import d2.c_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import n9.g_2;
import n9.h_2;

import xa.b_2;
import xa.d_2;

import ya.b0_2;
import ya.b1_2;
import ya.d0_2;
import ya.j0_2;
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

@Serializable
public final class ApiErrorBody {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final Integer status;
    private final String error;
    private final String errorCode;
    private final String message;
    private final String reason;
    private final Map<String, String> details;

    /**
     * One slot per property, but only slot 5, which serves details, is filled. Every read in this
     * class goes to slot 5, so the five null entries are never dereferenced.
     */
    private static final g_2[] $childSerializers;

    static {
        $stable = 8;
        g_2[] lazyValueArr = new g_2[6];
        lazyValueArr[0] = null;
        lazyValueArr[1] = null;
        lazyValueArr[2] = null;
        lazyValueArr[3] = null;
        lazyValueArr[4] = null;
        // c_2.F receives h_2.PUBLICATION and stringMapSerializer; the getValue() of the object it
        // returns supplies the details serializer at every use in this class.
        lazyValueArr[5] = c_2.F(h_2.PUBLICATION, ApiErrorBody::stringMapSerializer);
        $childSerializers = lazyValueArr;
    }

    // seen has one bit per property that was present in the input
    public ApiErrorBody(int seen, Integer status, String error, String errorCode, String message, String reason,
            Map details, j1_2 marker) {
        // Bits follow property order: status 1, error 2, errorCode 4, message 8, reason 0x10,
        // details 0x20. For seen = 0x28, only message and details keep their arguments and the
        // other four become null, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 4) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 0x10) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        // details is the last property, so this early return only skips its assignment and
        // bypasses no later statement.
        if ((seen & 0x20) == 0) {
            this.details = null;
            return;
        }
        this.details = details;
    }
    /**
     * Public wrapper for the private builder below; the static initializer uses it as the source
     * of slot 5.
     */
    public static KSerializer stringMapSerializer() {
        return _childSerializers$_anonymous_();
    }
    private static final KSerializer _childSerializers$_anonymous_() {
        final n1_2 stringSerializer = n1_2.a;
        // Built from n1_2.a and the getNullable form of it, the latter accepting null.
        return new d0_2(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), 1);
    }
    public final String getErrorCode() {
        return errorCode;
    }
    public final String getMessage() {
        return message;
    }
    public final String getReason() {
        return reason;
    }
    public final Map<String, String> getDetails() {
        return details;
    }
    /**
     * Each property goes out at its fixed index with the serializer that deserialize reads it
     * with: status uses j0_2.a, the four strings n1_2.a and details slot 5. A null property is
     * written only when kxSerialCompositeEncoder.i returns true for the descriptor; otherwise it
     * is left out of the output.
     */
    public static final void write$Self$app_storeRelease(ApiErrorBody self, xa.c_2 kxSerialCompositeEncoder, wa.g_2 pluginGeneratedSerialDescriptor) {
        g_2[] lazyValueArr = ApiErrorBody.$childSerializers;

        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.status != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 0, j0_2.a, self.status);
        }
        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.error != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 1, n1_2.a, self.error);
        }
        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.errorCode != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 2, n1_2.a, self.errorCode);
        }
        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.message != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 3, n1_2.a, self.message);
        }
        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.reason != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 4, n1_2.a, self.reason);
        }
        if (kxSerialCompositeEncoder.i(pluginGeneratedSerialDescriptor) || self.details != null) {
            kxSerialCompositeEncoder.n(pluginGeneratedSerialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), self.details);
        }
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorBody)) {
            return false;
        }
        final ApiErrorBody body = (ApiErrorBody) obj;
        // Properties are passed to s_2.a in declaration order, stopping at the first one it
        // rejects.
        if (!s_2.a(status, body.status)) {
            return false;
        }
        if (!s_2.a(error, body.error)) {
            return false;
        }
        if (!s_2.a(errorCode, body.errorCode)) {
            return false;
        }
        if (!s_2.a(message, body.message)) {
            return false;
        }
        if (!s_2.a(reason, body.reason)) {
            return false;
        }
        if (!s_2.a(details, body.details)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Null properties contribute 0, so a body with all six null hashes to 0; otherwise it is
        // the same multiply-by-31 fold over the properties in declaration order.
        int result = status == null ? 0 : status.hashCode();
        result = result * 31 + (error == null ? 0 : error.hashCode());
        result = result * 31 + (errorCode == null ? 0 : errorCode.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (reason == null ? 0 : reason.hashCode());
        return result * 31 + (details == null ? 0 : details.hashCode());
    }
    @Override
    public String toString() {
        return new StringBuilder("ApiErrorBody(status=").append(status).append(", error=").append(error).append(", errorCode=").append(errorCode).append(", message=").append(message).append(", reason=").append(reason).append(", details=").append(details).append(")").toString();
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final wa.g_2 descriptor;

        static {
            $stable = 8;
            // Six elements are named in property order, and deserialize and write$Self use those
            // positions 0-5 as their indices, so the names must stay in step with both.
            final b1_2 serialDescriptor = new b1_2("com.dorrevo.app.core.net.ApiErrorBody", INSTANCE, 6);
            serialDescriptor.l("status", true);
            serialDescriptor.l("error", true);
            serialDescriptor.l("errorCode", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("reason", true);
            serialDescriptor.l("details", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            final g_2[] lazyValueArr = ApiErrorBody.$childSerializers;
            final KSerializer statusSerializer = BuiltinSerializersKt.getNullable(j0_2.a);
            final n1_2 stringSerializer = n1_2.a;
            return new KSerializer[]{statusSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[5].getValue())};
        }

        @Override
        public final ApiErrorBody deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            final wa.g_2 descriptor = $serializer.descriptor;
            final b_2 input = decoder.c(descriptor);
            final g_2[] lazyValueArr = ApiErrorBody.$childSerializers;
            int seen = 0;
            Integer status = null;
            String error = null;
            String errorCode = null;
            String message = null;
            String reason = null;
            Map details = null;
            // Loops until input.B yields -1, and an index outside 0-5 throws n_2 carrying that
            // index. Each read passes the previous local, so a repeated index hands the earlier
            // value back to input.n. For input holding only errorCode and message, the other four
            // locals stay null and seen ends as 4|8 = 12.
            boolean reading = true;
            while (reading) {
                final int index = input.B(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        status = (Integer) input.n(descriptor, 0, j0_2.a, status);
                        seen |= 1;
                        continue;
                    case 1:
                        error = (String) input.n(descriptor, 1, n1_2.a, error);
                        seen |= 2;
                        continue;
                    case 2:
                        errorCode = (String) input.n(descriptor, 2, n1_2.a, errorCode);
                        seen |= 4;
                        continue;
                    case 3:
                        message = (String) input.n(descriptor, 3, n1_2.a, message);
                        seen |= 8;
                        continue;
                    case 4:
                        reason = (String) input.n(descriptor, 4, n1_2.a, reason);
                        seen |= 0x10;
                        continue;
                    case 5:
                        details = (Map) input.n(descriptor, 5, (KSerializer) lazyValueArr[5].getValue(), details);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new n_2(index);
                }
            }
            // input.b is reached only after the loop ends on -1; the constructor then gets seen
            // and a null final argument.
            input.b(descriptor);
            return new ApiErrorBody(seen, status, error, errorCode, message, reason, details, null);
        }

        @Override
        public final wa.g_2 getDescriptor() {
            return descriptor;
        }

        /**
         * Opens an output with encoder.c, lets write$Self fill it, then calls output.b with the
         * same descriptor.
         */
        public final void serialize(xa.e_2 encoder, ApiErrorBody value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            final wa.g_2 descriptor = $serializer.descriptor;
            final xa.c_2 output = encoder.c(descriptor);
            ApiErrorBody.write$Self$app_storeRelease(value, output, descriptor);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        /**
         * Bridge for the generic interface; a value that is not an ApiErrorBody fails the cast
         * with a ClassCastException before anything is written.
         */
        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            serialize(encoder, (ApiErrorBody) value);
        }
    }

    public static final class Companion {

        /**
         * The j_2 argument is ignored; this public constructor only delegates to the private one.
         */
        public Companion(j_2 marker) {
            this();
        }

        /**
         * ApiFailure.from uses this to decode HTTP error bodies; every call returns the same
         * INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {}
    }
}
