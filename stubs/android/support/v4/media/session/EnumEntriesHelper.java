// Stands for kotlin.enums.EnumEntriesKt (named android.support.v4.media.session.EnumEntriesHelper): enumEntries.
package android.support.v4.media.session;

import kotlin.enums.EnumEntries;

public final class EnumEntriesHelper {
    private EnumEntriesHelper() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
