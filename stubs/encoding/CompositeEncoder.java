// Stands for kotlinx.serialization.encoding.CompositeEncoder (alias of xa.c_2).
package encoding;

public interface CompositeEncoder extends xa.c_2 {
}
