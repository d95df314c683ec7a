/*
 * Converts between two forms of lesson id for the same number N: bundle ids "kidsN" and server ids
 * "kN", with N from 1 to 9999 and no leading zero. bundleId and serverId parse one form to N and
 * format the other. Parse failures throw IllegalArgumentException with a message from explain,
 * which hints when the input is the other form or starts with "day".
 */
package com.dorrevo.app.core.content;

import ca.Intrinsics;

import ka.Regex;
import ka.j_2;
import ka.k_2;
import ka.v_2;

public final class TuLessonId {

    public static final TuLessonId INSTANCE = new TuLessonId();
    private static final Regex BUNDLE;
    private static final String GUEST_LESSON_ID;
    private static final Regex SERVER;
    public static final int $stable = 8;

    private TuLessonId() {
    }

    /**
     * BUNDLE is tested before SERVER. The two patterns cannot both match, since "ids" is not
     * digits after "k".
     */
    private final String explain(String str, String str2) {
        String str3 = "";

        if (BUNDLE.c(str)) {
            str3 = "（这是包内 id kidsN —— 传反方向了？）";
        } else if (SERVER.c(str)) {
            str3 = "（这是服务端 id kN —— 传反方向了？）";
        } else if (v_2.X(str, "day", false)) {
            str3 = "（这是 DorreVo 的 dayN 口径，TingUp 不用）";
        }

        StringBuilder sb = new StringBuilder("课程 id 格式不对：要 ");
        sb.append(str2);
        sb.append("，收到 '");
        sb.append(str);
        sb.append("'");
        sb.append(str3);
        return sb.toString();
    }

    public final String bundleId(String serverId) {
        Intrinsics.e(serverId, "serverId");
        return bundleIdOf(dayOfServer(serverId));
    }

    /**
     * Only the lower bound is checked, so bundleIdOf(10000) returns "kids10000", which BUNDLE does
     * not accept back.
     */
    public final String bundleIdOf(int i) {
        if (i < 1) {
            String sb = "TingUp 课号从 1 起（没有 day0），收到 " + i;
            throw new IllegalArgumentException(sb.toString());
        }
        return "kids" + i;
    }

    public final int dayOfBundle(String bundleId) {
        Intrinsics.e(bundleId, "bundleId");

        k_2 match = BUNDLE.b(bundleId);
        if (match != null) {
            // Group 1 holds at most four digits, so parseInt cannot overflow here.
            String str = (String) ((j_2) match.a()).get(1);
            if (str != null) {
                return Integer.parseInt(str);
            }
        }

        throw new IllegalArgumentException(explain(bundleId, "包内 id kidsN"));
    }

    /**
     * Parses the same way as dayOfBundle, but a mismatch yields null instead of an exception.
     */
    public final Integer dayOfBundleOrNull(String bundleId) {
        String str = null;
        Intrinsics.e(bundleId, "bundleId");
        k_2 match = BUNDLE.b(bundleId);
        if (match != null) {
            str = (String) ((j_2) match.a()).get(1);
        }
        if (str != null) {
            return Integer.valueOf(Integer.parseInt(str));
        }
        return null;
    }

    public final int dayOfServer(String serverId) {
        Intrinsics.e(serverId, "serverId");
        k_2 match = SERVER.b(serverId);
        if (match != null) {
            String str = (String) ((j_2) match.a()).get(1);
            if (str != null) {
                return Integer.parseInt(str);
            }
        }

        throw new IllegalArgumentException(explain(serverId, "服务端 id kN"));
    }

    public final String getGUEST_LESSON_ID() {
        return GUEST_LESSON_ID;
    }

    public final boolean isBundleId(String id) {
        Intrinsics.e(id, "id");
        return BUNDLE.c(id);
    }

    public final boolean isServerId(String id) {
        Intrinsics.e(id, "id");
        return SERVER.c(id);
    }

    public final String serverId(String bundleId) {
        Intrinsics.e(bundleId, "bundleId");
        return serverIdOf(dayOfBundle(bundleId));
    }

    public final String serverIdOf(int i) {
        if (i < 1) {
            String sb = "TingUp 课号从 1 起（没有 day0），收到 " + i;
            throw new IllegalArgumentException(sb.toString());
        }
        return "k" + i;
    }

    static {
        // INSTANCE is assigned earlier in static order, and bundleIdOf reads neither regex, so it
        // can run before they are set; GUEST_LESSON_ID ends up as "kids1".
        String str = INSTANCE.bundleIdOf(1);
        GUEST_LESSON_ID = str;
        BUNDLE = new Regex("^kids([1-9]\\d{0,3})$");
        SERVER = new Regex("^k([1-9]\\d{0,3})$");
    }
}
