// Stands for the lazily built icon's private cache field in androidx.compose.material.icons.filled.CheckKt (Icons.Check, readable name check.CheckIcons): check = the cached ImageVector, null until the Java builds the icon and stores it.
package check;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIcons {
    private CheckIcons() {
    }

    public static ImageVector check;
}
