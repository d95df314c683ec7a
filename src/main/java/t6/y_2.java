package t6;

import android.os.Handler;
import android.os.Looper;

public final class y_2 extends s7.p_2 {
    public x_2 r;
    public boolean s;

    // Handler bound to the given looper.
    public final Handler h;

    public y_2(Looper looper) {
        super();
        // Anything posted through h runs on the given looper, not on the caller's thread.
        this.h = new Handler(looper);
    }
}
