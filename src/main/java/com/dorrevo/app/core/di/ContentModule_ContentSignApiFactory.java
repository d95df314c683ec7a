/*
 * Static factory that wraps the given Retrofit in v0_2, asks ContentModule for the ContentSignApi,
 * passes it through d2.c_2.i and returns it.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.core.content.ContentSignApi;

import m9.c_2;

import rb.v0_2;

public abstract class ContentModule_ContentSignApiFactory implements c_2 {
  public static ContentSignApi contentSignApi(retrofit2.Retrofit retrofit) {
    ContentSignApi api = ContentModule.INSTANCE.contentSignApi(new v0_2(retrofit));
    d2.c_2.i(api);
    return api;
  }
}
