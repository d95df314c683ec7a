// Stands for kotlinx.serialization.json.JsonBuilder (minified as za.f_2): fields a = encodeDefaults, b = explicitNulls, c = ignoreUnknownKeys (R8 field order), plus ignoreUnknownKeys of the readable aliases; jsondsl.JsonFactory copies them to the real builder.
package za;

import kotlinx.serialization.json.JsonBuilder;

public class f_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean ignoreUnknownKeys;

    /** Starts from the real builder's current settings. */
    protected f_2(JsonBuilder real) {
        a = real.getEncodeDefaults();
        b = real.getExplicitNulls();
        c = real.getIgnoreUnknownKeys();
        ignoreUnknownKeys = real.getIgnoreUnknownKeys();
    }

    /** Writes the settings back; c and ignoreUnknownKeys are one setting, the one changed wins. */
    public final void applyTo(JsonBuilder real) {
        boolean before = real.getIgnoreUnknownKeys();
        real.setEncodeDefaults(a);
        real.setExplicitNulls(b);
        real.setIgnoreUnknownKeys(c != before ? c : ignoreUnknownKeys);
    }
}
