/*
 * Holds four fixed brand colours as packed colour longs, each converted once from an ARGB constant
 * when the class loads and then returned by a getter.
 */
package com.dorrevo.app.tu.games;

import t1.Colors;

public final class BrandColors {
   /**
    * The single shared instance; the private constructor stops other instances being made.
    */
   public static final BrandColors INSTANCE = new BrandColors();
   private static final long YELLOW;
   private static final long GREEN;
   private static final long ORANGE;
   private static final long RED;

   static {
      YELLOW = Colors.fromArgb(4294687040L);
      GREEN = Colors.fromArgb(4286104929L);
      ORANGE = Colors.fromArgb(4294282810L);
      RED = Colors.fromArgb(4293019467L);
   }

   private BrandColors() {
   }

   public final long getGREEN_0d7_KjU() {
      return GREEN;
   }

   public final long getORANGE_0d7_KjU() {
      return ORANGE;
   }

   public final long getRED_0d7_KjU() {
      return RED;
   }

   public final long getYELLOW_0d7_KjU() {
      return YELLOW;
   }
}
