// Stands for kotlin.enums.EnumEntries (minified as u9.a_2; the real interface is sealed for Kotlin only): a read-only list holding the real EnumEntries, itself an EnumEntries so it also fits fields typed kotlin.enums.EnumEntries.
package u9;

import java.util.AbstractList;
import java.util.List;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E> {
    private final List<E> real;

    public a_2(kotlin.enums.EnumEntries<E> real) {
        this.real = real;
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
