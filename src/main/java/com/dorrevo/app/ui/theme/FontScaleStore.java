/*
 * Keeps the chosen font scale in a process-wide state holder that starts at the default. init
 * loads it from shared preferences, and set updates the state and then persists it. Until init
 * runs, getCurrent reports the default scale, whatever is stored.
 */
package com.dorrevo.app.ui.theme;

import android.content.Context;
import android.content.SharedPreferences;

import ca.s_2;

import qa.e0_2;
import qa.n0_2;
import qa.p0_2;
import qa.w_2;

/**
 * Font scale preference, persisted in `tm_native_prefs` under `tm_font_scale` and exposed as a
 * StateFlow.
 */
public final class FontScaleStore {

  private FontScaleStore() { /* object */ }

  public static final FontScaleStore INSTANCE = new FontScaleStore();

  private static boolean inited = false;

  private static final w_2 _current = e0_2.c(TmFontScale.Companion.getDEFAULT());

  /**
   * Refers to the same object as _current, so readers of getCurrent see every value that init or
   * set writes.
   */
  private static final n0_2 current = _current;

  private final SharedPreferences prefs(Context ctx) {
    // Goes through the application context, so any caller's Context reaches the same private file,
    // which ThemeStore also uses.
    return ctx.getApplicationContext().getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE);
  }

  public final n0_2<TmFontScale> getCurrent() {
    return current;
  }

  public final void init(Context ctx) {
    s_2.e(ctx, "context");
    ((p0_2)_current).j(TmFontScale.Companion.fromWire(prefs(ctx).getString("tm_font_scale", null)));
    inited = true;
  }

  public final void set(Context ctx, TmFontScale v) {
    s_2.e(ctx, "context");
    s_2.e(v, "v");
    p0_2 state = (p0_2)_current;
    state.getClass();
    // The state changes first, so observers see the new scale at once; apply then writes the
    // preference without waiting for the disk.
    state.k(null, v);
    prefs(ctx).edit().putString("tm_font_scale", v.getWire()).apply();
  }
}
