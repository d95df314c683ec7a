// Stands for no library class: R8-outlined step of a Kotlin data-class hashCode ((h + Boolean.hashCode(b)) * m).
package helpers;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int combineHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
