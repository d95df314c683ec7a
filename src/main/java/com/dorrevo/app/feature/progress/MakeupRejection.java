/*
 * Names the reasons a makeup request can be refused and maps string error codes onto them through
 * Companion.fromErrorCode.
 */
package com.dorrevo.app.feature.progress;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MakeupRejection {
    LOCKED,
    MONTHLY_QUOTA_EXHAUSTED,
    DAILY_LIMIT,
    BAD_DAY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = b_2.w(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Matches the exact, case-sensitive code strings. Null, any other string and a differently
         * cased code all return UNKNOWN, which no code string maps to directly.
         */
        public final MakeupRejection fromErrorCode(String errorCode) {
            if (errorCode != null) {
                switch (errorCode) {
                    case "MAKEUP_LOCKED":
                        return MakeupRejection.LOCKED;
                    case "MAKEUP_QUOTA_EXHAUSTED":
                        return MakeupRejection.MONTHLY_QUOTA_EXHAUSTED;
                    case "MAKEUP_DAILY_LIMIT":
                        return MakeupRejection.DAILY_LIMIT;
                    case "MAKEUP_BAD_DAY":
                        return MakeupRejection.BAD_DAY;
                    default:
                        break;
                }
            }
            return MakeupRejection.UNKNOWN;
        }
    }
}
