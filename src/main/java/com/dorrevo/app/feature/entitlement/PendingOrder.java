/*
 * Holds one pending payment order and converts it to and from a serialized form. Four properties
 * must be present when decoding: outTradeNo, userId, days and createdAtMs. assessCard and coupon
 * default to false and channel to "alipay". $serializer reads fields by index into locals, records
 * each seen index in a bit mask, and hands the mask to the mask-taking constructor, which rejects
 * missing required fields and fills defaults. Writing goes through write$Self, and equals,
 * hashCode and toString cover all seven properties.
 */
package com.dorrevo.app.feature.entitlement;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import wa.g_2;

import xa.b_2;
import xa.c_2;
import xa.d_2;

import ya.b0_2;
import ya.b1_2;
import ya.f_2;
import ya.j0_2;
import ya.j1_2;
import ya.n1_2;
import ya.o0_2;
import ya.z0_2;

@Serializable
public final class PendingOrder {
    public static final Companion Companion = new Companion(null);

    /** What Kotlin callers reach as PendingOrder.serializer() (the companion function, as @JvmStatic). */
    public static KSerializer<PendingOrder> serializer() {
        return Companion.serializer();
    }
    /**
     * Field declaration order differs from serial order. The serial indices come from the
     * descriptor below.
     */
    private final boolean assessCard;
    private final String channel;
    private final boolean coupon;
    private final long createdAtMs;
    private final int days;
    private final String outTradeNo;
    private final long userId;

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final g_2 descriptor;

        static {
            $stable = 8;
            // Elements are registered in index order: 0 outTradeNo, 1 userId, 2 days, 3
            // createdAtMs, 4 assessCard, 5 coupon, 6 channel. The boolean is true exactly for the
            // three fields that the mask constructor defaults, and the deserialize switch uses the
            // same indices.
            b1_2 serialDescriptor = new b1_2("com.dorrevo.app.feature.entitlement.PendingOrder", INSTANCE, 7);
            serialDescriptor.l("outTradeNo", false);
            serialDescriptor.l("userId", false);
            serialDescriptor.l("days", false);
            serialDescriptor.l("createdAtMs", false);
            serialDescriptor.l("assessCard", true);
            serialDescriptor.l("coupon", true);
            serialDescriptor.l("channel", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed by index and match the field types. The long serializer is
            // shared by indices 1 and 3, the string one by 0 and 6, and f_2.a fills both boolean
            // slots 4 and 5.
            KSerializer[] serializers = new KSerializer[7];
            n1_2 stringSerializer = (n1_2) (serializers[0] = n1_2.a);
            o0_2 longSerializer = (o0_2) (serializers[1] = o0_2.a);
            serializers[2] = j0_2.a;
            serializers[3] = longSerializer;
            serializers[5] = serializers[4] = f_2.a;
            serializers[6] = stringSerializer;
            return serializers;
        }

        @Override
        public final PendingOrder deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            g_2 descriptor = $serializer.descriptor;
            b_2 input = decoder.c(descriptor);
            // Each case sets bit 1 << index, so index 6 sets 0x40. Fields that never arrive keep
            // their zero, false or null start values, and the mask tells the constructor which
            // locals hold decoded values.
            int seenMask = 0;
            int days = 0;
            boolean assessCard = false;
            boolean coupon = false;
            String outTradeNo = null;
            String channel = null;
            long userId = 0L;
            long createdAtMs = 0L;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop, and any index outside 0-6 throws n_2 with that index. A
                // repeated index overwrites the earlier value and sets the same bit again.
                int index = input.B(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        outTradeNo = input.m(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        userId = input.E(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        days = input.o(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        createdAtMs = input.E(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        assessCard = input.v(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        coupon = input.v(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        channel = input.m(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    default:
                        throw new n_2(index);
                }
            }
            // b runs after the loop and before the constructor, so required fields are checked
            // only once the input loop has ended.
            input.b(descriptor);
            return new PendingOrder(seenMask, outTradeNo, userId, days, createdAtMs, assessCard, coupon, channel, null);
        }

        @Override
        public final g_2 getDescriptor() {
            return descriptor;
        }

        public final void serialize(xa.e_2 encoder, PendingOrder value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            g_2 descriptor = $serializer.descriptor;
            c_2 output = encoder.c(descriptor);
            PendingOrder.write$Self$app_storeRelease(value, output, descriptor);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            serialize(encoder, (PendingOrder) value);
        }
    }

    public static final class Companion {
        public Companion(j_2 marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    /**
     * seenMask must have bits 0-3 set. For example, input with every field but createdAtMs gives
     * 7, which fails the 15 != 7 test and goes to z0_2.j followed by throw null.
     */
    public PendingOrder(int seenMask, String outTradeNo, long userId, int days, long createdAtMs, boolean assessCard,
            boolean coupon, String channel, j1_2 marker) {
        // The first four properties are required
        if (15 != (seenMask & 0xf)) {
            z0_2.j(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outTradeNo = outTradeNo;
        this.userId = userId;
        this.days = days;
        this.createdAtMs = createdAtMs;
        // An optional field keeps the decoded value only when its bit is set. With 0x40 clear,
        // channel becomes "alipay" even though the local is still null.
        if ((seenMask & 0x10) == 0) {
            this.assessCard = false;
        } else {
            this.assessCard = assessCard;
        }
        if ((seenMask & 0x20) == 0) {
            this.coupon = false;
        } else {
            this.coupon = coupon;
        }
        if ((seenMask & 0x40) == 0) {
            this.channel = "alipay";
            return;
        }
        this.channel = channel;
    }

    /**
     * Direct constructor taking all seven values. outTradeNo and channel go through s_2.e with
     * their names.
     */
    public PendingOrder(String outTradeNo, long userId, int days, long createdAtMs, boolean assessCard, boolean coupon,
            String channel) {
        s_2.e(outTradeNo, "outTradeNo");
        s_2.e(channel, "channel");
        this.outTradeNo = outTradeNo;
        this.userId = userId;
        this.days = days;
        this.createdAtMs = createdAtMs;
        this.assessCard = assessCard;
        this.coupon = coupon;
        this.channel = channel;
    }

    /**
     * Required fields 0-3 are always written. Fields 4-6 are written when encoder.i(descriptor) is
     * true or when they differ from their default. When i is false, an order with coupon false and
     * channel "alipay" writes the four required fields, plus assessCard only if it is true.
     * Reading that output back restores the same values through the mask constructor's defaults.
     */
    public static final void write$Self$app_storeRelease(PendingOrder order, c_2 output, g_2 descriptor) {
        String outTradeNo = order.outTradeNo;
        y_2 encoder = (y_2) output;
        encoder.y(descriptor, 0, outTradeNo);
        encoder.w(descriptor, 1, order.userId);
        encoder.v(2, order.days, descriptor);
        encoder.w(descriptor, 3, order.createdAtMs);
        if (encoder.i(descriptor) || order.assessCard) {
            encoder.s(descriptor, 4, order.assessCard);
        }
        if (encoder.i(descriptor) || order.coupon) {
            encoder.s(descriptor, 5, order.coupon);
        }
        if (encoder.i(descriptor) || !s_2.a(order.channel, "alipay")) {
            encoder.y(descriptor, 6, order.channel);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingOrder)) {
            return false;
        }
        PendingOrder other = (PendingOrder) object;
        if (!s_2.a(this.outTradeNo, other.outTradeNo)) {
            return false;
        }
        if (this.userId != other.userId) {
            return false;
        }
        if (this.days != other.days) {
            return false;
        }
        if (this.createdAtMs != other.createdAtMs) {
            return false;
        }
        if (this.assessCard != other.assessCard) {
            return false;
        }
        if (this.coupon != other.coupon) {
            return false;
        }
        if (!s_2.a(this.channel, other.channel)) {
            return false;
        }
        return true;
    }

    public final boolean getAssessCard() {
        return this.assessCard;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final boolean getCoupon() {
        return this.coupon;
    }

    public final long getCreatedAtMs() {
        return this.createdAtMs;
    }

    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Folds the seven properties with factor 31, outTradeNo first and channel last.
        int result = this.outTradeNo.hashCode();
        result = result * 31 + Long.hashCode(this.userId);
        result = result * 31 + Integer.hashCode(this.days);
        result = result * 31 + Long.hashCode(this.createdAtMs);
        result = result * 31 + Boolean.hashCode(this.assessCard);
        result = result * 31 + Boolean.hashCode(this.coupon);
        return result * 31 + this.channel.hashCode();
    }

    @Override
    public String toString() {
        // Prints every property in serial order inside "PendingOrder(...)".
        final StringBuilder builder = new StringBuilder("PendingOrder(outTradeNo=");
        builder.append(this.outTradeNo);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(", assessCard=");
        builder.append(this.assessCard);
        builder.append(", coupon=");
        builder.append(this.coupon);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(')');
        return builder.toString();
    }
}
