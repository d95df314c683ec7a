// Stands for kotlin.text.Regex (minified as ka.m_2; the real class is final, so this holds one): a = find, d = replace(transform first, input), e = replace(input, replacement), f = split. Matches are ka.k_2.
package ka;

import java.util.List;
import java.util.regex.Matcher;

public class m_2 {
    protected final kotlin.text.Regex real;

    public m_2(String pattern) {
        this.real = new kotlin.text.Regex(pattern);
    }

    // R8's constructor with a merged-class id (always 0 here); the pattern is compiled as by Regex(String).
    public m_2(String pattern, int classId) {
        this(pattern);
    }

    // Holds a real Regex that enters the Java from Kotlin code.
    public m_2(kotlin.text.Regex real) {
        this.real = real;
    }

    public final k_2 a(CharSequence input) {
        Matcher matcher = real.toPattern().matcher(input);
        return matcher.find(0) ? new k_2(matcher, input) : null;
    }

    public final String d(kotlin.jvm.functions.Function1<? super i_2, ? extends CharSequence> transform, CharSequence input) {
        k_2 match = a(input);
        if (match == null) {
            return input.toString();
        }
        int lastStart = 0;
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        do {
            k_2 found = match;
            sb.append(input, lastStart, found.a.start());
            sb.append(transform.invoke(found));
            lastStart = found.a.end();
            match = (k_2) found.next();
        } while (lastStart < length && match != null);
        if (lastStart < length) {
            sb.append(input, lastStart, length);
        }
        return sb.toString();
    }

    public final String e(CharSequence input, String replacement) {
        return real.replace(input, replacement);
    }

    public final List<String> f(CharSequence input) {
        return real.split(input, 0);
    }
}
