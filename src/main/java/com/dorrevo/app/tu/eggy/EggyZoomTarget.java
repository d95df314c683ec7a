/*
 * An immutable value that pairs a grid cell index with its Compose Rect bounds, with equals,
 * hashCode and toString written out over both fields.
 */
package com.dorrevo.app.tu.eggy;

import androidx.compose.ui.geometry.Rect;

import java.util.Objects;

/** 放大目标：格子编号 + 格子边界 */
public final class EggyZoomTarget {
    private final int index;
    private final Rect bounds;

    public EggyZoomTarget(int index, Rect bounds) {
        this.index = index;
        this.bounds = bounds;
    }

    public int getIndex() {
        return index;
    }

    public Rect getBounds() {
        return bounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EggyZoomTarget)) {
            return false;
        }
        EggyZoomTarget target = (EggyZoomTarget) o;
        if (index != target.index) {
            return false;
        }
        // Two targets are equal only when their indexes match and Rect.equals holds for their
        // bounds.
        return Objects.equals(bounds, target.bounds);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31 over the same two fields that equals compares, so equal
        // targets get equal hashes.
        return Integer.hashCode(index) * 31 + bounds.hashCode();
    }

    @Override
    public String toString() {
        return "EggyZoomTarget(index=" + index + ", bounds=" + bounds + ")";
    }
}
