package unnamed

import unnamed.TextFieldSelectionGestures as InputDispatcher

internal suspend fun syncRosterFirst(viewModel: ToggleState, chat: NetworkMonitor) {
    viewModel.collectFrom(chat)
}

internal suspend fun syncRosterSecond(viewModel: ToggleState, chat: NetworkMonitor) {
    viewModel.collectFrom(chat)
}

internal suspend fun syncRosterThird(viewModel: ToggleState, chat: NetworkMonitor) {
    // This variant uses awaitFrom, unlike the collectFrom calls around it.
    viewModel.awaitFrom(chat)
}

internal suspend fun syncRosterFourth(viewModel: ToggleState, chat: NetworkMonitor) {
    // This goes through InputDispatcher with a ToggleCallback instead of calling viewModel
    // directly.
    InputDispatcher.dispatch(
        scope = chat,
        context = ToggleCallback(viewModel, 1),
    )
}

internal suspend fun syncRosterFallback(viewModel: ToggleState, chat: NetworkMonitor) {
    viewModel.collectFrom(chat)
}

/**
 * The roster syncs that DmAppStateWorker launches (kinds 9 and 10) as suspend blocks: kinds 0, 1 and 2
 * run the first, second and third sync; the form with the monitor first runs the fourth, which goes
 * through InputDispatcher. The compiled lambda's completion comes before the kind, null there.
 */
class RosterSync private constructor(
    private val viewModel: ToggleState,
    private val chat: NetworkMonitor,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: ToggleState, chat: NetworkMonitor, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(viewModel, chat, kind.toInt())

    @Suppress("UNUSED_PARAMETER")
    constructor(chat: NetworkMonitor, viewModel: ToggleState, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, chat, 3)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> syncRosterFirst(viewModel, chat)
            1 -> syncRosterSecond(viewModel, chat)
            2 -> syncRosterThird(viewModel, chat)
            3 -> syncRosterFourth(viewModel, chat)
            else -> syncRosterFallback(viewModel, chat)
        }
        return Unit
    }
}
