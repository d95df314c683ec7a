// Stands for kotlinx.serialization.encoding.CompositeEncoder (alias of xa.c_2).
package xa;

public interface CompositeEncoder extends c_2 {
}
