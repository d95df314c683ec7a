// Stands for kotlin.text.MatcherMatchResult$groupValues$1 (minified as ka.j_2): the group values list; a group that did not match reads as "".
package ka;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class j_2 extends AbstractList<String> {
    private final Matcher matcher;

    public j_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
