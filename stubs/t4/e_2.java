// Stands for androidx.media3.datasource.cache.CacheDataSource.Factory (minified as t4.e_2): a = cache, c = upstreamDataSourceFactory, d = flags, j = createDataSource
package t4;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;

/** Wraps the real (final) factory; the field writes are handed to it when a source is made. */
public final class e_2 implements s4.g_2 {
    public final CacheDataSource.Factory real = new CacheDataSource.Factory();
    public v_2 a;
    public DataSource.Factory c;
    public int d;

    @Override
    public f_2 j() {
        return new f_2(real.setCache(a).setUpstreamDataSourceFactory(c).setFlags(d).createDataSource());
    }
}
