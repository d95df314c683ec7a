// Stands for kotlinx.serialization.encoding.Encoder (alias of xa.e_2): c, beginStructure.
package xa;

public interface Encoder extends e_2 {
}
