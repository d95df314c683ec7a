// Stands for okhttp3.Response (minified as cb.f0_2; alias of cb.Response)
package cb;

public class f0_2 extends Response {
    public f0_2(okhttp3.Response real) {
        super(real);
    }
}
