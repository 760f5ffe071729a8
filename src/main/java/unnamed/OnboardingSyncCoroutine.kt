/*
 * Runs one of three suspending steps chosen by kind. Kind 0 loads the onboarding snapshot off the
 * main thread and applies it when it belongs to the controller's account. It then advances the
 * navigator at most once. Kind 1 commits a field state's pending edit, hands its text and
 * selection to the listener if there is one, and marks it committed. Any other kind waits for a
 * state machine to be ready, submits its pending edit if one exists, and marks it flushed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspending step, selected by [kind], that hands pending state on to [target]'s listener or navigator. */
class OnboardingSyncCoroutine(
    private val target: Any?,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val controller = target as OnboardingSyncController
                // Only loadSnapshot runs on the IO dispatcher. The rest resumes in the caller's
                // context.
                val snapshot = withContext(Dispatchers.IO) {
                    controller.onboardingStore.loadSnapshot()
                }
                if (snapshot != null && snapshot.accountIdHex == controller.accountIdHex) {
                    // The current account's snapshot is applied, even one that is not ready.
                    controller.applySnapshot(snapshot)
                }
                if (snapshot != null && snapshot.ready && snapshot.accountIdHex == controller.accountIdHex &&
                    !snapshot.cancellationPending
                ) {
                    val revision = snapshot.revision
                    // This is read after applySnapshot may have updated the state, and is null
                    // when the state holds no snapshot.
                    val currentRevision = controller.stateFlow.value.onboardingSnapshot?.revision
                    // Advance once, and only for the snapshot revision that is currently shown.
                    if (revision == currentRevision && controller.canContinue() && !controller.advanced) {
                        controller.navigator.advance()
                        // Once set, later runs skip advancing. Nothing here clears the flag.
                        controller.advanced = true
                    }
                }
            }

            1 -> {
                val holder = target as StoreHolder
                // The pending edit is committed before the buffer snapshot is read.
                holder.fieldState.commitPending()
                val listener = holder.listener
                if (listener != null) {
                    listener.submit(
                        holder.fieldState.buffer.snapshot().text,
                        holder.fieldState.buffer.snapshot().selection,
                    )
                }
                // Set even when no listener was there to receive the text.
                holder.fieldState.committed.value = true
            }

            else -> {
                val machine = target as StateMachine
                // Suspends until the machine is ready, before its pending edit is read.
                machine.awaitReady()
                val pending = machine.pendingEdit()
                if (pending != null) {
                    val text = pending.first
                    val selection = pending.second
                    val listener = machine.listener
                    if (listener != null) {
                        listener.submit(text, selection)
                    }
                }
                // Marked flushed whether or not there was a pending edit or a listener.
                machine.flushed = true
            }
        }
    }
}
