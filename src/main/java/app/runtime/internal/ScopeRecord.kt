/*
 * Keeps one record's links to its host, its owner and two sets, plus a flags word. Once dispose
 * has cleared the host, invalidate answers IGNORED and hasPendingChanges answers false.
 */
package app.runtime.internal

import app.runtime.internal.a_2
import app.runtime.internal.b0_2
import app.runtime.internal.d1_2
import app.runtime.internal.m0_2
import app.runtime.internal.x0_2

class ScopeRecord(var host: b0_2?) {
   var block : Function2<Any, Any, Any?>? = null
   var owner : a_2? = null
   var readSet : l.a0_2? = null
   var scopeSet : l.f0_2? = null
   var flags: Int = 0
   var pendingIndex: Int = 0


   fun dispose() {
      host?.let {
         it.x = true
         it.C.d()
      }
      host = null
      readSet = null
      scopeSet = null
      block = null
   }

   /**
    * Changes only bit 0x20: flags 0x01 becomes 0x21 when set and returns to 0x01 when cleared.
    */
   fun setPaused( value: Boolean) {
      flags = if (value) {
         flags or 0x20
      } else {
         flags and 0x20.inv()
      }
   }

   fun invalidate(scope: Any?): x0_2 {
      // Read once into a local so the null check and the call use the same host; a null answer
      // from s also becomes IGNORED.
      val host = host
      return if (host != null)
          host.s(this, scope) ?: x0_2.IGNORED
       else
          x0_2.IGNORED
   }

   fun hasPendingChanges() : Boolean {
      return if (host != null) {
         owner?.a() == true
      } else {
         false
      }
   }

   companion object {
      // Compares the state's current value with the one stored for it in the map, using the state's policy.
      @JvmStatic
      fun isUnchanged(state: m0_2, values: l.f0_2): Boolean {
         val policy = state.c ?: d1_2.f
         return !policy.a(state.h().f, values.g(state))
      }

   }
}
