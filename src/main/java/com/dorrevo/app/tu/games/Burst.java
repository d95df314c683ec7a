/*
 * Immutable value for one burst: an id, a packed centre offset, a packed tint colour, a start time
 * in nanoseconds and a scale. Equality checks every field, comparing centre and tint through their
 * value helpers, and toString prints them through the same helpers.
 */
package com.dorrevo.app.tu.games;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;

import s1.DeltaOffset;

import t1.ColorValue;

public final class Burst {
   private final long id;
   /**
    * A packed offset, compared and printed only through DeltaOffset.
    */
   private final long center;
   private final long tint;
   /**
    * Nanosecond start time taken as given from the caller; nothing here reads a clock.
    */
   private final long startNanos;
   private final float scale;

   private Burst(long id, long center, long tint, long startNanos, float scale) {
      this.id = id;
      this.center = center;
      this.tint = tint;
      this.startNanos = startNanos;
      this.scale = scale;
   }

   /**
    * The marker parameter only keeps this public signature distinct from the private constructor.
    */
   public Burst(long id, long center, long tint, long startNanos, float scale, DefaultConstructorMarker marker) {
      this(id, center, tint, startNanos, scale);
   }

   // Bit 0x10 of the mask selects the default scale of 1.
   public Burst(long id, long center, long tint, long startNanos, float scale, int mask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored. For example, mask 0x10 with scale 3 gives scale 1, while mask
      // 0 keeps 3.
      this(id, center, tint, startNanos, (mask & 0x10) != 0 ? 1.0F : scale, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Burst)) {
         return false;
      } else {
         Burst burst = (Burst)other;
         if (this.id != burst.id) {
            return false;
         } else if (!DeltaOffset.equalsValue(this.center, burst.center)) {
            return false;
         } else if (!ColorValue.equalsValue(this.tint, burst.tint)) {
            return false;
         } else if (this.startNanos != burst.startNanos) {
            return false;
         } else {
            // Float.compare makes NaN scales equal each other and 0.0 differ from -0.0, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.scale, burst.scale) == 0;
         }
      }
   }

   public final long getCenter_F1C5BW0() {
      return this.center;
   }

   public final long getId() {
      return this.id;
   }

   public final float getScale() {
      return this.scale;
   }

   public final long getStartNanos() {
      return this.startNanos;
   }

   public final long getTint_0d7_KjU() {
      return this.tint;
   }

   @Override
   public int hashCode() {
      int seed = ColorValue.hashSeed;
      // Folds id, centre, tint and start time through hashStep with multiplier 31, then adds the
      // scale's hash last. Every field equals compares feeds in.
      return Float.hashCode(this.scale) + StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(Long.hashCode(this.id) * 31, 31, this.center), 31, this.tint), 31, this.startNanos);
   }

   @Override
   public String toString() {
      long idValue = this.id;
      String centerText = DeltaOffset.toStringValue(this.center);
      String tintText = ColorValue.toStringValue(this.tint);
      long startValue = this.startNanos;
      float scaleValue = this.scale;
      StringBuilder builder = new StringBuilder();
      builder.append("Burst(id=");
      builder.append(idValue);
      builder.append(", center=");
      builder.append(centerText);
      builder.append(", tint=");
      builder.append(tintText);
      builder.append(", startNanos=");
      builder.append(startValue);
      builder.append(", scale=");
      builder.append(scaleValue);
      builder.append(")");
      return builder.toString();
   }
}
