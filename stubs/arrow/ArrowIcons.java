// Stands for the lazily built icon's private cache field in androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt (Icons.AutoMirrored.Filled.KeyboardArrowLeft, readable name arrow.ArrowIcons): keyboardArrowLeft = the cached ImageVector, null until the Java builds the icon and stores it.
package arrow;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowIcons {
    private ArrowIcons() {
    }

    public static ImageVector keyboardArrowLeft;
}
