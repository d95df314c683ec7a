package com.dorrevo.app.feature.intensive;

import u9.a_2;

/**
 * Three outcomes; ENTRIES keeps declaration order Played, Skipped, Aborted.
 */
public enum PairResult {
   Played,
   Skipped,
   Aborted;

   private static final a_2 ENTRIES = android.support.v4.media.session.b_2.w(values());
}
