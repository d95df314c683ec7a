/*
 * Tracks which session-ending signal, if any, should send the user to the login screen, using a
 * state flow that starts at None. mark stores the current time under the signal's prefs key. It
 * moves the flow to the new signal only if that signal ranks at least as high as the current one.
 * hydrate rebuilds the state from the first key, in Kicked, Expired, LoggedOut order, whose
 * timestamp is under 120 seconds old. consume resets the flow to None but leaves prefs alone, so a
 * hydrate within those 120 seconds brings the signal back.
 */
package com.dorrevo.app.core.store;

import android.content.Context;

import ea.a_2;

import java.util.List;
import java.util.Objects;

import k7.c_2;

import ka.v_2;

import qa.e0_2;
import qa.n0_2;
import qa.p0_2;
import qa.w_2;
import qa.y_2;

/**
 * 会话信号（踢下线 / 登录过期 / 登出）的可观察出口。
 * 信号时间戳存于 LegacyPrefs，当前信号以只读 StateFlow 对外暴露。
 */
public final class SessionSignals {
    public static final SessionSignals INSTANCE = new SessionSignals();
    public static final int $stable = 8;
    /**
     * The mutable flow stays private; outside code sees it only through getCurrent as the
     * y_2-wrapped current.
     */
    private static final w_2 _current = e0_2.c(Signal.None.INSTANCE);
    private static final n0_2 current = new y_2(_current);

    /** 会话信号。 */
    public interface Signal {

        /** 落登录页时的人话解释；None / LoggedOut 没有。 */
        default String getExplanation() {
            // Any Signal other than the four singletons makes this throw c_2.
            if (equals(Kicked.INSTANCE)) {
                return "你的账号在其他设备登录，当前设备已退出";
            }
            if (equals(Expired.INSTANCE)) {
                return "登录已过期，请重新登录";
            }
            if (!equals(None.INSTANCE) && !equals(LoggedOut.INSTANCE)) {
                throw new c_2();
            }
            return null;
        }

        /** 非 None 即要切到登录页。 */
        default boolean getWantsLoginScreen() {
            // True for Kicked, Expired and LoggedOut; false only for None.
            return !equals(None.INSTANCE);
        }

        /**
         * Each signal is a singleton whose equals matches any instance of its own class and whose
         * hashCode is a fixed constant. The equality checks in this file therefore compare by
         * type.
         */
        public final class Expired implements Signal {
            public static final Expired INSTANCE = new Expired();
            private Expired() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Expired;
            }

            @Override
            public int hashCode() {
                return -294852105;
            }

            @Override
            public String toString() {
                return "Expired";
            }
        }


        public final class Kicked implements Signal {
            public static final Kicked INSTANCE = new Kicked();
            private Kicked() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Kicked;
            }

            @Override
            public int hashCode() {
                return -1514543021;
            }

            @Override
            public String toString() {
                return "Kicked";
            }
        }


        public final class LoggedOut implements Signal {
            public static final LoggedOut INSTANCE = new LoggedOut();
            private LoggedOut() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof LoggedOut;
            }

            @Override
            public int hashCode() {
                return -1919610690;
            }

            @Override
            public String toString() {
                return "LoggedOut";
            }
        }


        public final class None implements Signal {
            public static final None INSTANCE = new None();
            private None() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof None;
            }

            @Override
            public int hashCode() {
                return -1708741210;
            }

            @Override
            public String toString() {
                return "None";
            }
        }
    }

    private SessionSignals() {
    }

    public final n0_2 getCurrent() {
        return current;
    }

    /** 从 prefs 读 120 秒内的信号, 按 踢下线 > 过期 > 登出 取第一个。 */
    public final void hydrate(Context context) {
        ((p0_2) _current).j(readFresh(context));
    }

    /** 记下信号时间戳; 新信号优先级不低于当前信号时替换。 */
    public final void mark(Context context, String key) {
        // The timestamp is written even when the flow does not change, so a later hydrate can
        // still pick this key up while it is fresh. The write is asynchronous.
        LegacyPrefs.INSTANCE.write(context, key, String.valueOf(System.currentTimeMillis()));
        // An unrecognised key maps to None, which ranks 0 and so replaces only a current None.
        Signal next = signalOf(key);
        w_2 flow = _current;
        // Example: with Kicked current (rank 3), marking tm_logged_out_at (rank 1) leaves Kicked
        // in place. Marking tm_device_kicked_at again (3 >= 3) re-emits Kicked.
        if (INSTANCE.shouldReplace$app_storeRelease((Signal) ((p0_2) flow).getValue(), next)) {
            ((p0_2) flow).j(next);
        }
    }

    /** 清空当前信号。 */
    public final void consume(Context context) {
        ((p0_2) _current).j(Signal.None.INSTANCE);
    }

    public final boolean shouldReplace$app_storeRelease(Signal current2, Signal next) {
        // The test is greater-or-equal, so a signal of equal rank always replaces the current one.
        return rank(next) >= rank(current2);
    }

    /**
     * Kicked ranks 3, Expired 2, LoggedOut 1 and None 0; any other Signal implementation throws
     * c_2.
     */
    private final int rank(Signal signal) {
        if (Objects.equals(signal, Signal.Kicked.INSTANCE)) {
            return 3;
        }
        if (Objects.equals(signal, Signal.Expired.INSTANCE)) {
            return 2;
        }
        if (Objects.equals(signal, Signal.LoggedOut.INSTANCE)) {
            return 1;
        }
        if (Objects.equals(signal, Signal.None.INSTANCE)) {
            return 0;
        }
        throw new c_2();
    }

    private final Signal readFresh(Context context) {
        // Keys are checked in priority order, so a fresh kick wins even if a logout was marked
        // more recently.
        for (String key : (List<String>) a_2.M(new String[]{"tm_device_kicked_at", "tm_session_expired_at", "tm_logged_out_at"})) {
            if (fresh(context, key)) {
                return signalOf(key);
            }
        }
        return Signal.None.INSTANCE;
    }

    /** key 里存的时间戳为正且距今不足 120 秒才算新鲜。 */
    private final boolean fresh(Context context, String key) {
        String stored = LegacyPrefs.INSTANCE.read(context, key);
        if (stored != null) {
            // The stored string is parsed by v_2.Z. A null result counts as not fresh, just like a
            // missing key.
            Long parsed = v_2.Z(stored);
            if (parsed != null) {
                long markedAt = parsed;
                // Example: a mark at 1,000,000 ms read at 1,119,999 ms gives 119,999 < 120,000, so
                // it is fresh; read at 1,120,000 it is stale. A timestamp ahead of the clock gives
                // a negative difference and also counts as fresh.
                if (markedAt > 0L && System.currentTimeMillis() - markedAt < 120000L) {
                    return true;
                }
            }
        }
        return false;
    }

    private final Signal signalOf(String key) {
        // Switching on a null key throws NullPointerException.
        switch (key) {
            case "tm_device_kicked_at":
                return Signal.Kicked.INSTANCE;
            case "tm_logged_out_at":
                return Signal.LoggedOut.INSTANCE;
            case "tm_session_expired_at":
                return Signal.Expired.INSTANCE;
            default:
                return Signal.None.INSTANCE;
        }
    }
}
