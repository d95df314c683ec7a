// Stands for the same R8-outlined helpers as n3.a_2 under readable names (n3.HashCombiner): combineInt(value, hash, 31), combineString(hash, 31, string), combineObject / combine(hash, 31, object) = one data-class hashCode step; appendFields(builder, a, b, c, d) = four appends.
package n3;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return a_2.a(value, hash, multiplier);
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return a_2.b(hash, multiplier, value);
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return a_2.c(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return a_2.c(hash, multiplier, value);
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        a_2.o(builder, a, b, c, d);
    }
}
