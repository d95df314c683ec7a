/*
 * Three end states of a checkin, each tied by its comment to the results or errors that produce
 * it.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 打卡结局 */
public enum CheckinOutcome {
    /** Completed，或 401 / 无错误码的 403 */
    Done,
    /** RejectedByServer：服务端拒绝 */
    AheadOfProgress,
    /** 其余失败 */
    Failed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
