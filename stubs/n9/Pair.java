// Stands for kotlin.Pair (alias of n9.j_2): first, second read as fields.
package n9;

public class Pair<A, B> extends j_2<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
