/*
 * Five lesson phases, each carrying a display label fixed at construction and returned by
 * getLabel; IntensiveAutoStart and IntroAutoAdvance branch on them.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.enums.EnumEntries;

public enum IntensivePhase {
    Intro("介绍"),
    Mumble("碎碎念精听"),
    Compare("逐句对比"),
    Challenge("整段录制"),
    Rank("排名");

    private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
    private final String label;

    IntensivePhase(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
