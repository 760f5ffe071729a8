package unnamed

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
