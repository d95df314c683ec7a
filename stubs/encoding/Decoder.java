// Stands for kotlinx.serialization.encoding.Decoder (alias of xa.d_2): beginStructure, c.
package encoding;

public interface Decoder extends xa.d_2 {
}
