/*
 * Models a user record that is read and written as a structure of thirteen optional fields: a
 * nullable Long id, eight nullable strings and four booleans that default to false. The nested
 * $serializer decodes elements by index into locals, sets one mask bit for each field it sees and
 * passes the mask to the mask-taking constructor, so absent fields become null or false. Encoding
 * runs through write$Self$app_storeRelease, which skips fields still at their default. The element
 * order fixed in the descriptor's static block is the index used by childSerializers, deserialize,
 * the mask bits and the writer, so all four must change together.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import serialformat.JsonStreamEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import serialencoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serialinternal.PluginExceptionsKt;

import helpers.DataClassSupport;

import annotations.SerializerAnnotation;

/**
 * Equality, hashing and toString cover all thirteen fields, so two responses are equal only when
 * every field matches, nulls included.
 */
@Serializable
public final class UserResponse {
    /**
     * Declaration order matches descriptor element indices 0 to 12 and mask bits 1 << index; for
     * example passwordSetAt is element 12 and bit 4096.
     */
    private final Long id;
    private final String phone;
    private final String email;
    private final String nickname;
    private final String avatarUrl;
    private final String firstLaunchDate;
    private final String lastLoginAt;
    private final boolean wechat;
    private final boolean apple;
    private final String shortId;
    private final boolean hasPassword;
    private final boolean canSetPassword;
    private final String passwordSetAt;
    /**
     * Companion is created eagerly so Companion.serializer() can return the single $serializer
     * instance.
     */
    public static final UserResponse.Companion Companion = new UserResponse.Companion((DefaultConstructorMarker)null);

    // Used by the generated serializer; each bit of seenFields marks a field that was present in the input.
    public UserResponse(int seenFields, Long id, String phone, String email, String nickname, String avatarUrl, String firstLaunchDate, String lastLoginAt, boolean wechat, boolean apple, String shortId, boolean hasPassword, boolean canSetPassword, String passwordSetAt, SerializationConstructorMarker marker) {
        // Bit n corresponds to element index n, that is the value 1 << n. Example: seenFields = 5
        // (1 | 4) keeps id and email and leaves every other reference field null and every boolean
        // false, whatever the other arguments held.
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seenFields & 2) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }

        if ((seenFields & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }

        if ((seenFields & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }

        if ((seenFields & 16) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }

        if ((seenFields & 32) == 0) {
            this.firstLaunchDate = null;
        } else {
            this.firstLaunchDate = firstLaunchDate;
        }

        if ((seenFields & 64) == 0) {
            this.lastLoginAt = null;
        } else {
            this.lastLoginAt = lastLoginAt;
        }

        // When their bit is clear, booleans default to false rather than null, the same defaults
        // that write$Self$app_storeRelease compares against.
        if ((seenFields & 128) == 0) {
            this.wechat = false;
        } else {
            this.wechat = wechat;
        }

        if ((seenFields & 256) == 0) {
            this.apple = false;
        } else {
            this.apple = apple;
        }

        if ((seenFields & 512) == 0) {
            this.shortId = null;
        } else {
            this.shortId = shortId;
        }

        if ((seenFields & 1024) == 0) {
            this.hasPassword = false;
        } else {
            this.hasPassword = hasPassword;
        }

        if ((seenFields & 2048) == 0) {
            this.canSetPassword = false;
        } else {
            this.canSetPassword = canSetPassword;
        }

        // Bit 4096 is 1 << 12, the last element; a mask of 8191 (all thirteen bits set) keeps
        // every argument as passed.
        if ((seenFields & 4096) == 0) {
            this.passwordSetAt = null;
        } else {
            this.passwordSetAt = passwordSetAt;
        }
    }

    /**
     * Getters return stored values directly; a null means the field was either absent or
     * explicitly null in the input, and the two cases are not told apart.
     */
    public final Long getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getFirstLaunchDate() {
        return this.firstLaunchDate;
    }

    public final boolean getWechat() {
        return this.wechat;
    }

    public final boolean getApple() {
        return this.apple;
    }

    public final String getShortId() {
        return this.shortId;
    }

    public final boolean getHasPassword() {
        return this.hasPassword;
    }

    public final boolean getCanSetPassword() {
        return this.canSetPassword;
    }

    public final String getPasswordSetAt() {
        return this.passwordSetAt;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than building a new serializer, so every caller uses
         * the one descriptor created in the static block.
         */
        public final KSerializer serializer() {
            return (KSerializer)UserResponse.$serializer.INSTANCE;
        }

        private Companion() {
        }

    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order; null fields print as null.
        return "UserResponse(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ", nickname=" + this.nickname + ", avatarUrl=" + this.avatarUrl + ", firstLaunchDate=" + this.firstLaunchDate + ", lastLoginAt=" + this.lastLoginAt + ", wechat=" + this.wechat + ", apple=" + this.apple + ", shortId=" + this.shortId + ", hasPassword=" + this.hasPassword + ", canSetPassword=" + this.canSetPassword + ", passwordSetAt=" + this.passwordSetAt + ")";
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, and a null reference field
        // contributes 0, so with id null the result starts at 0. Booleans are folded in through
        // DataClassSupport.combineHash. The last field is added without a final multiply. The same
        // thirteen fields feed equals, which keeps the two consistent.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.firstLaunchDate == null ? 0 : this.firstLaunchDate.hashCode())) * 31;
        result = DataClassSupport.combineHash(DataClassSupport.combineHash((result + (this.lastLoginAt == null ? 0 : this.lastLoginAt.hashCode())) * 31, this.wechat, 31), this.apple, 31);
        result = DataClassSupport.combineHash(DataClassSupport.combineHash((result + (this.shortId == null ? 0 : this.shortId.hashCode())) * 31, this.hasPassword, 31), this.canSetPassword, 31);
        return result + (this.passwordSetAt == null ? 0 : this.passwordSetAt.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserResponse)) {
            return false;
        } else {
            UserResponse response = (UserResponse)other;
            // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as
            // different, so an absent field and an explicitly null one compare equal.
            if (!Intrinsics.areEqual(this.id, response.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, response.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, response.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, response.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarUrl, response.avatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstLaunchDate, response.firstLaunchDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastLoginAt, response.lastLoginAt)) {
                return false;
            } else if (this.wechat != response.wechat) {
                return false;
            } else if (this.apple != response.apple) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortId, response.shortId)) {
                return false;
            } else if (this.hasPassword != response.hasPassword) {
                return false;
            } else if (this.canSetPassword != response.canSetPassword) {
                return false;
            } else if (!Intrinsics.areEqual(this.passwordSetAt, response.passwordSetAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Fields still at their default value are written only when the output asks for defaults.
    public static final void write$Self$app_storeRelease(UserResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: when defaults are not requested, a response holding only id = 7 and wechat =
        // true writes elements 0 and 7 and nothing else. Decoding that output sets bits 1 and 128
        // and rebuilds an equal object, because the skipped fields come back as null or false.
        if (output.shouldEncodeElementDefault(serialDesc) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.id);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.phone);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.email);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.nickname);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.avatarUrl);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.firstLaunchDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.firstLaunchDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.lastLoginAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.lastLoginAt);
        }

        // Booleans are skipped only when false, the same default the mask-taking constructor
        // restores on read.
        if (output.shouldEncodeElementDefault(serialDesc) || self.wechat) {
            ((JsonStreamEncoder)output).encodeBooleanElement(serialDesc, 7, self.wechat);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.apple) {
            ((JsonStreamEncoder)output).encodeBooleanElement(serialDesc, 8, self.apple);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.shortId != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.shortId);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.hasPassword) {
            ((JsonStreamEncoder)output).encodeBooleanElement(serialDesc, 10, self.hasPassword);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.canSetPassword) {
            ((JsonStreamEncoder)output).encodeBooleanElement(serialDesc, 11, self.canSetPassword);
        }

        // The indices passed here must equal the descriptor's element positions; writing
        // passwordSetAt under another index would decode it into a different field.
        if (output.shouldEncodeElementDefault(serialDesc) || self.passwordSetAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.passwordSetAt);
        }

    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final UserResponse.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position equals element index. Reference fields get nullable wrappers so that
            // null is an accepted value, while booleans use the plain serializer because they
            // cannot be null.
            KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer emailSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nicknameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer avatarUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer firstLaunchDateSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer lastLoginAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer wechatSerializer = BooleanSerializer.INSTANCE;
            KSerializer appleSerializer = BooleanSerializer.INSTANCE;
            KSerializer shortIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer hasPasswordSerializer = BooleanSerializer.INSTANCE;
            KSerializer canSetPasswordSerializer = BooleanSerializer.INSTANCE;
            KSerializer passwordSetAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{idSerializer, phoneSerializer, emailSerializer, nicknameSerializer, avatarUrlSerializer, firstLaunchDateSerializer, lastLoginAtSerializer, wechatSerializer, appleSerializer, shortIdSerializer, hasPasswordSerializer, canSetPasswordSerializer, passwordSetAtSerializer};
        }

        @Override
        public final UserResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = UserResponse.$serializer.descriptor;
            // beginStructure must be paired with the endStructure call after the loop before the
            // object is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at the same defaults the constructor applies, so the values passed for
            // unseen fields never affect the result.
            Long id = null;
            String phone = null;
            String email = null;
            String nickname = null;
            String avatarUrl = null;
            String firstLaunchDate = null;
            String lastLoginAt = null;
            boolean wechat = false;
            boolean apple = false;
            String shortId = null;
            boolean hasPassword = false;
            boolean canSetPassword = false;
            String passwordSetAt = null;
            boolean reading = true;
            int seenFields = 0;

            // Reads element indices in whatever order the input supplies them until -1 marks the
            // end. Empty input ends at once with seenFields = 0, which yields an object with every
            // field null or false.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. The bit is set
                        // regardless of the decoded value, so an explicit null still marks id as
                        // seen.
                        id = (Long)input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                        seenFields |= 1;
                        break;
                    case 1:
                        phone = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phone);
                        seenFields |= 2;
                        break;
                    case 2:
                        email = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                        seenFields |= 4;
                        break;
                    case 3:
                        nickname = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickname);
                        seenFields |= 8;
                        break;
                    case 4:
                        avatarUrl = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, avatarUrl);
                        seenFields |= 16;
                        break;
                    case 5:
                        firstLaunchDate = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, firstLaunchDate);
                        seenFields |= 32;
                        break;
                    case 6:
                        lastLoginAt = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastLoginAt);
                        seenFields |= 64;
                        break;
                    case 7:
                        // A repeated boolean element is decoded again and overwrites the earlier
                        // value.
                        wechat = input.decodeBooleanElement(descriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        apple = input.decodeBooleanElement(descriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        shortId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, shortId);
                        seenFields |= 512;
                        break;
                    case 10:
                        hasPassword = input.decodeBooleanElement(descriptor, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        canSetPassword = input.decodeBooleanElement(descriptor, 11);
                        seenFields |= 2048;
                        break;
                    case 12:
                        passwordSetAt = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, passwordSetAt);
                        seenFields |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 aborts decoding with UnknownFieldException
                        // before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask lets the constructor tell seen fields from defaults; the trailing null
            // fills the marker parameter, which the constructor does not read.
            return new UserResponse(seenFields, id, phone, email, nickname, avatarUrl, firstLaunchDate, lastLoginAt, wechat, apple, shortId, hasPassword, canSetPassword, passwordSetAt, null);
        }

        /**
         * Rejects a null encoder or value, then opens a structure, leaves every per-field decision
         * to write$Self$app_storeRelease and closes the structure.
         */
        public final void serialize(Encoder encoder, UserResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = UserResponse.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UserResponse.write$Self$app_storeRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserResponse)value);
        }

        static {
            UserResponse.$serializer serializer = new UserResponse.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the element count of 13
            // matches the field count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.UserResponse", serializer, 13);
            // Every element is added as optional (true), so no field is ever reported missing and
            // the constructor falls back to defaults instead; the order of these calls assigns
            // indices 0 to 12.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("email", true);
            serialDescriptor.addElement("nickname", true);
            serialDescriptor.addElement("avatarUrl", true);
            serialDescriptor.addElement("firstLaunchDate", true);
            serialDescriptor.addElement("lastLoginAt", true);
            serialDescriptor.addElement("wechat", true);
            serialDescriptor.addElement("apple", true);
            serialDescriptor.addElement("shortId", true);
            serialDescriptor.addElement("hasPassword", true);
            serialDescriptor.addElement("canSetPassword", true);
            serialDescriptor.addElement("passwordSetAt", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }
}
