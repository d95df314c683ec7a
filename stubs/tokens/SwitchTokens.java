// Stands for androidx.compose.material3.tokens.SwitchTokens under a readable name (tokens.SwitchTokens): TrackOutlineWidth (Dp as float, getTrackOutlineWidth-D9Ej5fM).
package tokens;

public final class SwitchTokens {
    public static final float TrackOutlineWidth = (float) w0.MaterialBridge.call(w0.MaterialBridge.virtualHandle(
            androidx.compose.material3.tokens.SwitchTokens.class, "getTrackOutlineWidth-D9Ej5fM", float.class),
            androidx.compose.material3.tokens.SwitchTokens.INSTANCE);

    private SwitchTokens() {
    }
}
