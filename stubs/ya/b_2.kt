// Stands for kotlinx.serialization.internal.ListLikeDescriptor (minified as ya.b_2; ArrayListClassDesc and the set descriptors): a view of the real collection descriptor, the type of ya.c_2.c.
package ya

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(private val original: SerialDescriptor) : SerialDescriptor by original {
    override fun equals(other: Any?): Boolean = original == (if (other is b_2) other.original else other)

    override fun hashCode(): Int = original.hashCode()

    override fun toString(): String = original.toString()
}
