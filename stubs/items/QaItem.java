// Stands for kotlin.Pair (named items.QaItem; alias of n9.j_2): <init>(first, second).
package items;

public class QaItem<A, B> extends n9.j_2<A, B> {
    public QaItem(A first, B second) {
        super(first, second);
    }
}
