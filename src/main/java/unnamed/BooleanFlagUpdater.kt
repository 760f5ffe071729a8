/*
 * Moves a ScrollCommand to a position, evaluates a flag through FlagEvaluator, stores the flag in
 * the shared oq7 scope, and moves to the same position again when the flag comes out true. create
 * copies the arguments into a fresh instance and parks the incoming value in holder, and m casts
 * it to ScrollCommand and starts the block. stateIndex marks the suspension point being waited on,
 * while holder and scopeRef carry the command and scope across resumptions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation

class BooleanFlagUpdater(
    val flag: Int,
    val label: Int,
    val scope: oq7,
    val checker: Function0<Any?>,
    mode: Int,
    val dispatcher: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : ox8(2, completion), oy3 {

    /**
     * Stored as a Byte and widened back in create, so only the low eight bits of mode survive; for
     * example, 300 becomes 44.
     */
    val mode: Byte = mode.toByte()

    var scopeRef: oq7? = null
    var stateIndex: Byte = 0
    var holder: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val copy = BooleanFlagUpdater(flag, label, scope, checker, mode.toInt(), dispatcher, completion)
        copy.holder = value
        return copy
    }

    override fun m(value: Any?, completion: Any?): Any? =
        (this.create(value as ScrollCommand, completion as Continuation<Any?>) as BooleanFlagUpdater).invokeSuspend(tp9.a)

    override fun invokeSuspend(result: Any?): Any? {
        val presenter = holder as ScrollCommand?
        val state = stateIndex
        val target = scope
        val count = label
        val index = flag
        val suspended = jk2.COROUTINE_SUSPENDED
        var value = result
        val flagState: oq7
        // State 2 means the evaluation suspended, so the resumed value is the flag and the scope
        // comes back from scopeRef.
        if (state.toInt() == 2) {
            flagState = scopeRef!!
            kz1.c1(value)
        } else {
            when (state.toInt()) {
                0 -> {
                    kz1.c1(value)
                    holder = presenter
                    stateIndex = 1
                    // If this suspends, resumption enters at state 1 and falls through to the
                    // evaluation.
                    if (presenter!!.moveTo(index, count, this) == suspended) return suspended
                }
                1 -> kz1.c1(value)
                3 -> {
                    kz1.c1(value)
                    return tp9.a
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // presenter goes back into holder before the evaluation so the second move still has
            // it after a state-2 resumption.
            holder = presenter
            scopeRef = target
            stateIndex = 2
            value = FlagEvaluator.evaluate(checker, mode, dispatcher, this)
            if (value == suspended) return suspended
            flagState = target
        }
        flagState.X = value as Boolean
        // Once the flag is set, move again to the same position.
        if (target.X) {
            // These are cleared first because a state-3 resumption only returns.
            holder = null
            scopeRef = null
            stateIndex = 3
            if (presenter!!.moveTo(index, count, this) == suspended) return suspended
        }
        return tp9.a
    }
}
