// Stands for kotlinx.serialization.descriptors.PolymorphicKind (minified as wa.c_2): k = PolymorphicKind.OPEN (real).
package wa

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

object c_2 {
    @JvmField
    val k: SerialKind = PolymorphicKind.OPEN
}
