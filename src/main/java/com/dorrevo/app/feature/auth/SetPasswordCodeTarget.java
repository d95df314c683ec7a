/*
 * Describes a code destination as three optional values, a sent flag, a kind string and a target
 * string, and carries a serializer binding them to indices 0, 1 and 2. deserialize collects
 * present indices into a three-bit mask, and the marker constructor uses it to default sent to
 * false and the strings to null. write$Self emits each property separately under the same kind of
 * check. Only target has an accessor here; the other two reach callers only through equals,
 * hashCode and toString.
 */
package com.dorrevo.app.feature.auth;

import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;

import n9.c_2;
import ya.z0_2;

@Serializable
public final class SetPasswordCodeTarget {
    /**
     * Companion.serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared kind, sent, target, but descriptor and constructor order is sent, kind,
     * target; the indices follow the descriptor, not this declaration order.
     */
    private final String kind;
    private final boolean sent;
    private final String target;

    // Used by the generated serializer: each bit of seenFields marks a property that was read.
    public SetPasswordCodeTarget(int seenFields, boolean sent, String kind, String target, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked example: mask 5 (bits 0 and 2) keeps the decoded sent and target and leaves kind
        // null; mask 0 gives false, null, null.
        this.sent = (seenFields & 1) == 0 ? false : sent;
        if ((seenFields & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seenFields & 4) == 0) {
            this.target = null;
        } else {
            this.target = target;
        }
    }

    /**
     * Each property is handled on its own. sent goes out only when output.i(serialDesc) is true or
     * it is true, and each string only when that check is true or it is non-null, so defaults are
     * written only when the check passes.
     */
    public static final void write$Self$app_storeRelease(SetPasswordCodeTarget self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.i(serialDesc) || self.sent) {
            boolean sent = self.sent;
            ((y_2) output).s(serialDesc, 0, sent);
        }
        if (output.i(serialDesc) || self.kind != null) {
            output.n(serialDesc, 1, StringSerializer.a, self.kind);
        }
        if (output.i(serialDesc) || self.target != null) {
            output.n(serialDesc, 2, StringSerializer.a, self.target);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordCodeTarget)) {
            return false;
        }
        SetPasswordCodeTarget setPasswordCodeTarget = (SetPasswordCodeTarget) other;
        // Compares sent first, then kind and target through Intrinsics.a, which takes the possibly
        // null strings.
        if (this.sent != setPasswordCodeTarget.sent) {
            return false;
        }
        if (!Intrinsics.a(this.kind, setPasswordCodeTarget.kind)) {
            return false;
        }
        return Intrinsics.a(this.target, setPasswordCodeTarget.target);
    }

    /**
     * The only accessor in this class; the returned value may be null when the input omitted
     * target.
     */
    public final String getTarget() {
        return target;
    }

    @Override
    public int hashCode() {
        // Computes (Boolean hash × 31 + kind hash) × 31 + target hash, with 0 for null strings;
        // e.g. false, null, null gives 1237 × 31 × 31 = 1188757.
        int result = Boolean.hashCode(this.sent) * 31;
        String kind = this.kind;
        int result2 = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        String target = this.target;
        return result2 + (target != null ? target.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SetPasswordCodeTarget(sent=" + this.sent + ", kind=" + this.kind + ", target=" + this.target + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton; the descriptor is built once in the static block and shared.
     */
    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has three elements in l-call order, sent, kind, target, each
            // registered with true. deserialize, write$Self and childSerializers all depend on
            // this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SetPasswordCodeTarget", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("sent", true);
            pluginGeneratedSerialDescriptor.l("kind", true);
            pluginGeneratedSerialDescriptor.l("target", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            // Serializers by index: ya.f_2.a for sent, then a nullable string for both kind and
            // target.
            return new KSerializer[]{ya.f_2.a, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SetPasswordCodeTarget deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            int seenFields = 0;
            boolean sent = false;
            String kind = null;
            String target = null;
            boolean reading = true;
            while (reading) {
                // Reads until -1, dispatching 0, 1 and 2 to sent, kind and target and setting bits
                // 1, 2 and 4. Any other index throws UnknownFieldException. Repeats overwrite,
                // with the earlier string passed to input.n.
                int index = input.B(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sent = input.v(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    kind = (String) input.n(desc, 1, StringSerializer.a, kind);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    target = (String) input.n(desc, 2, StringSerializer.a, target);
                    seenFields |= 4;
                }
            }
            // Runs after the loop and before construction, matching the earlier decoder.c(desc)
            // call.
            input.b(desc);
            return new SetPasswordCodeTarget(seenFields, sent, kind, target, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Obtains a CompositeEncoder from encoder.c(desc), writes via write$Self, then calls
         * output.b(desc). The Object overload casts to this type first.
         */
        public final void serialize(Encoder encoder, SetPasswordCodeTarget value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            SetPasswordCodeTarget.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SetPasswordCodeTarget) value);
        }
    }
}
