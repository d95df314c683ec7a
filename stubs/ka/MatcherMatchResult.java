// Stands for kotlin.text.MatcherMatchResult (alias of ka.k_2): field matcher.
package ka;

import java.util.regex.Matcher;

public class MatcherMatchResult extends k_2 {
    public final Matcher matcher;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        super(matcher, input);
        this.matcher = matcher;
    }
}
