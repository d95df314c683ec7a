/*
 * Reads the update manifest from the "androidNative" config object, passes it to decide with a
 * fixed current code of 16, and keeps the dismissed update code in private shared preferences.
 * available ignores dismissals while current applies the stored one. Both return None when the
 * SELF_UPDATE flag is off, and any Throwable from the flag, the config read or decide is caught,
 * logged and turned into None.
 */
package com.dorrevo.app.feature.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ca.s_2;

import com.dorrevo.app.core.config.FeatureFlags;
import com.dorrevo.app.core.config.NativeConfig;

import ea.a_2;

import ka.v_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import n9.m_2;

import za.j_2;

public final class UpdateGate {

  public static final UpdateGate INSTANCE = new UpdateGate();

  private UpdateGate() {
  }

  public final UpdateDecision available() {
    Object it;
    try {
      // 0x10 is 16, the current code both entry points pass, so only remote codes above 16 get
      // past decide.
      it=FeatureFlags.INSTANCE.getSELF_UPDATE() ? UpdateDecisionKt.decide(manifest(), 0x10, null) : UpdateDecision.None.INSTANCE;
    } catch (Throwable th) {
      it=a_2.s(th);
    }
    // Any failure is logged and treated as no update
    Throwable error=m_2.a(it);
    if (error != null) {
      Log.w("TmUpdate", "更新判据出错, 按没有新版处理", error);
      return UpdateDecision.None.INSTANCE;
    }
    return (UpdateDecision) it;
  }

  public final UpdateDecision current(Context context) {
    Object it;
    s_2.e(context, "context");
    try {
      if (FeatureFlags.INSTANCE.getSELF_UPDATE()) {
        UpdateManifest manifest=manifest();
        // The default -1 and any stored value of 0 or less become null, so nothing counts as
        // dismissed.
        int dismissed=prefs(context).getInt("tm_update_dismissed_code", -1);
        it=UpdateDecisionKt.decide(manifest, 0x10, dismissed <= 0 ? null : Integer.valueOf(dismissed));
      } else {
        it=UpdateDecision.None.INSTANCE;
      }
    } catch (Throwable th) {
      it=a_2.s(th);
    }
    Throwable error=m_2.a(it);
    if (error != null) {
      Log.w("TmUpdate", "更新判据出错, 按不提示处理", error);
      return UpdateDecision.None.INSTANCE;
    }
    return (UpdateDecision) it;
  }

  private final SharedPreferences prefs(Context context) {
    // Mode 0 is Context.MODE_PRIVATE; current and dismiss share this file and key.
    return context.getSharedPreferences("tm_native_prefs", 0);
  }

  /**
   * decide compares the stored value with the manifest's versionCode, so it hides a Soft offer
   * only when it equals that code; current ignores a value of 0 or less.
   */
  public final void dismiss(Context context, int currentCode) {
    s_2.e(context, "context");
    SharedPreferences p=prefs(context);
    s_2.d(p, "prefs(...)");
    SharedPreferences.Editor editor=p.edit();
    editor.putInt("tm_update_dismissed_code", currentCode);
    editor.apply();
  }

  private final UpdateManifest manifest() {
    JsonObject obj=NativeConfig.INSTANCE.obj("androidNative");
    // No "androidNative" object gives a null manifest, which decide turns into None.
    if (obj==null) {
      return null;
    }
    return new UpdateManifest(manifest$int(obj, "versionCode"), manifest$str(obj, "versionName"), manifest$str(obj, "url"), manifest$int(obj, "minVersionCode"), manifest$str(obj, "changelog"));
  }

  private static final String manifest$str(JsonObject obj, String key) {
    Object it;
    try {
      JsonElement jsonElement=obj.get(key);
      it=jsonElement==null ? null : j_2.f(jsonElement).getContent();
    } catch (Throwable th) {
      it=a_2.s(th);
    }
    // Exceptions are caught per key, so one unreadable field does not stop the other keys from
    // being read.
    return (String) (it instanceof kotlin.Result.Failure ? null : it);
  }

  private static final Integer manifest$int(JsonObject obj, String key) {
    Object it;
    try {
      JsonElement jsonElement=obj.get(key);
      String content=jsonElement==null ? null : j_2.f(jsonElement).getContent();
      it=content==null ? null : v_2.Y(content);
    } catch (Throwable th) {
      it=a_2.s(th);
    }
    return (Integer) (it instanceof kotlin.Result.Failure ? null : it);
  }
}
