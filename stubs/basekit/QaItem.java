// Stands for kotlin.Pair (alias of n9.j_2): the pair handed to maps.MapBuilders.mapOf.
package basekit;

public class QaItem<A, B> extends n9.j_2<A, B> {
    public QaItem(A first, B second) {
        super(first, second);
    }
}
