package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument for AddRelayField so the call can be repeated later with the same values.
 */
public final class ChatAction implements Function2 {
    public final List relays;
    public final RelayListType relayListType;
    public final String text;
    public final Function1 onChange;
    public final ChatOptions chatOptions;
    public final boolean enabled;
    public final boolean busy;
    public final Function3 triFunction;
    public final int changedFlags;

    public ChatAction(List relays, RelayListType relayListType, String text, Function1 onChange, ChatOptions chatOptions, boolean enabled, boolean busy, Function3 triFunction, int changedFlags) {
        this.relays = relays;
        this.relayListType = relayListType;
        this.text = text;
        this.onChange = onChange;
        this.chatOptions = chatOptions;
        this.enabled = enabled;
        this.busy = busy;
        this.triFunction = triFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object action, Object bool) {
        // OR-ing 1 sets the lowest bit of changedFlags before merging. The first argument is
        // passed on as the composer.
        RelayListScreensKt.AddRelayField(this.relays, this.relayListType, this.text, this.onChange, this.chatOptions, this.enabled, this.busy, this.triFunction, (Composer) action, IntUtils.mergeFlags(this.changedFlags | 1));
        return tp9.a;
    }
}
