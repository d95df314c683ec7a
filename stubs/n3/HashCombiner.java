// Stands for no library class (member combine only): R8-outlined step of a Kotlin data-class hashCode ((h + x.hashCode()) * m).
package n3;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
