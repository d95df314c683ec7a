/*
 * Holds the fixed data of one floating text label: an id, a position, the text, a color kept as a
 * long and a start time in nanoseconds. The public constructor ignores its j_2 argument and
 * forwards to the private one, where text passes s_2.e. Like PopBurst, it defines no equals or
 * hashCode, so instances compare by identity.
 */
package com.dorrevo.app.tu.games;

import ca.j_2;
import ca.s_2;

final class PopFloat {
    private final long id;
    private final float x;
    private final float y;
    private final String text;
    private final long color;
    private final long startNanos;

    public PopFloat(long id, float x, float y, String text, long color, long startNanos, j_2 marker) {
        this(id, x, y, text, color, startNanos);
    }

    private PopFloat(long id, float x, float y, String text, long color, long startNanos) {
        s_2.e(text, "text");
        this.id = id;
        this.x = x;
        this.y = y;
        this.text = text;
        this.color = color;
        this.startNanos = startNanos;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final long getId() {
        return this.id;
    }

    public final long getStartNanos() {
        return this.startNanos;
    }

    public final String getText() {
        return this.text;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}
