// Stands for okhttp3.Interceptor.Chain (minified as cb.s_2); the chain handed to cb.t_2 is an hb.f_2
package cb;

public interface s_2 {
}
