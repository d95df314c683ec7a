// Stands for retrofit2.converter.kotlinx.serialization.Factory (minified as u7.a_2): <init>(contentType, serializer)
package u7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.Factory;

/** A converter factory that forwards to the real one made from the wrapped arguments. */
public final class a_2 extends Converter.Factory {
    private final Factory real;

    public a_2(cb.u_2 contentType, b_2 serializer) {
        this.real = new Factory(contentType.real, serializer.real);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
