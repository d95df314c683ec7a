/*
 * Reads and writes string values in the CapacitorStorage SharedPreferences file. On a read miss it
 * falls back to searching every .xml file under the app's shared_prefs directory. Writes only ever
 * go to CapacitorStorage, either asynchronously through write or synchronously through the
 * writeNow overloads. Each storage call is wrapped so that exceptions become null, a fallback
 * value, a logged warning or false, rather than propagating.
 */
package com.dorrevo.app.core.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ea.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ka.o_2;

import n9.d0_2;
import n9.j_2;
import n9.m_2;

import o9.t_2;
import o9.x_2;

/** 读写 CapacitorStorage 里的偏好值；读不到时扫描全部 prefs 文件。 */
public final class LegacyPrefs {
    public static final LegacyPrefs INSTANCE = new LegacyPrefs();
    public static final int $stable = 8;

    /** 已扫描过全部 prefs 仍找不到的 key。 */
    private static final ConcurrentHashMap.KeySetView<String, Boolean> scannedMisses = ConcurrentHashMap.newKeySet();

    private LegacyPrefs() {}

    private final SharedPreferences capPrefs(Context context) {
        // Mode 0 is private mode. This is the file that read checks first and that write and
        // writeNow update.
        return context.getSharedPreferences("CapacitorStorage", 0);
    }

    /** 当前包 shared_prefs 下全部 .xml 文件名。 */
    public final List<String> listFiles(Context context) {
        Object result;
        File file = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        Object emptyList = t_2.a;
        try {
            // File.listFiles returns null when the directory is missing or unreadable, which gives
            // the t_2.a fallback. Only names are collected, not paths.
            File[] prefsFiles = file.listFiles(child -> child.getName().endsWith(".xml"));
            if (prefsFiles != null) {
                ArrayList arrayList = new ArrayList(prefsFiles.length);
                for (File prefsFile : prefsFiles) {
                    arrayList.add(prefsFile.getName());
                }
                result = arrayList;
            } else {
                result = emptyList;
            }
        } catch (Throwable th) {
            result = a_2.s(th);
        }
        // An exception while listing yields the same fallback as a missing directory.
        return (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
    }

    /** 在所有 prefs 里找含 key 的那份 → (prefsName, value)。 */
    public final j_2<String, String> locate(Context context, String key) {
        File file = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        Object listed;
        try {
            listed = file.listFiles(child -> child.getName().endsWith(".xml"));
        } catch (Throwable th) {
            listed = a_2.s(th);
        }
        // A failed listing is treated like a missing directory: nothing is scanned and null is
        // returned.
        File[] fileArr = (File[]) (listed instanceof kotlin.Result.Failure ? null : listed);
        if (fileArr != null) {
            // Files come in listFiles order, which is unspecified, so when several files hold the
            // key, whichever is met first wins. CapacitorStorage itself is among the candidates.
            for (File prefsFile : fileArr) {
                String name = prefsFile.getName();
                // The name passed to getSharedPreferences is built by o_2.p0 from the file name
                // and the .xml suffix.
                String prefsName = o_2.p0(name, ".xml");
                Object string;
                try {
                    // If the key holds a non-string value, getString throws. That exception is
                    // caught and treated as absent, so the scan moves on to the next file.
                    string = context.getSharedPreferences(prefsName, 0).getString(key, null);
                } catch (Throwable th2) {
                    string = a_2.s(th2);
                }
                if (string instanceof kotlin.Result.Failure) {
                    string = null;
                }
                String value = (String) string;
                if (value != null) {
                    return new j_2(prefsName, value);
                }
            }
        }
        return null;
    }

    /** 容灾读: 先 CapacitorStorage; miss 扫全部 prefs(含值则 warn, 找不到的 key 只扫一次)。 */
    public final String read(Context context, String key) {
        Object string;
        try {
            string = capPrefs(context).getString(key, null);
        } catch (Throwable th) {
            string = a_2.s(th);
        }
        String value = (String) (string instanceof kotlin.Result.Failure ? null : string);
        if (value == null) {
            ConcurrentHashMap.KeySetView<String, Boolean> misses = LegacyPrefs.scannedMisses;
            // Keys are only ever added to scannedMisses, so once a full scan misses a key, later
            // reads in this process skip the scan. A value later stored with write is still found,
            // because CapacitorStorage is checked before this set.
            if (misses.contains(key)) {
                return null;
            }
            j_2 located = INSTANCE.locate(context, key);
            if (located == null) {
                misses.add(key);
                return null;
            }
            // The value is returned from the other file but not copied back. Each such read
            // therefore repeats the scan and the warning, since the key never enters
            // scannedMisses.
            Log.w("TmLegacyPrefs", "key '" + key + "' 不在 CapacitorStorage, 实际落在 '" + located.a + "' —— 请更新 NATIVE-DELTA.md");
            return (String) located.b;
        }
        return value;
    }

    /** 异步回写(apply)。 */
    public final void write(Context context, String key, String value) {
        Object result;
        try {
            // apply queues the disk write, so a failure to persist never reaches this catch; only
            // exceptions thrown while editing are logged.
            capPrefs(context).edit().putString(key, value).apply();
            result = d0_2.a;
        } catch (Throwable th) {
            result = a_2.s(th);
        }
        Throwable error = m_2.a(result);
        if (error != null) {
            Log.w("TmLegacyPrefs", "回写 '" + key + "' 失败", error);
        }
    }

    /** 同步回写(commit)。 */
    public final boolean writeNow(Context context, String key, String value) {
        return writeNow(context, x_2.L(new j_2(key, value)));
    }

    /**
     * All entries go into one editor and one commit, so they are saved together. The result is
     * commit's return value, or false when an exception is thrown.
     */
    public final boolean writeNow(Context context, Map<String, String> values) {
        Object result;
        try {
            SharedPreferences.Editor editor = capPrefs(context).edit();
            Iterator<Map.Entry<String, String>> it = values.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                editor.putString(next.getKey(), next.getValue());
            }
            result = Boolean.valueOf(editor.commit());
        } catch (Throwable th) {
            result = a_2.s(th);
        }
        Throwable error = m_2.a(result);
        if (error != null) {
            Log.w("TmLegacyPrefs", "同步回写 " + values.keySet() + " 失败", error);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof kotlin.Result.Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }
}
