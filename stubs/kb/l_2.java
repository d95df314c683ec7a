// Stands for okhttp3.MediaType.Companion (minified as kb.l_2): s = get (toMediaType)
package kb;

import okhttp3.MediaType;

public final class l_2 {
    private l_2() {
    }

    public static cb.u_2 s(String mediaType) {
        return new cb.u_2(MediaType.get(mediaType));
    }
}
