/*
 * Packs fifteen suspend lambda bodies into one SuspendLambda subclass, keyed by an integer kind
 * fixed at construction. A call through invoke first asks create for a fresh instance that carries
 * the same kind and captured receiver, then runs invokeSuspend on it with a successful Unit
 * result. invokeSuspend switches on kind and runs a small state machine in which binary records
 * the suspension point reached, so a later resume skips work already done. Kinds 12 and 14 never
 * suspend and reuse binary as an index, while kind 8 takes its receiver from the value passed to
 * create rather than from a constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.dispatch

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import na.s1_2
import app.gesture.l2_2
import app.gesture.z1_2
import w0.d6_2

// Several two-argument coroutine lambda bodies sharing one class; [kind] selects the body.
// [binary] is the resume label; kinds 12 and 14 use it for the int they were created with instead.
class SuspendLambdaBody : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once by the constructor and copied into every fresh instance by create; invoke, create
     * and invokeSuspend all branch on it, and any value below 0 or above 13 is handled as kind 14.
     */
    val kind: Int
    /**
     * Cast to a kind-specific type at each use, so a wrong type fails with ClassCastException at
     * that cast; for kind 8 it is the CoroutineScope handed to create, and the loop stores it back
     * before each suspension.
     */
    var receiver: Any? = null
    /**
     * 0 means the body has not started; 1 or 2 name the suspension point to resume at, and any
     * other value makes a suspending kind throw IllegalStateException.
     */
    var binary: Int = 0

    /**
     * General constructor for kinds that need only a captured receiver; the arity is always 2 to
     * match Function2.
     */
    constructor(receiver: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Used by kinds 12 and 14 so that their index survives into each copy made by create.
     */
    constructor(receiver: l2_2, binary: Int, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.binary = binary
    }

    /**
     * Kind 8 instance with no receiver yet; create fills the receiver from its value argument
     * after construction.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        this.kind = 8
    }

    /**
     * Kind 4 wraps a one-argument suspending block that is later called with this instance as its
     * continuation.
     */
    constructor(receiver: Function1<*, *>, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 4
        this.receiver = receiver
    }

    /**
     * Returns a new instance for the given completion instead of reusing this one, so each invoke
     * starts from binary 0. Only kind 8 reads value; every other kind ignores it and copies the
     * captured receiver, plus binary for kinds 12 and 14.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> { val c = SuspendLambdaBody(receiver as a0.d0_2, continuation, 0); c }
            1 -> { val c = SuspendLambdaBody(receiver as n0.f_2, continuation, 1); c }
            2 -> { val c = SuspendLambdaBody(receiver as e0.j1_2, continuation, 2); c }
            3 -> { val c = SuspendLambdaBody(receiver as f2.o0_2, continuation, 3); c }
            4 -> { val c = SuspendLambdaBody(receiver as Function1<Any?, Any?>, continuation); c }
            5 -> { val c = SuspendLambdaBody(receiver as q.x_2, continuation, 5); c }
            6 -> { val c = SuspendLambdaBody(receiver as q.b0_2, continuation, 6); c }
            7 -> { val c = SuspendLambdaBody(receiver as q.s0, continuation, 7); c }
            // The first argument of invoke becomes the scope that the kind 8 loop polls.
            8 -> { val c = SuspendLambdaBody(2, continuation); c.receiver = value; c }
            9 -> { val c = SuspendLambdaBody(receiver as h5.o_2, continuation, 9); c }
            10 -> { val c = SuspendLambdaBody(receiver as d6_2, continuation, 10); c }
            11 -> { val c = SuspendLambdaBody(receiver as w6.i_2, continuation, 11); c }
            12 -> { val c = SuspendLambdaBody(receiver as y.x_2, binary, continuation, 12); c }
            13 -> { val c = SuspendLambdaBody(receiver as na.r_2<*>, continuation, 13); c }
            else -> { val c = SuspendLambdaBody(receiver as z.w_2, binary, continuation, 14); c }
        } as Continuation<Unit>
    }

    /**
     * Kinds 0 to 13 other than 7 and 12 return whatever invokeSuspend returns, so the caller sees
     * COROUTINE_SUSPENDED or the final outcome; kind 7 always reports COROUTINE_SUSPENDED, and
     * kind 12 and every kind outside 0..13 report Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // invokeSuspend for kind 7 only ever returns the suspension marker, so that marker is
        // returned directly.
        7 -> { (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SuspendLambdaBody).invokeSuspend(Result.success(Unit)); COROUTINE_SUSPENDED }
        // The first argument must be a z1_2 here, otherwise the cast throws before the body runs.
        12 -> { (create(p1 as z1_2, p2 as Continuation<Unit>) as SuspendLambdaBody).invokeSuspend(Result.success(Unit)); Unit }
        in 0..13 -> { (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SuspendLambdaBody).invokeSuspend(Result.success(Unit)) }
        else -> { (create(p1 as z1_2, p2 as Continuation<Unit>) as SuspendLambdaBody).invokeSuspend(Result.success(Unit)); Unit }
    }

    /**
     * Each suspending branch follows one pattern: on binary 0 it checks result, sets binary to its
     * resume label, calls one suspending function with this as continuation and returns
     * COROUTINE_SUSPENDED if that call did. On resume the label is validated, a failed result is
     * rethrown by throwOnFailure, and the branch falls through to return outcome.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Stays Unit unless a branch stores a value; kinds 9 and 13 store the awaited value and
        // kind 8 stores the suspension marker.
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = (receiver as a0.d0_2).b as o.k_2
                    val spec = o.d_2.p(0.0f, 400.0f, 0.5f, 1)
                    // Set before the call so a later resume takes the state != 0 path instead of
                    // starting the call again.
                    binary = 1
                    if (o.d_2.g(animatable, 0.0f, spec, true, n8.w_2(8), this) === suspended) return suspended
                }
            }
            1 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val c = receiver as n0.f_2
                    binary = 1
                    outcome = na.e0_2.i(b7.c_2(c, null, 1), this)
                    // Any value returned without suspending is replaced by Unit, so kind 1 never
                    // exposes the callee's result.
                    outcome = if (outcome === suspended) outcome else Unit; if (outcome === suspended) return suspended
                }
            }
            2 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val c = receiver as e0.j1_2
                    binary = 1
                    val items = l.b0_2()
                    // Collects the flow into an e0.i1_2 collector built from a new l.b0_2 and the
                    // receiver; kind 2 completes with Unit once collect returns.
                    outcome = c.a.a().collect(e0.i1_2(0, items, c), this)
                    outcome = if (outcome === suspended) outcome else Unit; if (outcome === suspended) return suspended
                }
            }
            3 -> {
                val node = receiver as f2.o0_2
                val state = binary
                if (state != 0) {
                    // Kind 3 stores label 2 rather than 1, but both are accepted on resume.
                    if (state != 1 && state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The handler is invoked with the node itself as its first argument.
                    val handler: PointerInputEventHandler = node.d
                    binary = 2
                    if (handler.invoke(node, this) === suspended) return suspended
                }
            }
            4 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = receiver as Function1<Any?, Any?>
                    binary = 1
                    if (block.invoke(this) === suspended) return suspended
                }
            }
            5 -> {
                val source = receiver as q.x_2
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Three new ca.f0_2 objects are made on every fresh run and handed to the
                    // collector together with the source.
                    val firstRef = ca.f0_2(); val secondRef = ca.f0_2(); val thirdRef = ca.f0_2()
                    val flow = source.a.a()
                    val collector = e0.i0_2(firstRef, secondRef, thirdRef, source, 1)
                    binary = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
            }
            6 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val c = receiver as q.b0_2
                    binary = 1
                    // Passes null as the middle argument; the body ends with Unit once that call
                    // returns.
                    if (kb.d_2.l(c, null, this) === suspended) return suspended
                }
            }
            7 -> {
                val owner = receiver as q.s0
                val state = binary
                if (state != 0) {
                    // Label 2 marks a suspension inside the N call, label 1 one inside channel.e.
                    if (state != 1 && state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // Resuming from the N call finishes that iteration by calling d on the pending
                    // object, as the loop does when N returns without suspending.
                    if (state == 2) {
                        val pending = owner.f
                        if (pending != null) (pending as q.f1_2).d()
                    }
                } else {
                    result.throwOnFailure()
                }
                // Resuming at label 1 goes straight back into the loop.
                if (state != 1) {
                    // On a fresh start or after label 2, the channel is awaited once before
                    // entering the loop.
                    val channel = owner.t
                    if (channel != null) {
                        binary = 1
                        if (channel.e(this) === suspended) return suspended
                    }
                }
                // The loop has no exit condition; the body leaves it only when N or channel.e
                // suspends, so kind 7 returns nothing but COROUTINE_SUSPENDED.
                while (true) {
                    if (owner.f != null) {
                        val callback = o8.a_2(12)
                        binary = 2
                        // Breaking out returns COROUTINE_SUSPENDED below, and the resume re-enters
                        // through the state == 2 path.
                        if (a1.b_2.s(context).N(a1.f1_2(callback, 0), this) === suspended) break
                        val pending = owner.f
                        if (pending != null) (pending as q.f1_2).d()
                    }
                    val channel = owner.t
                    if (channel != null) {
                        binary = 1
                        if (channel.e(this) === suspended) break
                    }
                }
                return suspended
            }
            8 -> {
                val state = binary
                val scope: CoroutineScope
                // The scope is reread from receiver on both paths, since the loop saved it there
                // before suspending.
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    scope = receiver as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope
                }
                // Repeats while na.e0_2.t reports true for the scope's context; if it reports
                // false on entry, the body returns Unit without calling N.
                while (na.e0_2.t(scope.coroutineContext)) {
                    val callback = o8.a_2(12)
                    // Saved so that after resuming at label 1 the loop continues with the same
                    // scope.
                    receiver = scope
                    binary = 1
                    // A call that returns without suspending simply loops and tests the condition
                    // again.
                    if (a1.b_2.s(context).N(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
            }
            9 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // After throwOnFailure the result is a success, so getOrNull yields the value
                    // delivered on resume, and kind 9 returns it.
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val channel = (receiver as h5.o_2).f as pa.e_2
                    binary = 1
                    // Unlike kind 1, a value returned without suspending is kept as the outcome.
                    outcome = na.e0_2.i(androidx.lifecycle.d0_2(channel, null, 18), this)
                    if (outcome === suspended) return suspended
                }
            }
            10 -> {
                val source = receiver as d6_2
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A new ca.f0_2 is made per run and passed, with the source, to an e0.i1_2
                    // collector; kind 2 builds the same collector type with different arguments.
                    val ref = ca.f0_2()
                    val flow = source.a.a()
                    val collector = e0.i1_2(9, ref, source)
                    binary = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
            }
            11 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val inner: w6.m0_2 = (receiver as w6.i_2).c
                    binary = 1
                    // The value returned by e is discarded, so kind 11 ends with Unit.
                    if (inner.e(this) === suspended) return suspended
                }
            }
            12 -> {
                // Kind 12 never suspends, so there is no label check; binary here is the index
                // given at construction.
                result.throwOnFailure()
                val lazyState = receiver as y.x_2; val index = binary; val position = lazyState.e
                // n is reset only when position does not already read index and 0; for index 3,
                // position.b reading 3 and position.c reading 0 leave n alone, while position.b
                // reading 2 calls d() and clears n.b.
                if (position.b.g() != index || position.c.g() != 0) { lazyState.n.d(); lazyState.n.b = null }
                // Position is then set to index and 0 in every case, its e field is cleared, and k
                // gets k() when it is not null.
                position.a(index, 0); position.e = null; lazyState.k?.k()
            }
            13 -> {
                val state = binary
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // As in kind 9, the value delivered on resume becomes the outcome.
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val job: s1_2<*> = receiver as na.r_2<*>
                    binary = 1
                    // The result of s is returned directly when it does not suspend.
                    outcome = job.s(this)
                    if (outcome === suspended) return suspended
                }
            }
            else -> {
                // Kind 14 mirrors kind 12 on a z.w_2, using its d, m and j fields in place of e, n
                // and k.
                result.throwOnFailure()
                val lazyState = receiver as z.w_2; val index = binary; val position = lazyState.d
                if (position.b.g() != index || position.c.g() != 0) { lazyState.m.d(); lazyState.m.b = null }
                position.a(index, 0); position.e = null; lazyState.j?.k()
            }
        }
        // Reached after a run that did not suspend or after a resume; the result is Unit for most
        // kinds.
        return outcome
    }
}
