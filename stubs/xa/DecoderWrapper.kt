// Stands for the real decoder handed to the Java serializers (kotlinx.serialization.json.internal.StreamingJsonDecoder at run time): a wrapper that is every Decoder and CompositeDecoder stand-in (xa.d_2, xa.b_2 and their aliases).
package xa

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Made where a real decoder enters the Java serializers (ya.b0_2's bridge, and beginStructure).
 * The kotlinx decoders (AbstractDecoder, the JSON decoders) are Decoder and CompositeDecoder at
 * once, so one real object backs both roles.
 */
class DecoderWrapper(private val real: Decoder) :
    d_2, xa.Decoder, encoding.Decoder,
    b_2, xa.CompositeDecoder, encoding.CompositeDecoder,
    Decoder by real, CompositeDecoder by (real as CompositeDecoder) {

    override val serializersModule: SerializersModule
        get() = real.serializersModule

    override fun beginStructure(descriptor: SerialDescriptor): DecoderWrapper =
        wrap(real.beginStructure(descriptor) as Decoder)

    companion object {
        /** Wraps a real decoder; one that is already a wrapper is handed back as is. */
        @JvmStatic
        fun wrap(decoder: Decoder): DecoderWrapper = decoder as? DecoderWrapper ?: DecoderWrapper(decoder)
    }
}
