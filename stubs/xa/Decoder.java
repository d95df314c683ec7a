// Stands for kotlinx.serialization.encoding.Decoder (alias of xa.d_2): c, beginStructure.
package xa;

public interface Decoder extends d_2 {
}
