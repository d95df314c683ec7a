// Stands for androidx.compose.material3.TypographyKt (minified as w0.f6_2): a = LocalTypography, as an a1.m3_2 over MaterialBridge.TYPOGRAPHY, so reading it gives the e6_2 wrapper of the current real typography.
package w0;

public final class f6_2 {
    public static final a1.m3_2 a = new a1.m3_2(MaterialBridge.TYPOGRAPHY);

    private f6_2() {
    }
}
