/*
 * An immutable snapshot of makeup progress: quota left out of a monthly quota, today's study
 * seconds against an unlock threshold, the unlocked and today-used flags, and a list of missed day
 * strings. It holds no logic beyond value semantics. equals, hashCode and toString cover all seven
 * fields in the constructor's parameter order.
 */
package com.dorrevo.app.feature.progress;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.HashCombiner;

import app.dispatch.StringBuilders;

public final class MakeupState {
   private final List<String> missedDays;
   private final int monthlyQuota;
   private final int quotaLeft;
   private final long todaySeconds;
   private final boolean todayUsed;
   private final int unlockSeconds;
   private final boolean unlocked;

   public MakeupState(int quotaLeft, int monthlyQuota, long todaySeconds, int unlockSeconds, boolean unlocked, boolean todayUsed, List<String> missedDays) {
      // Only the list needs a null check, because the other parameters are primitives.
      Intrinsics.checkNotNullParameter(missedDays, "missedDays");
      this.quotaLeft = quotaLeft;
      this.monthlyQuota = monthlyQuota;
      this.todaySeconds = todaySeconds;
      this.unlockSeconds = unlockSeconds;
      this.unlocked = unlocked;
      this.todayUsed = todayUsed;
      // The list reference is stored as given, so changing that list afterwards also changes this
      // state's equality and hash.
      this.missedDays = missedDays;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MakeupState)) {
         return false;
      } else {
         MakeupState state = (MakeupState)other;
         // Fields are compared in the cheapest order: primitives first, and the list, which may
         // need element-by-element comparison, last.
         if (this.quotaLeft != state.quotaLeft) {
            return false;
         } else if (this.monthlyQuota != state.monthlyQuota) {
            return false;
         } else if (this.todaySeconds != state.todaySeconds) {
            return false;
         } else if (this.unlockSeconds != state.unlockSeconds) {
            return false;
         } else if (this.unlocked != state.unlocked) {
            return false;
         } else if (this.todayUsed != state.todayUsed) {
            return false;
         } else {
            return Intrinsics.areEqual(this.missedDays, state.missedDays);
         }
      }
   }

   public final List<String> getMissedDays() {
      return this.missedDays;
   }

   public final int getQuotaLeft() {
      return this.quotaLeft;
   }

   public final long getTodaySeconds() {
      return this.todaySeconds;
   }

   public final boolean getTodayUsed() {
      return this.todayUsed;
   }

   public final int getUnlockSeconds() {
      return this.unlockSeconds;
   }

   public final boolean getUnlocked() {
      return this.unlocked;
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.quotaLeft) * 31;
      // Fields are folded into the hash in constructor order through the combine helpers, each
      // taking the running value and the multiplier 31.
      int withSeconds = StringBuilders.combineLongHash(HashCombiner.combineIntHash(this.monthlyQuota, result, 31), 31, this.todaySeconds);
      int withFlags = StringBuilders.combineBooleanHash(StringBuilders.combineBooleanHash(HashCombiner.combineIntHash(this.unlockSeconds, withSeconds, 31), this.unlocked, 31), this.todayUsed, 31);
      // The missed-days hash is added last, so two states that differ only in missedDays hash
      // differently unless their list hashes collide.
      return this.missedDays.hashCode() + withFlags;
   }

   @Override
   public String toString() {
      int quotaLeft = this.quotaLeft;
      int monthlyQuota = this.monthlyQuota;
      long todaySeconds = this.todaySeconds;
      int unlockSeconds = this.unlockSeconds;
      boolean unlocked = this.unlocked;
      boolean todayUsed = this.todayUsed;
      List<String> missedDays = this.missedDays;
      StringBuilder builder = (new StringBuilder()).append("MakeupState(quotaLeft=").append(quotaLeft);
      builder.append(", monthlyQuota=").append(monthlyQuota);
      builder.append(", todaySeconds=").append(todaySeconds);
      builder.append(", unlockSeconds=").append(unlockSeconds);
      builder.append(", unlocked=").append(unlocked);
      builder.append(", todayUsed=").append(todayUsed);
      builder.append(", missedDays=").append(missedDays);
      builder.append(")");
      return builder.toString();
   }
}
