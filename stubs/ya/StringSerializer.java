// Stands for kotlinx.serialization.internal.StringSerializer (alias of ya.n1_2): a, INSTANCE.
package ya;

public class StringSerializer extends n1_2 {
    public static final StringSerializer a = new StringSerializer();
    public static final StringSerializer INSTANCE = a;

    private StringSerializer() {
    }
}
