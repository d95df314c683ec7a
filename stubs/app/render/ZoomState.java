// Stands for androidx.compose.ui.graphics.ImageBitmap (made-up name app.render.ZoomState): the real interface, as ZoomCardContent hands the dialog's artwork to EggyZoomCardKt.padScaledContent / zoomCardContent.
package app.render;

public interface ZoomState extends androidx.compose.ui.graphics.ImageBitmap {
}
