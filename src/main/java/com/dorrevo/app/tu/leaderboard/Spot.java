/*
 * Stores a dot's position, diameter and int colour as an immutable value. The component accessors
 * return the fields in declaration order so the value can be unpacked by position.
 */
package com.dorrevo.app.tu.leaderboard;

/** A dot to draw: position, diameter and colour. */
final class Spot {
    private final float x;
    private final float y;
    private final float d;
    private final int color;

    public Spot(float x, float y, float d, int color) {
        this.x = x;
        this.y = y;
        this.d = d;
        this.color = color;
    }

    /**
     * component1 to component4 follow the constructor order x, y, d, color. Reordering the fields
     * changes what a positional unpacking reads.
     */
    public final float component1() {
        return this.x;
    }

    public final float component2() {
        return this.y;
    }

    public final float component3() {
        return this.d;
    }

    public final int component4() {
        return this.color;
    }

    public String toString() {
        return "Spot(x=" + this.x + ", y=" + this.y + ", d=" + this.d + ", color=" + this.color + ")";
    }

    public int hashCode() {
        // The fields are folded with a multiplier of 31 in declaration order, with colour last
        // through Integer.hashCode.
        int result = Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        result = result * 31 + Float.hashCode(this.d);
        result = result * 31 + Integer.hashCode(this.color);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Spot)) {
            return false;
        } else {
            Spot that = (Spot)other;
            // Float.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, matching
            // Float.hashCode. So a spot at x = 0.0 and one at x = -0.0 are unequal.
            if (Float.compare(this.x, that.x) != 0) {
                return false;
            } else if (Float.compare(this.y, that.y) != 0) {
                return false;
            } else if (Float.compare(this.d, that.d) != 0) {
                return false;
            } else {
                return this.color == that.color;
            }
        }
    }
}
