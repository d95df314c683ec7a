// Stands for okhttp3.OkHttpClient (minified as cb.y_2): <init>(builder), c = newCall
package cb;

/** Is the real client, so it can be handed to Retrofit and other real APIs. */
public class y_2 extends okhttp3.OkHttpClient {
    public y_2(x_2 builder) {
        super(builder.applied());
    }

    public e_2 c(b0_2 request) {
        return new gb.i_2(newCall(request.real));
    }
}
