// Stands for androidx.media3.common.MediaItem (readable alias m4.MediaEntry): fromUri
package m4;

import androidx.media3.common.MediaItem;

public final class MediaEntry {
    private MediaEntry() {
    }

    public static MediaItem fromUri(String uri) {
        return MediaItem.fromUri(uri);
    }
}
