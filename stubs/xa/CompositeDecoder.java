// Stands for kotlinx.serialization.encoding.CompositeDecoder (alias of xa.b_2).
package xa;

public interface CompositeDecoder extends b_2 {
}
