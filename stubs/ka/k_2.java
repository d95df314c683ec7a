// Stands for kotlin.text.MatcherMatchResult (minified as ka.k_2): field a = matcher, a() = getGroupValues (a ka.j_2), next.
package ka;

import java.util.List;
import java.util.regex.Matcher;

public class k_2 implements i_2 {
    public final Matcher a;
    private final CharSequence input;

    public k_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    /**
     * Makes a new list on each call, unlike Kotlin's groupValues, which caches one.
     */
    public final List<String> a() {
        return new j_2(a);
    }

    @Override
    public final i_2 next() {
        int end = a.end();
        int nextIndex = end + (end == a.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher next = a.pattern().matcher(input);
        return next.find(nextIndex) ? new k_2(next, input) : null;
    }
}
