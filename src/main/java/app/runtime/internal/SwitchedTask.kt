/*
 * Runs one of many unrelated actions as a no-argument function, with caseIndex choosing which.
 * Each invoke casts payload to the type its case expects. It then either performs a side effect
 * and returns Unit, computes and returns a value, or hands payload back as it is. Nothing is
 * stored between calls. A payload of the wrong type fails with a ClassCastException, and any
 * caseIndex outside 0 to 28 falls to the last branch.
 */
package app.runtime.internal

import app.runtime.internal.f0_2
import app.runtime.internal.j2_2
import app.runtime.internal.p2_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.dorrevo.app.core.di.ContentModule
import com.dorrevo.app.core.dict.WordDictDatabase_Impl
import com.dorrevo.app.feature.auth.requestFocusCode
import com.dorrevo.app.feature.entitlement.AlipayRepository
import com.dorrevo.app.feature.home.createMonthState
import com.dorrevo.app.feature.lesson.CourseRepository
import com.dorrevo.app.feature.messages.MessagesRepository
import com.dorrevo.app.feature.messages.MessagesViewModel
import com.dorrevo.app.feature.messages.callSheetBack
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel
import com.dorrevo.app.feature.playlist.requestLogin
import java.time.YearMonth
import java.util.concurrent.CancellationException

class SwitchedTask(
    val caseIndex: Int,
    val payload: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.caseIndex) {
            0 -> {
                val recomposer = this.payload as p2_2
                // The continuation is taken and the state checked while holding the lock on
                // recomposer.b. resumeWith runs only after that block returns, so the resumed code
                // never runs under the lock, and a null continuation resumes nothing.
                synchronized(recomposer.b) {
                    val continuation = recomposer.w()
                    // A state ordered at or before ShuttingDown throws a CancellationException,
                    // whose cause is recomposer.d, instead of resuming.
                    if (((recomposer.t.value as j2_2).compareTo(j2_2.ShuttingDown) <= 0)) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).apply { initCause(recomposer.d) }
                    } else {
                        continuation
                    }
                }?.resumeWith(Result.success(Unit))
                Unit
            }

            1 -> ContentModule.currentCourseState(this.payload as CourseRepository)
            2 -> this.payload as s1.c_2
            3 -> WordDictDatabase_Impl.newWordDictDao(this.payload as WordDictDatabase_Impl)
            4 -> {
                val tabRow = this.payload as c0.c_2
                // Passes the negation of tabRow.G to tabRow.H, so when G is true, H receives
                // false.
                tabRow.H.invoke(tabRow.G.not())
                Unit
            }

            5 -> {
                (this.payload as c7.g_2).getLifecycle()
                    .a(c7.b_2(this.payload, 0))
                Unit
            }

            6 -> this.payload as w2.g_2
            7 -> {
                val item = this.payload as s.r1_2
                e0.j2_2(item, 0.0f)
            }

            8 -> (this.payload as e0.h1_2).d()
            9 -> {
                (this.payload as i3.k_2).c()
                    .let { lazyListMeasuredItemProvider ->
                        i3.j_2(
                            lazyListMeasuredItemProvider
                        )
                    }
            }

            10 -> requestFocusCode(this.payload as androidx.compose.ui.focus.FocusRequester)
            11 -> {
                // Yields null when the packed value in selection.c equals the fixed constant or
                // s1.e_2.e returns true for it. Otherwise that same value goes to selection.a.b,
                // and its result is returned.
                val selection = (this.payload as g3.b_2)
                (if ((selection.c.value as s1.e_2).a == 9205357640488583168L || s1.e_2.e(
                        (selection.c.value as s1.e_2).a
                    )
                ) {
                    null
                } else {
                    selection.a.b(
                        (selection.c.value as s1.e_2).a
                    )
                })
            }

            12 -> AlipayRepository.prefsOf(this.payload as AlipayRepository)
            13 -> {
                // Builds an i7.f_2 from the payload's a, b and c with a fresh f0_2(17, false)
                // whose b is nulled, then applies the payload's e to write-ahead logging.
                i7.f_2(
                    (this.payload as i7.g_2).a,
                    (this.payload as i7.g_2).b,
                    f0_2(17, false).apply { b = null },
                    (this.payload as i7.g_2).c,
                )
                    .apply { setWriteAheadLoggingEnabled((this@SwitchedTask.payload as i7.g_2).e) }
            }

            14 -> createMonthState(this.payload as YearMonth)
            15 -> (this.payload as l0.e_2).Y()
            16 -> {
                (this.payload as h0.g_2).close()
                Unit
            }

            17 -> {
                val pendingIntent = (this.payload as RemoteAction).actionIntent
                // From API 34 the intent is sent with an options bundle built from
                // ActivityOptions.makeBasic via b3.p_2.f. A CanceledException is logged under
                // TextClassification and swallowed, so the call still returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            b3.p_2.f(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e3: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e3
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            18 -> {
                // A null d throws IllegalArgumentException before a.B is called with the payload
                // and d.
                val halfSpacesDataPoints = this.payload as j1.b_2
                halfSpacesDataPoints.a
                    .B(halfSpacesDataPoints, (halfSpacesDataPoints.d ?: throw IllegalArgumentException("Value should be initialized")))
            }

            19 -> {
                val holder = this.payload as j1.j_2
                // Starts from an empty bundle that holder.b.b may fill, and returns null if it
                // stays empty, so the result is null or non-empty.
                val bundle = kb.l_2.g(*emptyArray())
                holder.b.b(bundle)
                if (bundle.isEmpty) null else bundle
            }
            20 -> this.payload
            21 -> {
                val node: m1.q_2 = this.payload as k0.g_2
                if (node.isAttached) d2.c_2.u(node) else h0.c_2.b
            }
            22 -> {
                val observer = this.payload as k1.w_2
                // Each pass runs under the lock on observer.g, and passes repeat for as long as
                // observer.b() returns true after the lock is released.
                do {
                    synchronized(observer.g) {
                        // observer.c marks a pass in progress: a call that finds it set skips the
                        // pass, and the finally block clears it even when onChanged throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as k1.v_2
                                    val changed = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = changed.b
                                    val metadata = changed.a
                                    val lastIndex = metadata.size - 2
                                    // Walk the set's metadata groups and hand every occupied slot's element to onChanged.
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // Each group holds eight slot bytes. Below lastIndex
                                                // the difference is negative, its inverse has sign
                                                // bit 0 and count is 8. At lastIndex the difference
                                                // 0 inverts to -1, whose shifted sign bit 1 gives
                                                // count 7.
                                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    // A slot byte below 128 counts as occupied, and its
                                                    // element sits at group times 8 plus j; for example,
                                                    // group 2, slot 3 gives index 19.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(groupIndex shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    changed.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                Unit
            }
            23 -> {
                val serializer = this.payload as kotlinx.serialization.d_2
                // Builds a descriptor named kotlinx.serialization.Polymorphic from wa.c_2.k, an
                // empty wa.g_2 array and a0.v_2(24, serializer), then pairs it with serializer.a
                // in a wa.b_2.
                val descriptor = m7.a_2.p(
                    "kotlinx.serialization.Polymorphic",
                    wa.c_2.k,
                    emptyArray<wa.g_2>(),
                    a0.v_2(24, serializer)
                )
                wa.b_2(
                    descriptor,
                    serializer.a
                )
            }

            // Reads only the first element, so an empty list throws IndexOutOfBoundsException and
            // a first element of another type throws ClassCastException.
            24 -> {
               ((payload as ArrayList<*>).get(0) as ya.k0_2)
               .b()
            }
            25 -> callSheetBack(payload as MessagesViewModel)
            26 -> MessagesRepository.loadReadIds(payload as MessagesRepository)
            27 -> requestLogin(payload as PlaylistPlayerViewModel)
            28 -> {
                ((this.payload as n0.j_2).b.getContext()
                    .getSystemService("input_method")
                        as InputMethodManager)
            }

            else -> {
                // Any caseIndex outside 0 to 28 builds a BaseInputConnection on the payload's a
                // view, with fullEditor set to false.
                BaseInputConnection((this.payload as n0.o_2).a, false)
            }
        }
    }
}
