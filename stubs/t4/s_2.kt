// Stands for androidx.media3.datasource.cache.NoOpCacheEvictor (minified as t4.s_2): <init>()
package t4

import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor

class s_2 : CacheEvictor by NoOpCacheEvictor()
