// Stands for androidx.media3.datasource.cache.SimpleCache (minified as t4.v_2): <init>(cacheDir, evictor, databaseProvider), g = getCachedBytes
package t4

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** SimpleCache is final; this is a Cache that forwards every call to one. */
class v_2(cacheDir: File, evictor: CacheEvictor, databaseProvider: DatabaseProvider) :
    Cache by SimpleCache(cacheDir, evictor, databaseProvider) {
    fun g(key: String, position: Long, length: Long): Long = getCachedBytes(key, position, length)
}
