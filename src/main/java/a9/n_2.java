package a9;

import android.webkit.WebView;
import com.dorrevo.app.ui.LegalScreenKt;

/**
 * R8 lambda group of one-argument blocks over an int and a string, picked by the last constructor
 * argument: 0 is LegalScreenKt.LegalScreen's AndroidView update (text zoom, then the URL).
 */
public final class n_2 implements ba.c_2<Object, Object> {
    private final int number;
    private final String text;
    private final int kind;

    public n_2(int number, String text, int kind) {
        this.number = number;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return LegalScreenKt.updateWebView(number, text, (WebView) arg);
            default:
                throw new IllegalArgumentException("n_2: no lambda " + kind);
        }
    }
}
