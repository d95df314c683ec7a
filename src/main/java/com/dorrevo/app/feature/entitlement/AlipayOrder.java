/*
 * Carries the reply to an order request: a trade number plus an optional order string and an
 * optional pay URL, with kotlinx.serialization support. outTradeNo is never null (it falls back to
 * "" when absent), while orderStr and payUrl fall back to null. deserialize gathers elements into
 * a seen mask and passes it to the mask constructor, which applies those fallbacks. serialize
 * delegates to write$Self, which leaves out values still equal to their fallback.
 */
package com.dorrevo.app.feature.entitlement;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AlipayOrder {
  public static final com.dorrevo.app.feature.entitlement.AlipayOrder.Companion Companion = new com.dorrevo.app.feature.entitlement.AlipayOrder.Companion(null);

  private final String outTradeNo;

  private final String orderStr;

  private final String payUrl;

  public final String getOutTradeNo() {
    return this.outTradeNo;
  }

  public final String getPayUrl() {
    return this.payUrl;
  }

  public static final void write$Self$app_storeRelease(com.dorrevo.app.feature.entitlement.AlipayOrder self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // outTradeNo is left out when it equals "", and the other two when they are null, unless the
    // encoder requests defaults. A decoder then restores the same values through the constructor
    // fallbacks.
    if(output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.outTradeNo, "")) {
      output.encodeStringElement(serialDesc, 0, self.outTradeNo);
    }
    if(output.shouldEncodeElementDefault(serialDesc, 1) || self.orderStr != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.orderStr);
    }
    if(output.shouldEncodeElementDefault(serialDesc, 2) || self.payUrl != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.payUrl);
    }
  }

  /**
   * All three fields take part, compared null-safely through areEqual.
   */
  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof com.dorrevo.app.feature.entitlement.AlipayOrder)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.outTradeNo, ((com.dorrevo.app.feature.entitlement.AlipayOrder)other).outTradeNo)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.orderStr, ((com.dorrevo.app.feature.entitlement.AlipayOrder)other).orderStr)) {
      return false;
    }
    return Intrinsics.areEqual(this.payUrl, ((com.dorrevo.app.feature.entitlement.AlipayOrder)other).payUrl);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on outTradeNo without a null check. That holds because the mask constructor
    // substitutes "" when bit 1 is clear, and deserialize sets that bit only after
    // decodeStringElement returns a string.
    int outTradeNoHash = this.outTradeNo.hashCode();
    String order = this.orderStr;
    int payUrlHash = 0;
    int orderStrHash = order == null ? 0 : order.hashCode();
    String url = this.payUrl;
    if(url != null) {
      payUrlHash = url.hashCode();
    }
    // Example: outTradeNo="" with both optional fields null hashes to (0 * 31 + 0) * 31 + 0 = 0.
    return (outTradeNoHash * 0x1F + orderStrHash) * 0x1F + payUrlHash;
  }

  @Override
  public String toString() {
    return "AlipayOrder(outTradeNo=" + this.outTradeNo + ", orderStr=" + this.orderStr + ", payUrl=" + this.payUrl + ")";
  }

  /**
   * Bit 1 selects the passed outTradeNo over "", bit 2 orderStr over null, and bit 4 payUrl over
   * null; the marker argument is not read.
   */
  public AlipayOrder(int seen1, String outTradeNo, String orderStr, String payUrl2, SerializationConstructorMarker serializationConstructorMarker) {
    if((seen1 & 1) == 0) {
      this.outTradeNo = "";
    }
    else {
      this.outTradeNo = outTradeNo;
    }
    if((seen1 & 2) == 0) {
      this.orderStr = null;
    }
    else {
      this.orderStr = orderStr;
    }
    if((seen1 & 4) == 0) {
      this.payUrl = null;
    }
    else {
      this.payUrl = payUrl2;
    }
  }

  @n9.c_2
  public static final class $serializer implements GeneratedSerializer<com.dorrevo.app.feature.entitlement.AlipayOrder> {
    public static final com.dorrevo.app.feature.entitlement.AlipayOrder.$serializer INSTANCE = new com.dorrevo.app.feature.entitlement.AlipayOrder.$serializer();

    public static final int $stable;

    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // Three elements, all optional, whose order gives indexes 0 to 2 for write$Self, deserialize
      // and childSerializers.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.entitlement.AlipayOrder", INSTANCE, 3);
      generatedDescriptor.addElement("outTradeNo", true);
      generatedDescriptor.addElement("orderStr", true);
      generatedDescriptor.addElement("payUrl", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
      // Index 0 uses the plain string serializer because outTradeNo is non-null; indexes 1 and 2
      // accept null.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final com.dorrevo.app.feature.entitlement.AlipayOrder deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String outTradeNo = null;
      String orderStr = null;
      String payUrl = null;
      boolean reading = true;
      int seen = 0;
      while(reading) {
        // -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch(index) {
          case -1: {
            reading = false;
            break;
          }
          case 0: {
            // decodeStringElement does not yield null, so a present outTradeNo is always a real
            // string.
            outTradeNo = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
            break;
          }
          case 1: {
            orderStr = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, orderStr);
            seen |= 2;
            break;
          }
          case 2: {
            payUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, payUrl);
            seen |= 4;
            break;
          }
          default: {
            throw new UnknownFieldException(index);
          }
        }
      }
      // The structure is closed before the mask constructor applies defaults for any element not
      // seen.
      compositeDecoder.endStructure(serialDescriptor);
      return new com.dorrevo.app.feature.entitlement.AlipayOrder(seen, outTradeNo, orderStr, payUrl, null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
      return com.dorrevo.app.feature.entitlement.AlipayOrder.$serializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, com.dorrevo.app.feature.entitlement.AlipayOrder value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      com.dorrevo.app.feature.entitlement.AlipayOrder.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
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
      return com.dorrevo.app.feature.entitlement.AlipayOrder.$serializer.INSTANCE;
    }
  }

}
