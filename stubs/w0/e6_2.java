// Stands for androidx.compose.material3.Typography (minified as w0.e6_2): a wrapper holding the real typography (field real) with the styles the Java reads as fields of the TextStyle stand-in w2.p0_2, in constructor order g = titleLarge, h = titleMedium, k = bodyMedium, l = bodySmall, m = labelLarge, n = labelMedium, o = labelSmall. Made by MaterialBridge.typography where MaterialTheme.typography enters the Java (f6_2.a).
package w0;

import androidx.compose.material3.Typography;

public final class e6_2 {
    public final Typography real;
    public final w2.p0_2 g;
    public final w2.p0_2 h;
    public final w2.p0_2 k;
    public final w2.p0_2 l;
    public final w2.p0_2 m;
    public final w2.p0_2 n;
    public final w2.p0_2 o;

    e6_2(Typography real) {
        this.real = real;
        this.g = MaterialBridge.as(w2.p0_2.class, real.getTitleLarge());
        this.h = MaterialBridge.as(w2.p0_2.class, real.getTitleMedium());
        this.k = MaterialBridge.as(w2.p0_2.class, real.getBodyMedium());
        this.l = MaterialBridge.as(w2.p0_2.class, real.getBodySmall());
        this.m = MaterialBridge.as(w2.p0_2.class, real.getLabelLarge());
        this.n = MaterialBridge.as(w2.p0_2.class, real.getLabelMedium());
        this.o = MaterialBridge.as(w2.p0_2.class, real.getLabelSmall());
    }
}
