/*
 * Supplies press feedback for one page color: create builds a PressDimNode bound to the given
 * interaction source and the stored color. Equality and hashing use only that color, so two
 * instances for the same page color compare equal.
 */
package com.dorrevo.app.ui.theme;

import app.runtime.internal.o_2;

import ca.j_2;
import ca.s_2;

import l2.m_2;

import n9.c_2;

import q.n0_2;
import q.q0;
import q.z0_2;

import u.i_2;

/**
 * Shared press feedback: creates a [PressDimNode] for the given page color.
 */
public final class PressDimIndication implements q0 {
  private final long pageColor;

  /**
   * The second argument is ignored, and callers pass null.
   */
  public PressDimIndication(long pageColor, j_2 marker) {
    this(pageColor);
  }

  private PressDimIndication(long pageColor) {
    this.pageColor = pageColor;
  }

  @Override
  public m_2 create(i_2 interactionSource) {
    s_2.e(interactionSource, "interactionSource");
    return new PressDimNode(interactionSource, pageColor, null);
  }

  /**
   * Equality depends on [pageColor] only.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof PressDimIndication && t1.s_2.c(((PressDimIndication) other).pageColor, pageColor);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(pageColor);
  }

  @c_2
  @Override
  public n0_2 rememberUpdatedInstance(i_2 interactionSource, o_2 $composer, int $changed) {
    // The interface's default is still called, but its result is dropped and a fixed value is
    // returned instead.
    q0.super.rememberUpdatedInstance(interactionSource, $composer, $changed);
    return z0_2.a;
  }
}
