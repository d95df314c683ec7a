// Stands for okhttp3.internal.Util (minified as db.b_2): b = checkDuration("timeout", duration, unit)
package db;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
