/*
 * Static factory that gets the WordDictDatabase from DictModule for the given context, passes it
 * through d2.c_2.i and returns it.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.core.dict.WordDictDatabase;

import m9.c_2;

public abstract class DictModule_WordDictDatabaseFactory implements c_2 {
  public static WordDictDatabase wordDictDatabase(Context context) {
    WordDictDatabase database = DictModule.INSTANCE.wordDictDatabase(context);
    d2.c_2.i(database);
    return database;
  }
}
