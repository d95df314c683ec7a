// Stands for the outlined throw of kotlin's checkNotNull (made-up package): illegalState throws IllegalStateException(message).
package checks;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
