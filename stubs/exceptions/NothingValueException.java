// Stands for kotlin.KotlinNothingValueException (the real class is final, so a RuntimeException of its own; thrown only where control cannot reach).
package exceptions;

public final class NothingValueException extends RuntimeException {
    public NothingValueException() {
    }
}
