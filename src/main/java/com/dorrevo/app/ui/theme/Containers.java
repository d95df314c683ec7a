/*
 * Holds the two container colors of one theme, soft and dim. ThemeKt.containersFor creates one per
 * theme, and schemeOf feeds both values into the color scheme; equality, hashing and text all use
 * both fields.
 */
package com.dorrevo.app.ui.theme;

import ca.j_2;

import t1.s_2;

/**
 * Container tones of one theme: `soft` and `dim`.
 */
final class Containers {
  private final long soft;
  private final long dim;

  /**
   * The third argument is ignored, and callers pass null; construction always goes through the
   * private two-value constructor.
   */
  public Containers(long soft, long dim, j_2 marker) {
    this(soft, dim);
  }

  private Containers(long soft, long dim) {
    this.soft = soft;
    this.dim = dim;
  }

  public final long getSoft_0d7_KjU() { return soft; }

  public final long getDim_0d7_KjU() { return dim; }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Containers)) return false;
    Containers that = (Containers) other;
    return s_2.c(soft, that.soft) && s_2.c(dim, that.dim);
  }

  @Override public int hashCode() {
    // Field-by-field hash, so two instances that equals treats as equal get the same hash because
    // both fields are compared.
    return Long.hashCode(soft) * 31 + Long.hashCode(dim);
  }

  @Override public String toString() {
    return "Containers(soft=" + s_2.i(soft) + ", dim=" + s_2.i(dim) + ")";
  }
}
