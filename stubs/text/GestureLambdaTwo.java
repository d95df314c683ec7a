// Stands for kotlin.text.Regex (made-up name text.GestureLambdaTwo): a wrapper holding the real Regex; matches = Regex.matches.
package text;

import kotlin.text.Regex;

public final class GestureLambdaTwo {
    private final Regex real;

    public GestureLambdaTwo(String pattern) {
        this.real = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return real.matches(input);
    }
}
