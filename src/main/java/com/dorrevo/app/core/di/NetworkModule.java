/*
 * Provides the networking stack: a JSON configuration, the HTTP client from HttpClients, a
 * Retrofit instance built on both, and three API interfaces created from that instance. retrofit
 * takes the first configured API base, requires the parsed URL to end in a slash, and sets the
 * converter order: a built-in entry first, then JSON, then the platform defaults.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import cb.q_2;
import cb.r_2;
import cb.u_2;
import cb.y_2;

import com.dorrevo.app.core.config.AppConfigApi;
import com.dorrevo.app.core.net.HttpClients;
import com.dorrevo.app.feature.auth.AuthApi;
import com.dorrevo.app.feature.lesson.CoursesApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import ka.o_2;

import kb.l_2;

import n9.d0_2;

import o9.m_2;

import rb.n0_2;
import rb.v0_2;

import u7.a_2;

import za.c_2;
import za.f_2;

public final class NetworkModule {
  public static final NetworkModule INSTANCE = new NetworkModule();

  public final c_2 json() {
    // Each call builds a new configuration, and configureJson sets its flags.
    return y.c_2.a(builder -> configureJson((f_2) builder));
  }

  public final y_2 okHttp(Context context) {
    // Delegates to HttpClients.shared, so the client used by all three APIs comes from there.
    return HttpClients.INSTANCE.shared(context);
  }

  public final AuthApi authApi(v0_2 retrofit) {
    return (AuthApi) retrofit.b(AuthApi.class);
  }

  public final CoursesApi coursesApi(v0_2 retrofit) {
    return (CoursesApi) retrofit.b(CoursesApi.class);
  }

  public final AppConfigApi appConfigApi(v0_2 retrofit) {
    return (AppConfigApi) retrofit.b(AppConfigApi.class);
  }

  // Retrofit 的构建过程：首个 API 地址作 baseUrl，JSON 转换器用 kotlinx 序列化。
  public final v0_2 retrofit(y_2 client, c_2 json) {
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // One '/' is appended to the result of o_2.A0 applied with '/'; the segment check below relies
    // on that trailing slash.
    String baseUrl = o_2.A0((String) m_2.v0(HttpClients.INSTANCE.getAPI_BASES()), '/') + "/";
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    q_2 urlBuilder = new q_2();
    urlBuilder.d(null, baseUrl);
    r_2 httpUrl = urlBuilder.a();
    ArrayList pathSegments = httpUrl.f;
    // A base URL that ends in '/' parses with an empty last path segment; any other base makes
    // construction fail with IllegalArgumentException.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + httpUrl;
      throw new IllegalArgumentException(message);
    }
    Pattern pattern = u_2.d;
    u_2 mediaType = l_2.s("application/json");
    u7.b_2 serializer = new u7.b_2(json);
    // The JSON converter pairs the application/json media type with a serializer wrapping the json
    // instance passed in.
    converterFactories.add(new a_2(mediaType, serializer));
    rb.a_2 callbackExecutor = n0_2.a;
    rb.b_2 platform = n0_2.c;
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    List defaultCallAdapterFactories = platform.a(callbackExecutor);
    allCallAdapterFactories.addAll(defaultCallAdapterFactories);
    List defaultConverterFactories = platform.b();
    int size = defaultConverterFactories.size();
    // The capacity counts the leading entry, the custom converters and the defaults; with one
    // custom converter and two defaults it is 1 + 1 + 2 = 4.
    int capacity = converterFactories.size() + 1 + size;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Retrofit tries converter factories in list order, so this entry is asked before JSON, and
    // JSON before the platform defaults.
    allConverterFactories.add(new rb.c_2(0));
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(defaultConverterFactories);
    // Both lists are wrapped as unmodifiable, so the built instance cannot be changed through
    // them.
    List converters = Collections.unmodifiableList(allConverterFactories);
    List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
    defaultCallAdapterFactories.size();
    return new v0_2(client, httpUrl, converters, callAdapters);
  }

  private NetworkModule() {
  }

  /**
   * Sets builder flag c to true and flags a and b to false; json() applies this to each
   * configuration it creates.
   */
  public static kotlin.Unit configureJson(f_2 builder) {
    builder.c = true;
    builder.b = false;
    builder.a = false;
    return d0_2.a;
  }
}
