// Stands for the API 34 helper that the text-classification menu uses before sending a PendingIntent (minified as b3.p_2; not on the catalogue's list; unsure): f(options) = options.setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOWED), returned.
package b3;

import android.app.ActivityOptions;
import android.os.Build;

public final class p_2 {
    private p_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
