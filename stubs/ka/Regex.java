// Stands for kotlin.text.Regex (alias of ka.m_2): b = matchEntire, c = matches.
package ka;

import java.util.regex.Matcher;

public class Regex extends m_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public final k_2 b(CharSequence input) {
        Matcher matcher = real.toPattern().matcher(input);
        return matcher.matches() ? new k_2(matcher, input) : null;
    }

    public final boolean c(CharSequence input) {
        return real.matches(input);
    }
}
