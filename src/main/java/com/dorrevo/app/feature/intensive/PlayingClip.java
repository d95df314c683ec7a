/*
 * Identifies the playing clip by role and index; two instances are equal only when both match.
 */
package com.dorrevo.app.feature.intensive;

import ca.s_2;

public final class PlayingClip {
   private final int index;
   private final ClipRole role;

   /**
    * role is checked by s_2.e before it is stored; index is not range-checked.
    */
   public PlayingClip(ClipRole role, int index) {
      s_2.e(role, "role");
      this.role = role;
      this.index = index;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayingClip)) {
         return false;
      } else {
         PlayingClip clip = (PlayingClip) other;
         if (this.role != clip.role) {
            return false;
         } else {
            return this.index == clip.index;
         }
      }
   }

   public final int getIndex() {
      return this.index;
   }

   public final ClipRole getRole() {
      return this.role;
   }

   @Override
   public int hashCode() {
      // Consistent with equals: 31 times the role's hash plus the index, so index 2 adds 2.
      return Integer.hashCode(this.index) + this.role.hashCode() * 31;
   }

   @Override
   public String toString() {
      ClipRole role = this.role;
      int index = this.index;
      return "PlayingClip(role=" + role + ", index=" + index + ")";
   }
}
