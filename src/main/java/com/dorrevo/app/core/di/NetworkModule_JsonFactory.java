/*
 * Static factory that returns NetworkModule.json() after passing it through d2.c_2.i.
 */
package com.dorrevo.app.core.di;

import m9.c_2;

public abstract class NetworkModule_JsonFactory implements c_2 {
  public static za.c_2 json() {
    za.c_2 json = NetworkModule.INSTANCE.json();
    d2.c_2.i(json);
    return json;
  }
}
