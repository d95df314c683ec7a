/*
 * Lays out a centred 3 by 3 whack-a-mole grid and sizes the parts inside one cell. Companion.fit,
 * which is also reachable as the static fit, turns an area into a WhackGeometry plus the grid's
 * top-left offset. Every part size is then derived from the cell size alone, each building on the
 * one before it: hole, lip, mole, sign. Both classes compare and hash by value.
 */
package com.dorrevo.app.tu.games;

import ca.Intrinsics;

/** Pure geometry for the whack-a-mole board. */
public final class WhackGeometry {

    /**
     * The single Companion instance that the static fit delegates to.
     */
    public static final Companion Companion = new Companion();

    /** Static form of Companion.fit, as @JvmStatic gives it, for the Kotlin callers' WhackGeometry.fit. */
    public static Fit fit(float width, float height) {
        return Companion.fit(width, height);
    }

    private final float cellW;
    private final float cellH;

    public WhackGeometry(float cellW, float cellH) {
        this.cellW = cellW;
        this.cellH = cellH;
    }

    public final float getCellW() { return cellW; }
    public final float getCellH() { return cellH; }

    public final float getHoleW() {
        // The hole takes 94% of the cell width. Example with cellW 100 and cellH 134: holeW 94 and
        // holeH 31.96.
        return cellW * 0.94f;
    }

    public final float getHoleH() {
        return getHoleW() * 0.34f;
    }

    public final float getLipY() {
        // The lip sits half a hole height plus 2 above the cell bottom. With the numbers above,
        // 134 - 15.98 - 2 gives 116.02.
        return cellH - getHoleH() / 2f - 2f;
    }

    public final float getMoleW() {
        return getHoleW() * 0.74f;
    }

    public final float getMoleH() {
        // The mole is capped by 78% of the cell height or 1.28 times its width, whichever is
        // smaller. With cellW 100, moleW is 69.56, and min(104.52, 89.04) gives 89.04.
        return Math.min(cellH * 0.78f, getMoleW() * 1.28f);
    }

    /** Centre Y of the sign, measured up from the hole lip. */
    public final float getSignCenterY() {
        // The sign centre is about 28% of the mole height above the lip. With the numbers above,
        // 116.02 - 24.93 gives about 91.09.
        return getLipY() - getMoleH() * 0.27999997f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhackGeometry)) {
            return false;
        }
        WhackGeometry geometry = (WhackGeometry) o;
        if (Float.compare(cellW, geometry.cellW) != 0) {
            return false;
        }
        return Float.compare(cellH, geometry.cellH) == 0;
    }

    @Override
    public int hashCode() {
        // Combines cellW then cellH in a 31-multiplier hash, matching the field order equals
        // compares.
        int result = Float.hashCode(cellW) * 31;
        return Float.hashCode(cellH) + result;
    }

    @Override
    public String toString() {
        return "WhackGeometry(cellW=" + cellW + ", cellH=" + cellH + ")";
    }

    public static final class Fit {
        private final WhackGeometry g;
        private final float gridLeft;
        private final float gridTop;

        public Fit(
                WhackGeometry g, float gridLeft, float gridTop) {
            this.g = g;
            this.gridLeft = gridLeft;
            this.gridTop = gridTop;
        }

        public final WhackGeometry component1() { return g; }

        public final float component2() { return gridLeft; }

        public final float component3() { return gridTop; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Fit)) {
                return false;
            }
            Fit fit = (Fit) o;
            if (!Intrinsics.a(g, fit.g)) {
                return false;
            }
            if (Float.compare(gridLeft, fit.gridLeft) != 0) {
                return false;
            }
            return Float.compare(gridTop, fit.gridTop) == 0;
        }

        @Override
        public int hashCode() {
            // Combines g, gridLeft and gridTop in that order with multiplier 31, the same fields
            // equals checks.
            int result = (g.hashCode() * 31 + Float.hashCode(gridLeft)) * 31;
            return Float.hashCode(gridTop) + result;
        }

        @Override
        public String toString() {
            return "Fit(g=" + g + ", gridLeft=" + gridLeft + ", gridTop=" + gridTop + ")";
        }
    }

    public static final class Companion {

        private Companion() {}

        /** Fits a 3x3 grid of cells (height 1.34 x width) into the given area, centred. */
        public final Fit fit(float width, float height) {
            // Example with width 300 and height 500: innerW is 280 and innerH is 480. cellW is
            // min(93.33, 480/3/1.34 = 119.40), which is 93.33, and cellH is 125.07.
            int columns = 3;
            int rows = 3;
            float pad = 10f;
            float cellHW = 1.34f;
            float innerW = width - pad * 2f;
            float innerH = height - pad * 2f;
            // The cell width is bounded by both the width and the height share, so the whole grid
            // fits either way. When the area is smaller than the 20 units of padding, the result
            // is clamped to 0 rather than going negative.
            float cellW = Math.max(0f, Math.min(innerW / columns, innerH / rows / cellHW));
            float cellH = cellW * cellHW;
            float gridW = cellW * columns;
            float gridH = cellH * rows;
            // The space left after the grid and both paddings is split evenly. In the example,
            // gridLeft is (300 - 300)/2 = 0 and gridTop is (500 - 395.2)/2 = 52.4. Both are
            // clamped at 0.
            float gridLeft = Math.max(0f, (width - (gridW + pad * 2f)) / 2f);
            float gridTop = Math.max(0f, (height - (gridH + pad * 2f)) / 2f);
            return new Fit(new WhackGeometry(cellW, cellH), gridLeft, gridTop);
        }

    }
}
