package unnamed

import unnamed.PressDelay as BoxModifierFactory

internal suspend fun refreshPanelFirst(host: StoryListHost, listed: StoryListBusinessTarget, slot: PanelState) {
    // If cancelled during this delay, nothing is published and the slot keeps its previous target.
    BoxModifierFactory.delay(TapDelayHelper.tapTimeout)
    host.publish(listed)
    slot.primaryTarget = listed
}

internal suspend fun refreshPanelSecond(host: StoryListHost, listed: StoryListBusinessTarget, slot: PanelState) {
    BoxModifierFactory.delay(TapDelayHelper.tapTimeout)
    host.publish(listed)
    slot.secondaryTarget = listed
}
