// Stands for no library class: R8-outlined step of a Kotlin data-class hashCode ((h + Boolean.hashCode(b)) * m).
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
