// Stands for kotlin.sequences.GeneratorSequence$iterator$1 (minified as g1.d_2): new d_2(sequence) = the sequence's iterator; hasNext / next as the real one.
package g1;

import java.util.Iterator;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Iterator {
    private final Iterator real;

    public d_2(Sequence sequence) {
        real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
