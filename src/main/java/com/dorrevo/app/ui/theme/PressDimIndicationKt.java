/*
 * Picks the press overlay alpha: 0.5 in a dark theme whatever the reduce-motion flag, 0.25 in a
 * light theme with reduced motion, and 0 otherwise.
 */
package com.dorrevo.app.ui.theme;

public abstract class PressDimIndicationKt {
  public static final float pressOverlayAlpha(boolean darkTheme, boolean reduceMotion) {
    if (darkTheme) {
      return 0.5F;
    } else if (reduceMotion) {
      return 0.25F;
    } else {
      return 0.0F;
    }
  }
}
