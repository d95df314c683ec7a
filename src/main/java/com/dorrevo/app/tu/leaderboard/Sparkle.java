/*
 * Bundles six doubles as the parameters of one sparkle, with equality and hashing over every
 * field. Equality uses Double.compare field by field, so it agrees with the Double.hashCode chain
 * used for hashing.
 */
package com.dorrevo.app.tu.leaderboard;

/** Animation parameters of one sparkle. */
final class Sparkle {
    private final double angle;
    private final double ratio;
    private final double dia;
    private final double period;
    private final double phase;
    private final double orbit;

    public Sparkle(double angle, double ratio, double dia, double period, double phase, double orbit) {
        this.angle = angle;
        this.ratio = ratio;
        this.dia = dia;
        this.period = period;
        this.phase = phase;
        this.orbit = orbit;
    }

    public final double getAngle() {
        return this.angle;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final double getDia() {
        return this.dia;
    }

    public final double getPeriod() {
        return this.period;
    }

    public final double getPhase() {
        return this.phase;
    }

    public final double getOrbit() {
        return this.orbit;
    }

    public String toString() {
        return "Sparkle(angle=" + this.angle + ", ratio=" + this.ratio + ", dia=" + this.dia
            + ", period=" + this.period + ", phase=" + this.phase + ", orbit=" + this.orbit + ")";
    }

    public int hashCode() {
        // The fields are folded in declaration order with a multiplier of 31. Reordering them
        // changes every hash, but equality stays the same.
        int result = Double.hashCode(this.angle);
        result = result * 31 + Double.hashCode(this.ratio);
        result = result * 31 + Double.hashCode(this.dia);
        result = result * 31 + Double.hashCode(this.period);
        result = result * 31 + Double.hashCode(this.phase);
        result = result * 31 + Double.hashCode(this.orbit);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sparkle)) {
            return false;
        } else {
            Sparkle that = (Sparkle)other;
            // Double.compare makes a NaN equal to itself and treats 0.0 and -0.0 as different.
            // Plain == does the opposite in both cases, and would then disagree with
            // Double.hashCode. Example: two sparkles that differ only by angle 0.0 versus -0.0 are
            // unequal.
            if (Double.compare(this.angle, that.angle) != 0) {
                return false;
            } else if (Double.compare(this.ratio, that.ratio) != 0) {
                return false;
            } else if (Double.compare(this.dia, that.dia) != 0) {
                return false;
            } else if (Double.compare(this.period, that.period) != 0) {
                return false;
            } else if (Double.compare(this.phase, that.phase) != 0) {
                return false;
            } else {
                // The last field decides the result only when all five earlier fields already
                // match.
                return Double.compare(this.orbit, that.orbit) == 0;
            }
        }
    }
}
