// Stands for kotlinx.serialization.encoding.CompositeEncoder (alias of xa.c_2).
package serialencoding;

public interface CompositeEncoder extends xa.c_2 {
}
