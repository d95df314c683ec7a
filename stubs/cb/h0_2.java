// Stands for okhttp3.ResponseBody (minified as cb.h0_2; alias of cb.ResponseBody)
package cb;

public class h0_2 extends ResponseBody {
    public h0_2(okhttp3.ResponseBody real) {
        super(real);
    }
}
