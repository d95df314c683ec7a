// Stands for kotlin.collections.builders.ListBuilder (readable alias app.collections.StringListBuilder): add; made by app.result.ResultUtils.newStringList, finished by toList
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListBuilder {
    private final ArrayList<String> items = new ArrayList<>();

    public boolean add(String item) {
        return items.add(item);
    }

    /** The built list, read-only as buildList gives it. */
    public List<String> build() {
        return Collections.unmodifiableList(items);
    }
}
