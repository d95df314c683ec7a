/*
 * Holds the eight string fields of a WeChat prepay order as one immutable, kotlinx-serializable
 * value. The nested $serializer reads fields by index into locals and sets one presence bit per
 * field. It then passes that mask to the constructor, which puts "" in each field whose bit is
 * clear. Serialization goes the other way through write$Self$app_storeRelease, and equals,
 * hashCode and toString all cover the same eight fields. getUsable gives one yes/no answer over
 * all of them.
 */
package com.dorrevo.app.feature.entitlement;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import ka.o_2;

import n3.a_2;

import wa.g_2;

import xa.b_2;
import xa.c_2;
import xa.d_2;
import xa.e_2;

import ya.b0_2;
import ya.b1_2;
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

@kotlinx.serialization.Serializable
public final class WechatPrepay {
    public static final Companion Companion = new Companion(null);
    private final String appId;
    private final String nonceStr;
    private final String outTradeNo;
    private final String packageValue;
    private final String partnerId;
    private final String prepayId;
    private final String sign;
    private final String timeStamp;

    /**
     * Bit 1 selects outTradeNo, then 2, 4, 8, 16, 32, 64 and 128 select appId, partnerId,
     * prepayId, packageValue, nonceStr, timeStamp and sign, following this parameter order rather
     * than the field declaration order. For example, mask 9 (1|8) keeps outTradeNo and prepayId
     * and sets the other six to "".
     */
    public WechatPrepay(int mask, String outTradeNo, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, j1_2 marker) {
        if ((mask & 1) == 0) {
            this.outTradeNo = "";
        } else {
            this.outTradeNo = outTradeNo;
        }
        if ((mask & 2) == 0) {
            this.appId = "";
        } else {
            this.appId = appId;
        }
        if ((mask & 4) == 0) {
            this.partnerId = "";
        } else {
            this.partnerId = partnerId;
        }
        if ((mask & 8) == 0) {
            this.prepayId = "";
        } else {
            this.prepayId = prepayId;
        }
        if ((mask & 16) == 0) {
            this.packageValue = "";
        } else {
            this.packageValue = packageValue;
        }
        if ((mask & 32) == 0) {
            this.nonceStr = "";
        } else {
            this.nonceStr = nonceStr;
        }
        if ((mask & 64) == 0) {
            this.timeStamp = "";
        } else {
            this.timeStamp = timeStamp;
        }
        if ((mask & 128) == 0) {
            this.sign = "";
        } else {
            this.sign = sign;
        }
    }

    // Writes each field unless it still holds its default and defaults may be skipped.
    public static final void write$Self$app_storeRelease(WechatPrepay wechatPrepay, c_2 compositeEncoder, g_2 serialDescriptor) {
        // Element indices 0 to 7 here must match both the registration order in the descriptor and
        // the case numbers in deserialize, or values would land in the wrong field.
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.outTradeNo, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 0, wechatPrepay.outTradeNo);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.appId, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 1, wechatPrepay.appId);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.partnerId, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 2, wechatPrepay.partnerId);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.prepayId, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 3, wechatPrepay.prepayId);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.packageValue, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 4, wechatPrepay.packageValue);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.nonceStr, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 5, wechatPrepay.nonceStr);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.timeStamp, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 6, wechatPrepay.timeStamp);
        }
        if (compositeEncoder.i(serialDescriptor) || !s_2.a(wechatPrepay.sign, "")) {
            ((y_2) compositeEncoder).y(serialDescriptor, 7, wechatPrepay.sign);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatPrepay)) {
            return false;
        }
        WechatPrepay wechatPrepay = (WechatPrepay) obj;
        // Equality holds only when s_2.a holds for each of the eight field pairs, checked in
        // outTradeNo-first order.
        return s_2.a(this.outTradeNo, wechatPrepay.outTradeNo) && s_2.a(this.appId, wechatPrepay.appId) && s_2.a(this.partnerId, wechatPrepay.partnerId) && s_2.a(this.prepayId, wechatPrepay.prepayId) && s_2.a(this.packageValue, wechatPrepay.packageValue) && s_2.a(this.nonceStr, wechatPrepay.nonceStr) && s_2.a(this.timeStamp, wechatPrepay.timeStamp) && s_2.a(this.sign, wechatPrepay.sign);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final boolean getUsable() {
        // Each `^ true` negates o_2.j0, so the result is true only when o_2.j0 is false for every
        // one of the eight fields; a single field that fails makes the whole record unusable.
        return (o_2.j0(this.outTradeNo) ^ true) && (o_2.j0(this.appId) ^ true) && (o_2.j0(this.partnerId) ^ true) && (o_2.j0(this.prepayId) ^ true) && (o_2.j0(this.packageValue) ^ true) && (o_2.j0(this.nonceStr) ^ true) && (o_2.j0(this.timeStamp) ^ true) && (o_2.j0(this.sign) ^ true);
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields as equals, starting from outTradeNo times 31 and adding
        // sign's hash last, so objects that equals accepts produce the same hash.
        return this.sign.hashCode() + a_2.b(a_2.b(a_2.b(a_2.b(a_2.b(a_2.b(this.outTradeNo.hashCode() * 31, 31, this.appId), 31, this.partnerId), 31, this.prepayId), 31, this.packageValue), 31, this.nonceStr), 31, this.timeStamp);
    }

    @Override
    public String toString() {
        String outTradeNo = this.outTradeNo;
        String appId = this.appId;
        String partnerId = this.partnerId;
        String prepayId = this.prepayId;
        String packageValue = this.packageValue;
        String nonceStr = this.nonceStr;
        String timeStamp = this.timeStamp;
        String sign = this.sign;
        // Builds the text in outTradeNo, appId, partnerId, prepayId, packageValue, nonceStr,
        // timeStamp, sign order, the same order used for the serial indices.
        StringBuilder builder = a0.s_2.r("WechatPrepay(outTradeNo=", outTradeNo, ", appId=", appId, ", partnerId=");
        a_2.o(builder, partnerId, ", prepayId=", prepayId, ", packageValue=");
        a_2.o(builder, packageValue, ", nonceStr=", nonceStr, ", timeStamp=");
        builder.append(timeStamp);
        builder.append(", sign=");
        builder.append(sign);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer: the descriptor is built once in the static block and shared by every
     * encode and decode.
     */
    @n9.c_2
    public static final class $serializer implements b0_2 {
        private static final g_2 descriptor;
        public static final int $stable;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $stable = 8;
            // The declared element count of 8 must match the number of l calls below and the size
            // of childSerializers.
            b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.feature.entitlement.WechatPrepay", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.l("outTradeNo", true);
            pluginGeneratedSerialDescriptor.l("appId", true);
            pluginGeneratedSerialDescriptor.l("partnerId", true);
            pluginGeneratedSerialDescriptor.l("prepayId", true);
            pluginGeneratedSerialDescriptor.l("packageValue", true);
            pluginGeneratedSerialDescriptor.l("nonceStr", true);
            pluginGeneratedSerialDescriptor.l("timeStamp", true);
            pluginGeneratedSerialDescriptor.l("sign", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            // One string serializer per element, all eight the same instance, listed in descriptor
            // index order.
            n1_2 stringSerializer = n1_2.a;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WechatPrepay deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            g_2 descriptor2 = getDescriptor();
            // Every value is read through this composite decoder, which must be closed with b
            // before the object is built.
            b_2 compositeDecoder = decoder.c(descriptor2);
            String outTradeNo = null;
            // Bits in mask mark which fields were present in the input.
            int mask = 0;
            boolean reading = true;
            String appId = null;
            String partnerId = null;
            String prepayId = null;
            String packageValue = null;
            String nonceStr = null;
            String timeStamp = null;
            String sign = null;
            while (reading) {
                // B yields the next element index the input contains, so fields may arrive in any
                // order or not at all.
                int index = compositeDecoder.B(descriptor2);
                switch (index) {
                    // -1 ends the loop; a repeated index simply overwrites the earlier value and
                    // sets the same bit again.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        outTradeNo = compositeDecoder.m(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        appId = compositeDecoder.m(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        partnerId = compositeDecoder.m(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        prepayId = compositeDecoder.m(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        packageValue = compositeDecoder.m(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        nonceStr = compositeDecoder.m(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        timeStamp = compositeDecoder.m(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sign = compositeDecoder.m(descriptor2, 7);
                        mask |= 128;
                        break;
                    // Any index outside 0 to 7 aborts decoding with n_2 instead of skipping the
                    // element.
                    default:
                        throw new n_2(index);
                }
            }
            compositeDecoder.b(descriptor2);
            // Fields never read are still null here, but their mask bits are clear, so the
            // constructor replaces them with "" and no field ends up null.
            return new WechatPrepay(mask, outTradeNo, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign, (j1_2) null);
        }

        @Override
        public final g_2 getDescriptor() {
            return descriptor;
        }

        /**
         * The composite encoder is opened, filled by write$Self and then closed with b; the close
         * must follow the writes.
         */
        public final void serialize(e_2 encoder, WechatPrepay wechatPrepay) {
            s_2.e(encoder, "encoder");
            s_2.e(wechatPrepay, "value");
            g_2 descriptor2 = getDescriptor();
            c_2 compositeEncoder = encoder.c(descriptor2);
            WechatPrepay.write$Self$app_storeRelease(wechatPrepay, compositeEncoder, descriptor2);
            compositeEncoder.b(descriptor2);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(e_2 encoder, Object value) {
            // Bridge for callers holding only an Object; a value of another type fails at the
            // cast.
            serialize(encoder, (WechatPrepay) value);
        }
    }

    public static final class Companion {
        /**
         * The marker parameter is not used; this constructor just delegates to the private one.
         */
        public Companion(j_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the one shared $serializer instance.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
