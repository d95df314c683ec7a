// Stands for kotlinx.serialization.encoding.Encoder (alias of xa.e_2): beginStructure, c.
package encoding;

public interface Encoder extends xa.e_2 {
}
