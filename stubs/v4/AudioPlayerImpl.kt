// Stands for androidx.media3.exoplayer.ExoPlayerImpl (readable alias v4.AudioPlayerImpl): volume (field), verifyApplicationThread, setVolume, and the ExoPlayer members
package v4

import androidx.media3.exoplayer.ExoPlayer

/**
 * ExoPlayerImpl is package-private, so this wraps the real player that v4.PlayerBuilder builds and
 * is an ExoPlayer itself. The Java reads the volume field right after verifyApplicationThread (an
 * inlined getVolume), so that call refreshes it; setVolume keeps it current too.
 */
class AudioPlayerImpl(private val real: ExoPlayer) : AudioPlayer, ExoPlayer by real {
    @JvmField
    var volume: Float = real.volume

    fun verifyApplicationThread() {
        // The real getVolume checks the application thread first.
        volume = real.volume
    }

    override fun setVolume(volume: Float) {
        real.volume = volume
        this.volume = real.volume
    }
}
