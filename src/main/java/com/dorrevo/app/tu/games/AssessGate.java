/*
 * Enum of three gate states; ENTRIES holds them in declaration order.
 */
package com.dorrevo.app.tu.games;

import android.support.v4.media.session.EnumEntriesHelper;

import kotlin.enums.EnumEntries;

public enum AssessGate {
   ALLOWED,
   NEEDS_CONSENT,
   NEEDS_LOGIN;

   private static final EnumEntries ENTRIES = EnumEntriesHelper.enumEntries(values());
}
