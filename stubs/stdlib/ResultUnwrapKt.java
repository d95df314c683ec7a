// Stands for kotlin.Result.exceptionOrNull-impl: exceptionOrNull.
package stdlib;

public final class ResultUnwrapKt {
    private ResultUnwrapKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return n9.m_2.a(result);
    }
}
