/*
 * Stores a quota as three entries in the tm_native_prefs file: date, remaining and daily. It gives
 * them back as a Quota only when the date matches and the numbers are usable.
 */
package com.dorrevo.app.feature.assess;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存服务端上次返回的每日评测配额（remaining/daily）及其所属日期，
 * 仅当日期仍是当天时才返回。存于 SharedPreferences，读写失败时静默忽略。
 */
public final class AssessQuotaCache {

    public static final AssessQuotaCache INSTANCE = new AssessQuotaCache();

    private AssessQuotaCache() {}

    /**
     * Immutable value pair. equals and hashCode compare both counts, so two reads of the same
     * cached quota are equal.
     */
    public static final class Quota {
        private final int remaining;
        private final int daily;
        public Quota(int remaining, int daily) {
            this.remaining = remaining;
            this.daily = daily;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Quota)) {
                return false;
            }
            Quota quota = (Quota) o;
            if (remaining != quota.remaining) {
                return false;
            }
            return daily == quota.daily;
        }

        public final int getDaily() {
            return daily;
        }

        public final int getRemaining() {
            return remaining;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(remaining) * 31;
            return Integer.hashCode(daily) + result;
        }

        @Override
        public String toString() {
            return "Quota(remaining=" + remaining + ", daily=" + daily + ")";
        }
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE);
    }

    /** 记住配额及其所属日期；任一配额值为 null 时不写入。 */
    public void save(Context c, Integer remaining, Integer daily, String todayDate) {
        // A partial quota is never stored, so the previously cached pair and its date stay as they
        // were.
        if (remaining == null || daily == null) return;
        try {
            // All three keys go in one edit so they change together; apply writes to disk in the
            // background.
            prefs(c).edit()
                    .putString("tm_assess_quota_date", todayDate)
                    .putInt("tm_assess_quota_left", remaining)
                    .putInt("tm_assess_quota_total", daily)
                    .apply();
        } catch (Throwable ignored) {}
    }

    /**
     * 取缓存配额，仅当它归属 {@code todayDate}（跨日即失效）；否则 null。
     */
    public Quota today(Context c, String todayDate) {
        try {
            SharedPreferences sp = prefs(c);
            // With nothing stored, getString yields null and equals fails, so a fresh install or a
            // stale date returns null.
            if (!todayDate.equals(sp.getString("tm_assess_quota_date", null))) return null;
            int left = sp.getInt("tm_assess_quota_left", -1);
            int total = sp.getInt("tm_assess_quota_total", -1);
            // The -1 defaults mark missing counts. Left 0 with total 5 gives Quota(0, 5), while a
            // saved daily of 0 reads back as null.
            return (left >= 0 && total > 0) ? new Quota(left, total) : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
