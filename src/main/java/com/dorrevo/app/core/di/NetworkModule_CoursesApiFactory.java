/*
 * Static factory that wraps Retrofit in v0_2, gets CoursesApi from NetworkModule, passes it
 * through d2.c_2.i and returns it.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.lesson.CoursesApi;

import m9.c_2;

import rb.v0_2;

public abstract class NetworkModule_CoursesApiFactory implements c_2 {
  public static CoursesApi coursesApi(retrofit2.Retrofit retrofit) {
    CoursesApi api = NetworkModule.INSTANCE.coursesApi(new v0_2(retrofit));
    d2.c_2.i(api);
    return api;
  }
}
