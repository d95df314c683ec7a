/*
 * Names two credential kinds, PHONE and EMAIL, with $ENTRIES caching the EnumEntries built from
 * values().
 */
package com.dorrevo.app.feature.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Credential {
    PHONE,
    EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
