// Stands for androidx.media3.common.util.Util (readable alias media.MediaUtil): binarySearchFloor(array, value) = binarySearchFloor(array, value, inclusive true, stayInBounds true)
package media;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static int binarySearchFloor(collections.LongArray array, long value) {
        return Util.binarySearchFloor(array.real, value, true, true);
    }
}
