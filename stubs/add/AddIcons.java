// Stands for the lazily built icon's private cache field in androidx.compose.material.icons.filled.AddKt (Icons.Add, readable name add.AddIcons): add = the cached ImageVector, null until the Java builds the icon and stores it.
package add;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AddIcons {
    private AddIcons() {
    }

    public static ImageVector add;
}
