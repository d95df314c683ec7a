// Stands for kotlin.text.Regex$findAll$2 (minified as ka.l_2): a = INSTANCE, the function MatchResult::next.
package ka;

public final class l_2 implements ba.c_2<i_2, i_2> {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public i_2 invoke(i_2 match) {
        return match.next();
    }
}
