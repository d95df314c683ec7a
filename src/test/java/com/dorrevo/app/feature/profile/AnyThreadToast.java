package com.dorrevo.app.feature.profile;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Lets a toast be made off the main thread. The compose test rule runs effects on an unconfined
 * dispatcher, so code after a repository call (which hops to IO) goes on on an IO thread, where
 * Android's Toast finds no looper; in the app that code is back on the main thread.
 */
@Implements(Toast.class)
public class AnyThreadToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        try {
            java.lang.reflect.Constructor<Toast> c = Toast.class.getDeclaredConstructor(Context.class, Looper.class);
            c.setAccessible(true);
            Toast toast = c.newInstance(context, Looper.getMainLooper());
            toast.setDuration(duration);
            toast.setText(text);
            return toast;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
