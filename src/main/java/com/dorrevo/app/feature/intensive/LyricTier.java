/*
 * Three ordered tiers, Done, Focus and Upcoming, with ENTRIES built from values().
 */
package com.dorrevo.app.feature.intensive;

import u9.a_2;

enum LyricTier {
   Done,
   Focus,
   Upcoming;

   private static final a_2 ENTRIES = android.support.v4.media.session.b_2.w(values());
}
