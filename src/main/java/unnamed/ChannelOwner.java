/*
 * Pairs a context-menu data provider with a rendezvous channel and an optional
 * NotificationSettingsApi that is set later through setSettingsApi; close() pushes Unit into the
 * channel through TrySend.send.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelOwner implements ManagedResource
{
    public final TextContextMenuDataProvider source;
    public final Channel channel;
    /** The notification settings whose channel the owner's events go to (ActionDispatcher2 9); none until set. */
    public NotificationSettingsApi settingsApi;

    public ChannelOwner(final TextContextMenuDataProvider source) {
        this.source = source;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send completes only when a
        // receiver takes the value.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    public final void setSettingsApi(NotificationSettingsApi settingsApi) {
        this.settingsApi = settingsApi;
    }

    @Override
    public final void close() {
        TrySend.send(this.channel, Unit.INSTANCE);
    }
}
