package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun relayFromDispatcher(scope: DensityContinuation, dispatcher: PointerEventPass) =
    SampleFetcher.fetch(scope, dispatcher)

/** Reports for every received sample batch whether it is non-empty, forever. */
suspend fun relaySamples(
    scope: DensityContinuation,
    receiver: (Boolean) -> Unit,
) {
    // This loop never exits normally. It ends only by an exception, such as cancellation, thrown
    // from awaitResume or the receiver.
    while (true) {
        val samples = scope.awaitResume(PointerEventPass.Initial)
        receiver(!SampleChecks.isEmpty(samples))
    }
}

/** Enables [receiver] while received sample batches are non-empty, forever. */
suspend fun relayToggles(scope: DensityContinuation, receiver: ToggleState) {
    while (true) {
        val samples = scope.awaitResume(PointerEventPass.Initial)
        // An empty batch disables the receiver, and the next non-empty batch enables it again.
        receiver.setEnabled(!SampleChecks.isEmpty(samples))
    }
}
