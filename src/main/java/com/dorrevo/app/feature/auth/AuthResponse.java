/*
 * Holds the result of an authentication call and converts it to and from a serialized structure
 * through its nested $serializer. Decoding reads elements by index into locals and records each
 * one seen in a bit mask. It passes the mask and the values to the marker constructor, which fills
 * absent optional fields with null or false; only token is required. Encoding goes through
 * write$Self$app_storeRelease, which always writes token and skips optional fields still at their
 * defaults unless the encoder asks for defaults. equals, hashCode and toString cover all ten
 * fields.
 */
package com.dorrevo.app.feature.auth;

import json.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashCombiner;

import annotations.SerializerAnnotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import ya.z0_2;

@Serializable
public final class AuthResponse {
    /**
     * Shared companion; its serializer() method returns the singleton $serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The four boolean fields default to false when their element is absent, and the string fields
     * other than token default to null.
     */
    private final boolean apple;
    private final boolean canSetPassword;
    private final String email;
    private final boolean hasPassword;
    private final String nickname;
    private final String phone;
    private final String shortId;
    private final String token;
    /**
     * Boxed Long, so an absent or null userId stays null instead of becoming 0.
     */
    private final Long userId;
    private final boolean wechat;

    /**
     * Element indices 0 to 9 must stay in the same order across the descriptor, childSerializers,
     * the deserialize switch, the constructor bit masks and write$Self$app_storeRelease, because
     * each of them works by position rather than by name.
     */
    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // Builds the singleton and its descriptor once, at class load; the count of 10 passed
            // to the descriptor must match the number of addElement calls below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.AuthResponse", serializer, 10);
            // The second argument marks the element as optional: token is the only one declared
            // required, and the other nine may be missing from input.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("userId", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("wechat", true);
            pluginGeneratedSerialDescriptor.addElement("apple", true);
            pluginGeneratedSerialDescriptor.addElement("shortId", true);
            pluginGeneratedSerialDescriptor.addElement("hasPassword", true);
            pluginGeneratedSerialDescriptor.addElement("canSetPassword", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order; nullable wrappers let userId, phone,
         * email, nickname and shortId carry null, while the four flags use the plain boolean
         * serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer userIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nicknameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer shortIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, userIdSerializer, phoneSerializer, emailSerializer, nicknameSerializer, booleanSerializer, booleanSerializer, shortIdSerializer, booleanSerializer, booleanSerializer};
        }

        /**
         * Reads elements in whatever order the decoder reports their indices, so a field may
         * arrive before or after the others.
         */
        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String token = null;
            Long userId = null;
            String phone = null;
            String email = null;
            String nickname = null;
            String shortId = null;
            // Bit n is set once element n has been read; for input holding only token and wechat,
            // seen ends as 1 | 32 = 33.
            int seen = 0;
            boolean wechat = false;
            boolean apple = false;
            boolean hasPassword = false;
            boolean canSetPassword = false;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and any index outside 0 to 9 raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The local's current value is passed along with the serializer; null is
                        // an accepted result here, unlike for token.
                        userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, userId);
                        seen |= 2;
                        break;
                    case 2:
                        phone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phone);
                        seen |= 4;
                        break;
                    case 3:
                        email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                        seen |= 8;
                        break;
                    case 4:
                        nickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, nickname);
                        seen |= 16;
                        break;
                    case 5:
                        wechat = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        apple = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        shortId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shortId);
                        seen |= 128;
                        break;
                    case 8:
                        hasPassword = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        canSetPassword = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure, after the loop and before the object
            // is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Hands the mask to the marker constructor, which checks token and replaces unseen
            // optional fields with defaults; the locals already start as null or false, so both
            // paths give the same values.
            return new AuthResponse(seen, token, userId, phone, email, nickname, wechat, apple, shortId, hasPassword, canSetPassword, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app_storeRelease emit the elements, then closes it;
         * elements must be written between these two calls.
         */
        public final void serialize(Encoder encoder, AuthResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AuthResponse.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthResponse) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Built by deserialize with its seen mask as i; the marker argument is not read.
     */
    public AuthResponse(int i, String token, Long userId, String phone, String email, String nickname, boolean wechat, boolean apple, String shortId, boolean hasPassword, boolean canSetPassword, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n of i is set when element n was present in the input; only token is required.
        if (1 != (i & 1)) {
            // Runs when bit 0 is clear, passing the mask, the required mask 1 and the descriptor
            // to z0_2.j.
            z0_2.j(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        // Each optional field takes the decoded value only when its bit is set and is null
        // otherwise; for mask 33, userId, phone, email, nickname and shortId become null.
        if ((i & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((i & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((i & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((i & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        // Flags follow the same rule with false as the default; for mask 33, wechat keeps its
        // decoded value, and apple, hasPassword and canSetPassword become false.
        if ((i & 32) == 0) {
            this.wechat = false;
        } else {
            this.wechat = wechat;
        }
        if ((i & 64) == 0) {
            this.apple = false;
        } else {
            this.apple = apple;
        }
        if ((i & 128) == 0) {
            this.shortId = null;
        } else {
            this.shortId = shortId;
        }
        if ((i & 256) == 0) {
            this.hasPassword = false;
        } else {
            this.hasPassword = hasPassword;
        }
        if ((i & 512) == 0) {
            this.canSetPassword = false;
        } else {
            this.canSetPassword = canSetPassword;
        }
    }

    /**
     * Writes the fields in index order; compositeEncoder must be a JsonStreamEncoder, or the cast
     * throws ClassCastException.
     */
    public static final void write$Self$app_storeRelease(AuthResponse authResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        JsonStreamEncoder encoder = (JsonStreamEncoder) compositeEncoder;
        // token is written unconditionally because it is required.
        encoder.encodeStringElement(serialDescriptor, 0, authResponse.token);
        // An optional element is written when the encoder asks for defaults or when its value
        // differs from the default, so a null userId is normally left out; on decode it comes back
        // as null.
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.userId != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, authResponse.userId);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.phone != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, authResponse.phone);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.email != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, authResponse.email);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.nickname != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, authResponse.nickname);
        }
        // For flags the default is false: wechat set to true is written, and wechat set to false
        // is left out unless defaults are requested. On decode an omitted flag becomes false
        // again, so the round trip keeps its value.
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.wechat) {
            encoder.encodeBooleanElement(serialDescriptor, 5, authResponse.wechat);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.apple) {
            encoder.encodeBooleanElement(serialDescriptor, 6, authResponse.apple);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.shortId != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, authResponse.shortId);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.hasPassword) {
            encoder.encodeBooleanElement(serialDescriptor, 8, authResponse.hasPassword);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || authResponse.canSetPassword) {
            encoder.encodeBooleanElement(serialDescriptor, 9, authResponse.canSetPassword);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) other;
        // Compares all ten fields, using areEqual so that two null strings or two null userIds
        // count as equal.
        return Intrinsics.areEqual(this.token, authResponse.token) && Intrinsics.areEqual(this.userId, authResponse.userId) && Intrinsics.areEqual(this.phone, authResponse.phone) && Intrinsics.areEqual(this.email, authResponse.email) && Intrinsics.areEqual(this.nickname, authResponse.nickname) && this.wechat == authResponse.wechat && this.apple == authResponse.apple && Intrinsics.areEqual(this.shortId, authResponse.shortId) && this.hasPassword == authResponse.hasPassword && this.canSetPassword == authResponse.canSetPassword;
    }

    public final boolean getApple() {
        return this.apple;
    }

    public final boolean getCanSetPassword() {
        return this.canSetPassword;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getHasPassword() {
        return this.hasPassword;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getShortId() {
        return this.shortId;
    }

    public final String getToken() {
        return this.token;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final boolean getWechat() {
        return this.wechat;
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, with each null field adding
     * 0; a field added to equals must also be mixed in here, so that equal objects keep hashing
     * alike.
     */
    @Override
    public int hashCode() {
        // Calls token.hashCode() directly, so this relies on token being non-null.
        int tokenHash = this.token.hashCode() * 31;
        Long userId = this.userId;
        int userIdHash = (tokenHash + (userId == null ? 0 : userId.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (userIdHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        int emailHash = (phoneHash + (email == null ? 0 : email.hashCode())) * 31;
        String nickname = this.nickname;
        // Adds nickname's hash, then passes the running value, first with wechat and then with
        // apple, to StringBuilders.mixBoolean with 31.
        int flagsHash = StringBuilders.mixBoolean(StringBuilders.mixBoolean((emailHash + (nickname == null ? 0 : nickname.hashCode())) * 31, this.wechat, 31), this.apple, 31);
        String shortId = this.shortId;
        // canSetPassword, the last field, is added without a further multiply.
        return Boolean.hashCode(this.canSetPassword) + StringBuilders.mixBoolean((flagsHash + (shortId != null ? shortId.hashCode() : 0)) * 31, this.hasPassword, 31);
    }

    @Override
    public String toString() {
        // Renders as AuthResponse(token=..., userId=..., ..., canSetPassword=...) in field order,
        // and null fields print as null.
        String token = this.token;
        Long userId = this.userId;
        String phone = this.phone;
        String email = this.email;
        String nickname = this.nickname;
        boolean wechat = this.wechat;
        boolean apple = this.apple;
        String shortId = this.shortId;
        boolean hasPassword = this.hasPassword;
        boolean canSetPassword = this.canSetPassword;
        StringBuilder builder = new StringBuilder("AuthResponse(token=");
        builder.append(token);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", phone=");
        // appendFields receives the phone value, the email label and value, and the nickname
        // label, so the next append supplies the nickname value.
        HashCombiner.appendFields(builder, phone, ", email=", email, ", nickname=");
        builder.append(nickname);
        builder.append(", wechat=");
        builder.append(wechat);
        builder.append(", apple=");
        builder.append(apple);
        builder.append(", shortId=");
        builder.append(shortId);
        builder.append(", hasPassword=");
        builder.append(hasPassword);
        builder.append(", canSetPassword=");
        builder.append(canSetPassword);
        builder.append(")");
        return builder.toString();
    }
}
