// Stands for kotlinx.serialization.encoding.CompositeDecoder (alias of xa.b_2).
package encoding;

public interface CompositeDecoder extends xa.b_2 {
}
