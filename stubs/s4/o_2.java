// Stands for androidx.media3.datasource.DefaultDataSource.Factory (minified as s4.o_2): <init>(context, baseDataSourceFactory), a = context, b = baseDataSourceFactory, j = createDataSource
package s4;

import android.content.Context;

/** The real factory's createDataSource, over the same two fields. */
public final class o_2 implements g_2 {
    public final Context a;
    public final g_2 b;

    public o_2(Context context, g_2 baseDataSourceFactory) {
        this.a = context.getApplicationContext();
        this.b = baseDataSourceFactory;
    }

    @Override
    public h_2 j() {
        return new p_2(a, b.j());
    }
}
