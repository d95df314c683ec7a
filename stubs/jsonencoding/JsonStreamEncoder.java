// Stands for kotlinx.serialization.json.internal.StreamingJsonEncoder (alias; the wrapper class is ab.y_2, which implements this).
package jsonencoding;

public interface JsonStreamEncoder extends xa.c_2 {
}
