/*
 * Each function waits the tap timeout, publishes the press to the interaction source, then stores
 * it as the panel's primary or secondary target.
 */
package unnamed

import unnamed.PressDelay as BoxModifierFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun refreshPanelFirst(host: MutableInteractionSource, listed: PressInteraction.Press, slot: PanelState) {
    BoxModifierFactory.delay(TapDelayHelper.tapTimeout)
    host.publish(listed)
    // Set after publishing, so the stored target is always a press the source has already
    // received.
    slot.primaryTarget = listed
}

internal suspend fun refreshPanelSecond(host: MutableInteractionSource, listed: PressInteraction.Press, slot: PanelState) {
    BoxModifierFactory.delay(TapDelayHelper.tapTimeout)
    host.publish(listed)
    slot.secondaryTarget = listed
}
