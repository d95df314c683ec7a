/*
 * Holds an access record (an enforced flag, an optional entitled flag, status and trial-end
 * strings, and a list of free lesson ids) and converts it to and from any kotlinx.serialization
 * format. Decoding runs through $serializer.deserialize, which reads elements in whatever order
 * the format gives them and records each one found as a bit in a mask. The mask constructor then
 * uses that mask to fill every absent field with its default. Encoding runs through
 * $serializer.serialize, which opens a structure and delegates to write$Self, which leaves out
 * values still at their default. The shared $childSerializers array supplies the list serializer
 * to both directions, so the two stay consistent.
 */
package com.dorrevo.app.feature.entitlement;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccessView {
  public static final int $stable = 8;

  public static final com.dorrevo.app.feature.entitlement.AccessView.Companion Companion = new com.dorrevo.app.feature.entitlement.AccessView.Companion(null);

  // Only freeLessonIds needs a serializer built lazily; the other elements use the built-in ones.
  private static final Lazy[] $childSerializers = {
    null,
    null,
    null,
    null,
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> freeLessonIdsSerializer())
  };

  /**
   * Defaults to false when the input lacks this element; write$Self also treats false as the value
   * it may omit.
   */
  private final boolean enforced;

  /**
   * Null both when the element is absent and when the input carries an explicit null, so callers
   * cannot tell the two cases apart.
   */
  private final Boolean entitled;

  private final String status;

  private final String trialEndsAt;

  private final List<String> freeLessonIds;

  /**
   * Builds a new serializer on every call; the copy used for encoding and decoding comes from the
   * PUBLICATION lazy in $childSerializers. That lazy may run this more than once under concurrent
   * first use, but only one result is kept.
   */
  public static KSerializer freeLessonIdsSerializer() {
    return _childSerializers$_anonymous_();
  }

  public final Boolean getEntitled() {
    return this.entitled;
  }

  public final String getStatus() {
    return this.status;
  }

  public final String getTrialEndsAt() {
    return this.trialEndsAt;
  }

  /**
   * Writes the elements in index order 0 to 4, and these indexes must match the descriptor's
   * addElement order. Each element is written only if the encoder asks for defaults or the value
   * differs from its default (true for enforced, non-null for the rest). Example: with
   * enforced=false, status="ACTIVE" and everything else null, a format that omits defaults
   * receives only status.
   */
  public static final void write$Self$app_storeRelease(com.dorrevo.app.feature.entitlement.AccessView accessView, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    Lazy[] serializers = $childSerializers;
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || accessView.enforced) {
      compositeEncoder.encodeBooleanElement(serialDescriptor, 0, accessView.enforced);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || accessView.entitled != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, accessView.entitled);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || accessView.status != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, accessView.status);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || accessView.trialEndsAt != null) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, accessView.trialEndsAt);
    }
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || accessView.freeLessonIds != null) {
      // The first encode of this element forces the lazy, so the list serializer is built on
      // demand rather than at class load.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)serializers[4].getValue(), accessView.freeLessonIds);
    }
  }

  /**
   * Equality covers all five fields; freeLessonIds compares through List.equals, so the same ids
   * in a different order are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof com.dorrevo.app.feature.entitlement.AccessView)) {
      return false;
    }
    com.dorrevo.app.feature.entitlement.AccessView accessView = (com.dorrevo.app.feature.entitlement.AccessView)other;
    if (this.enforced != accessView.enforced) {
      return false;
    }
    if (!Intrinsics.areEqual(this.entitled, accessView.entitled)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, accessView.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trialEndsAt, accessView.trialEndsAt)) {
      return false;
    }
    return Intrinsics.areEqual(this.freeLessonIds, accessView.freeLessonIds);
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, which keeps the hash consistent with the null-safe areEqual checks
    // in equals.
    int enforcedHash = Boolean.hashCode(this.enforced);
    Boolean bool = this.entitled;
    int idsHash = 0;
    int entitledHash = (bool == null ? 0 : bool.hashCode());
    int statusHash = this.status == null ? 0 : this.status.hashCode();
    int trialEndsAtHash = this.trialEndsAt == null ? 0 : this.trialEndsAt.hashCode();
    List<String> list = this.freeLessonIds;
    if(list != null) {
      idsHash = list.hashCode();
    }
    // Folds the fields with multiplier 31 in declaration order. Example: enforced=false and all
    // other fields null gives 1237 * 31^4 = 1142395477, which still fits in an int.
    return (((enforcedHash * 0x1F + entitledHash) * 0x1F + statusHash) * 0x1F + trialEndsAtHash) * 0x1F + idsHash;
  }

  @Override
  public String toString() {
    return "AccessView(enforced=" + this.enforced + ", entitled=" + this.entitled + ", status=" + this.status + ", trialEndsAt=" + this.trialEndsAt + ", freeLessonIds=" + this.freeLessonIds + ")";
  }

  /**
   * Bit i of seen1 means element i was decoded: 1 enforced, 2 entitled, 4 status, 8 trialEndsAt,
   * 16 freeLessonIds. Example: seen1=5 keeps the passed enforced and status and resets the other
   * three to null. The marker argument is never read; it only makes this signature distinct.
   */
  public AccessView(int seen1, boolean enforced, Boolean entitled2, String status2, String trialEndsAt2, List list, SerializationConstructorMarker serializationConstructorMarker) {
    if((seen1 & 1) == 0) {
      this.enforced = false;
    }
    else {
      this.enforced = enforced;
    }
    if((seen1 & 2) == 0) {
      this.entitled = null;
    }
    else {
      this.entitled = entitled2;
    }
    if((seen1 & 4) == 0) {
      this.status = null;
    }
    else {
      this.status = status2;
    }
    if((seen1 & 8) == 0) {
      this.trialEndsAt = null;
    }
    else {
      this.trialEndsAt = trialEndsAt2;
    }
    if((seen1 & 16) == 0) {
      this.freeLessonIds = null;
    }
    else {
      this.freeLessonIds = list;
    }
  }

  /**
   * Wraps StringSerializer for use as the freeLessonIds element serializer; it is reached only
   * through freeLessonIdsSerializer and the lazy.
   */
  private static final KSerializer _childSerializers$_anonymous_() {
    return new ya.c_2(StringSerializer.INSTANCE, 0);
  }

  /**
   * A stateless singleton whose descriptor is built once in the static block and shared by every
   * encode and decode.
   */
  @n9.c_2
  public static final class $serializer implements GeneratedSerializer<com.dorrevo.app.feature.entitlement.AccessView> {
    public static final com.dorrevo.app.feature.entitlement.AccessView.$serializer INSTANCE = new com.dorrevo.app.feature.entitlement.AccessView.$serializer();

    public static final int $stable;

    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // The order of the addElement calls fixes the indexes 0 to 4 that write$Self, deserialize
      // and childSerializers rely on. Passing true marks each element optional, so input missing
      // any of them still decodes and takes the constructor defaults.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.entitlement.AccessView", INSTANCE, 5);
      generatedDescriptor.addElement("enforced", true);
      generatedDescriptor.addElement("entitled", true);
      generatedDescriptor.addElement("status", true);
      generatedDescriptor.addElement("trialEndsAt", true);
      generatedDescriptor.addElement("freeLessonIds", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
      Lazy[] serializers = com.dorrevo.app.feature.entitlement.AccessView.$childSerializers;
      // Must follow the descriptor order. enforced uses the plain BooleanSerializer because it
      // cannot be null, while the other four are wrapped as nullable.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)serializers[4].getValue())};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final com.dorrevo.app.feature.entitlement.AccessView deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = com.dorrevo.app.feature.entitlement.AccessView.$childSerializers;
      int seen = 0;
      boolean enforced = false;
      Boolean entitled = null;
      String status = null;
      String trialEndsAt = null;
      List freeLessonIds = null;
      boolean reading = true;
      while(reading) {
        // -1 marks the end of the structure. Any index outside 0 to 4 throws UnknownFieldException
        // and aborts the whole decode.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch(index) {
          case -1: {
            reading = false;
            break;
          }
          case 0: {
            enforced = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            seen |= 1;
            break;
          }
          case 1: {
            entitled = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, entitled);
            seen |= 2;
            break;
          }
          case 2: {
            status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
            seen |= 4;
            break;
          }
          case 3: {
            trialEndsAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, trialEndsAt);
            seen |= 8;
            break;
          }
          case 4: {
            freeLessonIds = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)serializers[4].getValue(), freeLessonIds);
            seen |= 16;
            break;
          }
          default: {
            throw new UnknownFieldException(index);
          }
        }
      }
      // The structure is closed before the object is built, so a format that rejects trailing
      // content fails here and no instance is returned.
      compositeDecoder.endStructure(serialDescriptor);
      // Passes the seen mask so that elements never read get the constructor defaults rather than
      // the loop's initial locals.
      return new com.dorrevo.app.feature.entitlement.AccessView(seen, enforced, entitled, status, trialEndsAt, freeLessonIds, null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
      return com.dorrevo.app.feature.entitlement.AccessView.$serializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, com.dorrevo.app.feature.entitlement.AccessView value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      // beginStructure and endStructure bracket write$Self, so every element it writes lands
      // inside one structure.
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      com.dorrevo.app.feature.entitlement.AccessView.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
      // AccessView has no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return com.dorrevo.app.feature.entitlement.AccessView.$serializer.INSTANCE;
    }
  }

}
