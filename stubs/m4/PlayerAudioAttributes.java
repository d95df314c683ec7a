// Stands for androidx.media3.common.AudioAttributes (readable alias m4.PlayerAudioAttributes): <init>(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior)
package m4;

import androidx.media3.common.AudioAttributes;

/** The real constructor is private; the same five values are set through the real builder. */
public final class PlayerAudioAttributes {
    public final AudioAttributes real;

    public PlayerAudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior) {
        this.real = new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .setSpatializationBehavior(spatializationBehavior)
                .build();
    }
}
