// Stands for kotlin.enums.EnumEntriesKt (named android.support.v4.media.session.EnumEntriesSupport): entriesOf = enumEntries.
package android.support.v4.media.session;

import kotlin.enums.EnumEntries;

public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
