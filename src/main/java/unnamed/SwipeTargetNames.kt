package unnamed

/**
 * What a swipe acts on (StateCompletionAction): kind 0 asks whether a holder's target is this one, kind 1 (a swipe's
 * value change, as BootstrapCoroutine 1 hands on the settled SwipeValue) resets it when the swipe leaves Settled.
 * No file builds one yet.
 */
interface SwipeTarget

/** A swipe's target that goes back to its start when the swipe moves off Settled. */
interface SettleableTarget : SwipeTarget {
    fun reset()
}

/** What holds a swipe's current target (StateCompletionAction kind 0 compares it). */
interface TargetHolder {
    val target: SwipeTarget?
}
