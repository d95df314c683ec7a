// Stands for androidx.compose.material3.ButtonDefaults under a readable name (material.ButtonDefaults): ContentPadding (the real PaddingValues), buttonColors(containerColor, contentColor, composer, defaults) = w0.u_2.a.
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    public static final PaddingValues ContentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return w0.u_2.a(containerColor, contentColor, composer, defaults);
    }
}
