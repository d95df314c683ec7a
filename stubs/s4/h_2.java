// Stands for androidx.media3.datasource.DataSource (minified as s4.h_2): addTransferListener and open take the stand-in types
package s4;

import java.io.IOException;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/** Is a real DataSource; the real calls are handed to the stand-in overloads with their argument wrapped. */
public interface h_2 extends DataSource {
    void addTransferListener(i0_2 transferListener);

    long open(n_2 dataSpec) throws IOException;

    @Override
    default void addTransferListener(TransferListener transferListener) {
        if (transferListener instanceof i0_2) {
            addTransferListener((i0_2) transferListener);
            return;
        }
        // A listener that is not an i0_2 gets a new wrapper on every call, so adding it twice
        // registers it twice, where BaseDataSource would skip the repeat.
        addTransferListener(new i0_2() {
            @Override
            public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                transferListener.onTransferInitializing(source, dataSpec, isNetwork);
            }

            @Override
            public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                transferListener.onTransferStart(source, dataSpec, isNetwork);
            }

            @Override
            public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
                transferListener.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
            }

            @Override
            public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
                transferListener.onTransferEnd(source, dataSpec, isNetwork);
            }
        });
    }

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return open(new n_2(dataSpec));
    }
}
