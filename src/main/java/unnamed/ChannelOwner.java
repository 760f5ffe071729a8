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

    public ChannelOwner(final TextContextMenuDataProvider source) {
        this.source = source;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // Closing only passes Unit to channel.c; source is left untouched.
        TrySend.send(this.channel, Unit.INSTANCE);
    }
}
