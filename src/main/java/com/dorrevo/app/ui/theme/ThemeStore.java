/*
 * Keeps the chosen theme in a process-wide state holder that starts at the default. init loads it
 * through resolve, which reads the current key or migrates a legacy one, and set updates the state
 * and persists it. Until init runs, getCurrent reports the default theme.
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
 * Theme preference, persisted in `tm_native_prefs` under `tu.skin` and exposed as a StateFlow.
 */
public final class ThemeStore {

  private ThemeStore() { /* object */ }

  public static final ThemeStore INSTANCE = new ThemeStore();

  private static final w_2 _current = e0_2.c(TmThemeId.Companion.getDEFAULT());

  private static final n0_2 current = _current;

  private final SharedPreferences prefs(Context ctx) {
    return ctx.getApplicationContext().getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE);
  }

  public final n0_2<TmThemeId> getCurrent() {
    return current;
  }

  /** Resolves the persisted theme: `tu.skin` if present; else the legacy `tm_theme` value, migrated to `tu.skin`; else `DEFAULT` without writing. */
  public final TmThemeId resolve$app_storeRelease(SharedPreferences prefs) {
    s_2.e(prefs, "prefs");
    // A null result means the key is absent. Only then is the legacy key consulted, so a present
    // tu.skin always takes priority over tm_theme.
    String raw = prefs.getString("tu.skin", null);
    if (raw != null) {
      return TmThemeId.Companion.fromWire(raw);
    }
    String legacy = prefs.getString("tm_theme", null);
    if (legacy != null) {
      TmThemeId mapped = TmThemeId.Companion.fromLegacyWire(legacy);
      // Writes the mapped value under tu.skin and removes tm_theme in one edit. The next resolve
      // therefore takes the first branch, and the migration runs at most once per stored legacy
      // value.
      prefs.edit().putString("tu.skin", mapped.getWire()).remove("tm_theme").apply();
      return mapped;
    }
    // Nothing is written here, so the preferences stay empty and later calls keep returning the
    // default until set stores a choice.
    return TmThemeId.Companion.getDEFAULT();
  }

  public final void init(Context ctx) {
    s_2.e(ctx, "context");
    ((p0_2)_current).j(resolve$app_storeRelease(prefs(ctx)));
  }

  public final void set(Context ctx, TmThemeId id) {
    s_2.e(ctx, "context");
    s_2.e(id, "id");
    p0_2 state = (p0_2)_current;
    state.getClass();
    // The state changes before the write, so observers switch themes at once, while apply persists
    // the value without waiting for the disk.
    state.k(null, id);
    prefs(ctx).edit().putString("tu.skin", id.getWire()).apply();
  }
}
