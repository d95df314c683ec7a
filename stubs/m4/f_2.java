// Stands for androidx.media3.common.BundleListRetriever (minified as m4.f_2): <init>(list) = new BundleListRetriever(list). BundleListRetriever is final, so this holds the real one.
package m4;

import android.os.Bundle;
import androidx.media3.common.BundleListRetriever;

import java.util.List;

public final class f_2 {
    public final BundleListRetriever real;

    @SuppressWarnings("unchecked")
    public f_2(o7.a1_2 list) {
        this.real = new BundleListRetriever((List<Bundle>) (List<?>) list.real);
    }
}
