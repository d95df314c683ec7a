// Stands for androidx.compose.ui.text.input.TextInputSession (minified as b3.g0_2), shape only: new g0_2(service, platformService) records both.
package b3;

public final class g0_2 {
    public final b0_2 a;
    public final v_2 b;

    public g0_2(b0_2 service, v_2 platformService) {
        this.a = service;
        this.b = platformService;
    }
}
