// Stands for okhttp3.OkHttpClient (alias of cb.y_2)
package cb;

public class OkHttpClient extends y_2 {
    public OkHttpClient(x_2 builder) {
        super(builder);
    }
}
