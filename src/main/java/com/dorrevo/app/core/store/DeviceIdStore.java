/*
 * Resolves one device id per process. The first get reads the id through LegacyPrefs, or else
 * generates a random UUID and writes it to CapacitorStorage. The result is then cached, so later
 * calls return the same string without touching storage.
 */
package com.dorrevo.app.core.store;

import android.content.Context;

import java.util.UUID;

import ka.o_2;

/// 设备 deviceId —— 纯 UUID。
/// 优先复用 LegacyPrefs 里已存的值, 缺失或为空白才生成新的并写回。
public final class DeviceIdStore {
    public static final DeviceIdStore INSTANCE = new DeviceIdStore();
    public static final int $stable = 8;
    private static final String KEY = "dorrevo_device_id";
    private static volatile String cached;
    /** 最近一次解析是否沿用了已存的 ID。 */
    private static volatile Boolean lastResolvedWasInherited;

    private DeviceIdStore() {}

    public final synchronized String get(Context context) {
        String cachedId = cached;
        if (cachedId != null) {
            return cachedId;
        }
        LegacyPrefs legacyPrefs = LegacyPrefs.INSTANCE;
        String key = KEY;
        String stored = legacyPrefs.read(context, key);
        if (stored == null || o_2.j0(stored)) {
            stored = null;
        }
        // This is set only on the first resolution in a process, because later calls return from
        // the cache before reaching here.
        lastResolvedWasInherited = stored != null;
        String deviceId = stored;
        if (stored == null) {
            String generated = UUID.randomUUID().toString();
            deviceId = generated;
            // The write is asynchronous. A value that LegacyPrefs found only in some other prefs
            // file is returned without being copied into CapacitorStorage.
            legacyPrefs.write(context, key, generated);
        }
        cached = deviceId;
        return deviceId;
    }
}
