// Stands for androidx.media3.datasource.DataSource.Factory (minified as s4.g_2): j = createDataSource
package s4;

import androidx.media3.datasource.DataSource;

/** Is a real DataSource.Factory; the real call is handed to j. */
public interface g_2 extends DataSource.Factory {
    h_2 j();

    @Override
    default DataSource createDataSource() {
        return j();
    }
}
