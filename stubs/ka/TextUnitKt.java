// Stands for dagger.hilt.android.EntryPointAccessors (named ka.TextUnitKt): fromApplication.
package ka;

import android.content.Context;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
