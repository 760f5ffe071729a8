/*
 * Watches a stream of samples while the message is hidden and fires the trigger callback once when
 * SampleThresholds.allExceedThreshold accepts the active samples against their recorded baseline.
 * The session is started the first time at least two samples are active. Each sample's first value
 * is kept as its baseline. After the trigger, later samples are only reset. The loop ends when no
 * sample stays active, and the session is stopped on every exit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun collectAttachmentSamples(
    content: DensityContinuation,
    threshold: Float,
    hideMessage: MutableState<Boolean>,
    sessionController: MutableState<SessionController?>,
    onTriggerDetected: MutableState<(() -> kotlin.Unit)>,
) {
    var hasTriggered = false
    var hasStartedDecryption = false
    var session: SessionController? = null
    var baseline: LinkedHashMap<ComparisonKey.LongKey, Float> = LinkedHashMap()
    try {
        content.discardUntilClosed(false, PointerEventPass.Initial)
        while (true) {
            val sample = content.receive(PointerEventPass.Initial)
            val activeSamples = sample.samples.filter { it.active }
            // No active sample left ends collection.
            if (activeSamples.isEmpty()) break
            // While the message is shown, samples pass through without being reset or recorded.
            if (!hideMessage.value) continue
            if (hasTriggered) {
                for (s in activeSamples) { s.reset() }
                continue
            }
            if (activeSamples.size < 2) {
                // Dropping below two samples discards the baseline, so the next set is measured
                // fresh.
                baseline.clear()
                continue
            }
            if (!hasStartedDecryption) {
                session = sessionController.value
                session?.start()
                hasStartedDecryption = true
            }
            for (s in activeSamples) { s.reset() }
            for (s in activeSamples) {
                val key = ComparisonKey.LongKey(s.timestamp)
                // The low 32 bits hold the float value
                val bits = s.bits and 0xFFFFFFFFL
                // Only the first value seen for a timestamp key is kept, so later samples are
                // compared against it.
                if (baseline[key] == null) baseline[key] = Float.fromBits(bits.toInt())
            }
            if (SampleThresholds.allExceedThreshold(activeSamples, baseline, threshold)) {
                onTriggerDetected.value.invoke()
                hasTriggered = true
            }
        }
    } finally {
        // Runs on cancellation too; session stays null if it never started.
        session?.stop()
    }
}
