/*
 * Static factory that asks ContentModule for a ContentSignRepository over the given API and
 * context, passes it through d2.c_2.i and returns it; every call builds a new repository.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.core.content.ContentSignApi;
import com.dorrevo.app.core.content.ContentSignRepository;

import m9.c_2;

public abstract class ContentModule_ContentSignRepositoryFactory implements c_2 {
  public static ContentSignRepository contentSignRepository(ContentSignApi api, Context context) {
    ContentSignRepository repository = ContentModule.INSTANCE.contentSignRepository(api, context);
    d2.c_2.i(repository);
    return repository;
  }
}
