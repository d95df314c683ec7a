/*
 * Holds the fixed data of one burst: an id, a center x and y, a radius in pixels, a color index, a
 * wrong flag and a start time in nanoseconds. All fields are final and set only by the
 * constructor. The class defines no equals or hashCode, so two bursts with identical fields are
 * still distinct objects.
 */
package com.dorrevo.app.tu.games;

final class PopBurst {
    private final long id;
    private final float x;
    private final float y;
    private final float radiusPx;
    private final int colorIndex;
    private final boolean isWrong;
    private final long startNanos;

    public PopBurst(long id, float x, float y, float radiusPx, int colorIndex, boolean isWrong, long startNanos) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radiusPx = radiusPx;
        this.colorIndex = colorIndex;
        this.isWrong = isWrong;
        this.startNanos = startNanos;
    }

    public final int getColorIndex() {
        return this.colorIndex;
    }

    public final long getId() {
        return this.id;
    }

    public final float getRadiusPx() {
        return this.radiusPx;
    }

    public final long getStartNanos() {
        return this.startNanos;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final boolean isWrong() {
        return this.isWrong;
    }
}
