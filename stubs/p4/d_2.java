// Stands for androidx.media3.common.util.Assertions (minified as p4.d_2): h = checkStateNotNull(reference, errorMessage)
package p4;

import androidx.media3.common.util.Assertions;

public final class d_2 {
    private d_2() {
    }

    public static <T> T h(T reference, Object errorMessage) {
        return Assertions.checkStateNotNull(reference, errorMessage);
    }
}
