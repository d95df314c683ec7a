// Stands for kotlin.Result (readable name, member exceptionOrNull-impl): exceptionOrNull.
package kotlincore;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return n9.m_2.a(result);
    }
}
