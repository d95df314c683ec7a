// Stands for kotlin.Result (minified as n9.m_2): a = exceptionOrNull-impl.
package n9;

public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
