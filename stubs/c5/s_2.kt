// Stands for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (minified as c5.s_2): <init>(dataSourceFactory), g = setLoadErrorHandlingPolicy
package c5

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/** Wraps the real (final) factory; as a MediaSource.Factory it is the real one. */
class s_2 private constructor(private val real: DefaultMediaSourceFactory) : MediaSource.Factory by real {
    constructor(dataSourceFactory: DataSource.Factory) : this(DefaultMediaSourceFactory(dataSourceFactory))

    fun g(policy: LoadErrorHandlingPolicy): s_2 {
        real.setLoadErrorHandlingPolicy(policy)
        return this
    }
}
