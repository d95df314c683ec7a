/*
 * Converts pixel sizes into a viewport fraction, falling back to 0.5 on non-positive input, and
 * picks a row.
 */
package com.dorrevo.app.feature.intensive;

import d2.c_2;

public final class LyricsAnchor {
   public static final LyricsAnchor INSTANCE = new LyricsAnchor();

   private LyricsAnchor() {
   }

   public final float default_(float viewportPx, float pitchPx) {
      if (viewportPx <= 0.0F) {
         return 0.5F;
      } else {
         // Example: viewport 1000 and pitch 250 give 0.25; pitch 100 gives 0.7, so 0.5 wins. c_2.p
         // also gets 0.2 and 0.8.
         return pitchPx <= 0.0F ? 0.5F : c_2.p(Math.min(0.5F, 1.0F - (float)3 * pitchPx / viewportPx), 0.2F, 0.8F);
      }
   }

   public final float fromDragCenter(float yPx, float viewportPx) {
      if (viewportPx <= 0.0F) {
         return 0.5F;
      } else {
         return c_2.p(yPx / viewportPx, 0.2F, 0.8F);
      }
   }

   /**
    * A freshIdx of exactly 0 falls back to lastShown, and a negative lastShown yields 0.
    */
   public final float stickyRow(float freshIdx, float lastShown) {
      float row;
      if (freshIdx > 0.0F) {
         row = freshIdx;
      } else if (lastShown < 0.0F) {
         row = 0.0F;
      } else {
         row = lastShown;
      }

      return row;
   }
}
