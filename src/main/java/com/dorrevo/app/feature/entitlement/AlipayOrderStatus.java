/*
 * Reports the status of a payment order and classifies it: isPaid matches "PAID" exactly, and
 * isTerminal accepts "PAID", "CLOSED" or "REFUNDED". Both fields are non-null strings that fall
 * back to "" when absent, which the mask constructor applies using the seen bits collected in
 * deserialize. write$Self leaves out either field while it equals "", so encoding and decoding
 * agree on that fallback.
 */
package com.dorrevo.app.feature.entitlement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AlipayOrderStatus {
  public static final com.dorrevo.app.feature.entitlement.AlipayOrderStatus.Companion Companion = new com.dorrevo.app.feature.entitlement.AlipayOrderStatus.Companion(null);

  private final String outTradeNo;

  private final String status;

  public final String getStatus() {
    return this.status;
  }

  /**
   * The match is exact and case-sensitive, so "paid" or a missing status ("") gives false.
   */
  public final boolean isPaid() {
    return Intrinsics.areEqual(this.status, "PAID");
  }

  public static final void write$Self$app_storeRelease(com.dorrevo.app.feature.entitlement.AlipayOrderStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Each field is written only when it is not "" or when the encoder requests defaults.
    if(output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.outTradeNo, "")) {
      output.encodeStringElement(serialDesc, 0, self.outTradeNo);
    }
    if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.status, "")) {
      output.encodeStringElement(serialDesc, 1, self.status);
    }
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof com.dorrevo.app.feature.entitlement.AlipayOrderStatus)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.outTradeNo, ((com.dorrevo.app.feature.entitlement.AlipayOrderStatus)other).outTradeNo)) {
      return false;
    }
    return Intrinsics.areEqual(this.status, ((com.dorrevo.app.feature.entitlement.AlipayOrderStatus)other).status);
  }

  @Override
  public int hashCode() {
    // Example: outTradeNo="" and status="" give 0 + 0 * 31 = 0. Neither field can be null after
    // deserialization, so no null check is needed.
    return this.status.hashCode() + this.outTradeNo.hashCode() * 0x1F;
  }

  /**
   * A paid order counts as terminal too. Any other value, including "" and different casing, is
   * treated as still open.
   */
  public final boolean isTerminal() {
    return Intrinsics.areEqual(this.status, "PAID") || Intrinsics.areEqual(this.status, "CLOSED") || Intrinsics.areEqual(this.status, "REFUNDED");
  }

  @Override
  public String toString() {
    return "AlipayOrderStatus(outTradeNo=" + this.outTradeNo + ", status=" + this.status + ")";
  }

  /**
   * Bit 1 keeps the passed outTradeNo and bit 2 the passed status; a clear bit sets "" instead.
   */
  public AlipayOrderStatus(int seen1, String outTradeNo, String status2, SerializationConstructorMarker serializationConstructorMarker) {
    if((seen1 & 1) == 0) {
      this.outTradeNo = "";
    }
    else {
      this.outTradeNo = outTradeNo;
    }
    if((seen1 & 2) == 0) {
      this.status = "";
    }
    else {
      this.status = status2;
    }
  }

  @n9.c_2
  public static final class $serializer implements GeneratedSerializer<com.dorrevo.app.feature.entitlement.AlipayOrderStatus> {
    public static final com.dorrevo.app.feature.entitlement.AlipayOrderStatus.$serializer INSTANCE = new com.dorrevo.app.feature.entitlement.AlipayOrderStatus.$serializer();

    public static final int $stable;

    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // Two optional elements; their order fixes index 0 for outTradeNo and index 1 for status.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.entitlement.AlipayOrderStatus", INSTANCE, 2);
      generatedDescriptor.addElement("outTradeNo", true);
      generatedDescriptor.addElement("status", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
      // Both use the plain, non-nullable string serializer, so a null value in the input fails to
      // decode rather than becoming null.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final com.dorrevo.app.feature.entitlement.AlipayOrderStatus deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String outTradeNo = null;
      String status = null;
      int seen = 0;
      boolean reading = true;
      while(reading) {
        // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch(index) {
          case -1: {
            reading = false;
            break;
          }
          case 0: {
            outTradeNo = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
            break;
          }
          case 1: {
            status = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seen |= 2;
            break;
          }
          default: {
            throw new UnknownFieldException(index);
          }
        }
      }
      // Closing the structure comes before construction, so defaults apply only once the input has
      // been fully read.
      compositeDecoder.endStructure(serialDescriptor);
      return new com.dorrevo.app.feature.entitlement.AlipayOrderStatus(seen, outTradeNo, status, null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
      return com.dorrevo.app.feature.entitlement.AlipayOrderStatus.$serializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, com.dorrevo.app.feature.entitlement.AlipayOrderStatus value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      com.dorrevo.app.feature.entitlement.AlipayOrderStatus.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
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
      return com.dorrevo.app.feature.entitlement.AlipayOrderStatus.$serializer.INSTANCE;
    }
  }

}
