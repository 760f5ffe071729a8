/*
 * Implements four small suspending lambdas in one class, and caseIndex picks which one runs.
 * invokeTriple takes the call's arguments and builds a fresh instance for the same case, with
 * those arguments copied into state and flag. It then runs that instance at once with
 * invokeSuspend. In the cases that call a suspending function, flag marks that the call has
 * already been made, so a resume only rethrows a failure and returns the result. Case 1 alone
 * takes its input from the instance that builds it rather than from the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.CoroutineSingletons
public class BoundedSuspendLambda : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Cases 1 and 3 set this just before their suspending call, so that a resume skips the call.
     * In cases 0 and 2 it carries the Boolean argument instead.
     */
    @JvmField var flag: Boolean = false
    /**
     * Any value other than 0, 1 or 2 runs the last branch, in both invokeTriple and invokeSuspend.
     */
    @JvmField val caseIndex: Byte
    /**
     * Holds the one object argument of the case: the visibility, the writer, the item or the
     * factory.
     */
    @JvmField var state: Any? = null

    constructor(stateIndex: Int, continuation: Continuation2<*>, caseIndex: Byte) : super(stateIndex, continuation) {
        this.caseIndex = caseIndex
    }

    /**
     * Builds a case 1 instance around a writer. invokeTriple's case 1 uses it to run the same
     * writer under a new continuation.
     */
    constructor(writer: DataWriter, continuation: Continuation2<*>) : super(3, continuation) {
        this.caseIndex = 1
        this.state = writer
    }

    /** Function3's call, as invokeTriple takes it. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invokeTriple(p1, p2, p3)

    override fun invokeTriple(a: Any?, b: Any?, c: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val visibility = a as VisibilityValue
                val booleanArg = b as Boolean
                @Suppress("UNCHECKED_CAST")
                val continuation = c as Continuation2<*>
                // The call's continuation c becomes the completion of the new instance, and a and
                // b are stored where invokeSuspend reads them.
                val created = BoundedSuspendLambda(3, continuation, 0)
                created.state = visibility
                created.flag = booleanArg
                created.invokeSuspend(Unit)
            }
            1 -> {
                // Arguments a and b are ignored here; the writer comes from this instance's state.
                val writer = state as DataWriter
                @Suppress("UNCHECKED_CAST")
                val continuation = c as Continuation2<*>
                val created = BoundedSuspendLambda(writer, continuation)
                created.invokeSuspend(Unit)
            }
            2 -> {
                val booleanArg = a as Boolean
                val item = b as PairedItem
                @Suppress("UNCHECKED_CAST")
                val continuation = c as Continuation2<*>
                val created = BoundedSuspendLambda(3, continuation, 2)
                created.flag = booleanArg
                created.state = item
                created.invokeSuspend(Unit)
            }
            else -> {
                // Only a is used; b is ignored.
                val factory = a as SocketAdapterFactory
                @Suppress("UNCHECKED_CAST")
                val continuation = c as Continuation2<*>
                val created = BoundedSuspendLambda(3, continuation, 3)
                created.state = factory
                created.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val jk = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            0 -> {
                val visibility = state as VisibilityValue
                val flagged = flag
                // Example: Hidden with flag false gives 2000, so the result is true. Hidden with
                // flag true gives 15000, so the result is false.
                ResultKt.throwOnFailure(result)
                // Only the short delay (anything but hidden with the flag set) yields true.
                (if (visibility == VisibilityValue.Hidden && flagged) 15000L else 2000L) == 2000L
            }
            1 -> {
                if (!flag) {
                    ResultKt.throwOnFailure(result)
                    val writer = state as DataWriter
                    flag = true
                    // When write suspends, its marker is returned. The later resume enters the
                    // else branch with flag already true and returns Unit.
                    if (writer.write(this) === jk) {
                        return jk
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                Unit
            }
            2 -> {
                val flagged = flag
                val item = state as PairedItem
                ResultKt.throwOnFailure(result)
                // Returns the stored flag and item together as a Pair.
                Pair(flagged, item)
            }
            else -> {
                var value: Any?
                if (!flag) {
                    ResultKt.throwOnFailure(result)
                    val factory = state as SocketAdapterFactory
                    flag = true
                    // Returns either the suspension marker or the direct result of create. On a
                    // resume, the delivered result becomes the returned value.
                    value = SocketAdapterFactory.create(factory, this)
                    if (value === jk) {
                        value = jk
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    value = result
                }
                value
            }
        }
    }
}
