// Stands for androidx.collection.ScatterSetKt (minified as l.n0_2): a = the shared empty set (EmptyScatterSet), as an l.g0_2 around an empty real set.
package l;

public final class n0_2 {
    public static final g0_2 a = new g0_2();
}
