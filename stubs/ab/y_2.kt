// Stands for kotlinx.serialization.json.internal.StreamingJsonEncoder (minified as ab.y_2): a wrapper around the real encoder, which is both Encoder and CompositeEncoder; y = encodeStringElement, x = encodeSerializableElement, w = encodeLongElement, s = encodeBooleanElement, v(index, value, descriptor) = encodeIntElement.
package ab

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Made where a real encoder enters the Java serializers (ya.b0_2's bridge, and beginStructure).
 * The kotlinx encoders (AbstractEncoder, the JSON encoders) are Encoder and CompositeEncoder at
 * once, so one real object backs both roles.
 */
class y_2(private val real: Encoder) :
    xa.e_2, xa.Encoder, encoding.Encoder,
    xa.c_2, xa.CompositeEncoder, encoding.CompositeEncoder, serialencoding.CompositeEncoder,
    ab.JsonStreamEncoder, json.JsonStreamEncoder, jsonencoding.JsonStreamEncoder, jsonio.JsonStreamEncoder,
    serial.JsonStreamEncoder, serialcore.JsonStreamEncoder, serialformat.JsonStreamEncoder,
    serialization.JsonStreamEncoder, serialjson.JsonStreamEncoder, streaming.JsonStreamEncoder,
    Encoder by real, CompositeEncoder by (real as CompositeEncoder) {

    override val serializersModule: SerializersModule
        get() = real.serializersModule

    override fun beginStructure(descriptor: SerialDescriptor): y_2 =
        wrap(real.beginStructure(descriptor) as Encoder)

    fun y(descriptor: SerialDescriptor, index: Int, value: String) =
        encodeStringElement(descriptor, index, value)

    fun <T> x(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        encodeSerializableElement(descriptor, index, serializer, value)

    fun w(descriptor: SerialDescriptor, index: Int, value: Long) =
        encodeLongElement(descriptor, index, value)

    fun s(descriptor: SerialDescriptor, index: Int, value: Boolean) =
        encodeBooleanElement(descriptor, index, value)

    fun v(index: Int, value: Int, descriptor: SerialDescriptor) =
        encodeIntElement(descriptor, index, value)

    companion object {
        /** Wraps a real encoder; one that is already a wrapper is handed back as is. */
        @JvmStatic
        fun wrap(encoder: Encoder): y_2 = encoder as? y_2 ?: y_2(encoder)
    }
}
