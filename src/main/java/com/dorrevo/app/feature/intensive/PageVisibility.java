/*
 * Holds page lifecycle flags, which start out both started and resumed.
 */
package com.dorrevo.app.feature.intensive;

public final class PageVisibility {
   private boolean resumed = true;
   private boolean started = true;
   private boolean stoppedSinceStart;

   public final boolean getResumed() {
      return this.resumed;
   }

   public final boolean getStarted() {
      return this.started;
   }

   public final void onPause() {
      this.resumed = false;
   }

   public final void onResume() {
      this.resumed = true;
      this.started = true;
   }

   /**
    * Reports whether onStop ran since the previous onStart and clears that mark, so a second
    * onStart returns false.
    */
   public final boolean onStart() {
      this.started = true;
      boolean wasStopped = this.stoppedSinceStart;
      this.stoppedSinceStart = false;
      return wasStopped;
   }

   /**
    * Stopping also clears resumed and marks the stop for the next onStart.
    */
   public final void onStop() {
      this.started = false;
      this.resumed = false;
      this.stoppedSinceStart = true;
   }
}
