package com.dorrevo.app.core.di;

import com.dorrevo.app.core.content.ContentSignApi;

import m9.c_2;

import rb.v0_2;

public abstract class ContentModule_ContentSignApiFactory implements c_2 {
  public static ContentSignApi contentSignApi(v0_2 retrofit) {
    ContentSignApi api = ContentModule.INSTANCE.contentSignApi(retrofit);
    // Delegates to the module and passes the API through d2.c_2.i.
    d2.c_2.i(api);
    return api;
  }
}
