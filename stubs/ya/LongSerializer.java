// Stands for kotlinx.serialization.internal.LongSerializer (alias of ya.o0_2): a, INSTANCE.
package ya;

public class LongSerializer extends o0_2 {
    public static final LongSerializer a = new LongSerializer();
    public static final LongSerializer INSTANCE = a;

    private LongSerializer() {
    }
}
