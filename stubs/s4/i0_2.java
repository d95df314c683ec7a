// Stands for androidx.media3.datasource.TransferListener (minified as s4.i0_2)
package s4;

import androidx.media3.datasource.TransferListener;

public interface i0_2 extends TransferListener {
}
