// Stands for the lazily built icon's private cache field in androidx.compose.material.icons.filled.VerifiedKt (Icons.Verified, readable name icons.CachedIcons): verified = the cached ImageVector, null until the Java builds the icon and stores it.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CachedIcons {
    private CachedIcons() {
    }

    public static ImageVector verified;
}
