// Stands for retrofit2.BuiltInConverters (minified as rb.c_2, merged class; kind 0 = BuiltInConverters)
package rb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Forwards to the real (package-private) BuiltInConverters. The built-in ResponseBody case also
 * answers for the stand-in body types (cb.ResponseBody, cb.h0_2) that the API interfaces declare:
 * the real converter's body is handed over wrapped.
 */
public final class c_2 extends Converter.Factory {
    private final Converter.Factory real;

    public c_2(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("rb.c_2 kind " + kind);
        }
        try {
            Constructor<?> constructor = Class.forName("retrofit2.BuiltInConverters").getDeclaredConstructor();
            constructor.setAccessible(true);
            real = (Converter.Factory) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == cb.ResponseBody.class || type == cb.h0_2.class) {
            Converter<ResponseBody, ?> body = real.responseBodyConverter(ResponseBody.class, annotations, retrofit);
            if (body == null) {
                return null;
            }
            return value -> new cb.h0_2((ResponseBody) body.convert(value));
        }
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
