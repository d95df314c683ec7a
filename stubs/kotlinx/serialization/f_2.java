// Stands for kotlinx.serialization.SerializationException (minified as kotlinx.serialization.f_2): <init>(message)
package kotlinx.serialization;

public class f_2 extends SerializationException {
    public f_2(String message) {
        super(message);
    }
}
