package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument for AddRelayField so the call can be repeated later with the same values (kind 0), or, kind 1,
 * the timeline's jump to the newest messages as a suspend block (see its constructor).
 */
public final class ChatAction implements oy3 {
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
        this.controller = null;
        this.onDone = null;
        this.kind = 0;
    }

    /**
     * Kind 1 (DispatchedLambda 18, the timeline's jump to the newest messages): a suspend block that reads the
     * controller's timeline again from the newest message and then calls onDone (the list's scroll to its end). The
     * completion (null: a new block) is not kept.
     */
    public final ChatController controller;
    public final Function0 onDone;
    public final byte kind;

    public ChatAction(ChatController controller, Function0 onDone, Continuation completion, byte kind) {
        this.relays = null;
        this.relayListType = null;
        this.text = null;
        this.onChange = null;
        this.chatOptions = null;
        this.enabled = false;
        this.busy = false;
        this.triFunction = null;
        this.changedFlags = 0;
        this.controller = controller;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object m(Object action, Object bool) {
        if (this.kind == 1) {
            // Kind 1 is the suspend block: the scope, then the continuation.
            return ChatActionStepsKt.jumpToNewest(this.controller, this.onDone, (Continuation) bool);
        }
        // OR-ing 1 sets the lowest bit of changedFlags before merging. The first argument is
        // passed on as the composer.
        RelayListScreensKt.AddRelayField(this.relays, this.relayListType, this.text, this.onChange, this.chatOptions, this.enabled, this.busy, this.triFunction, (Composer) action, IntUtils.mergeFlags(this.changedFlags | 1));
        return tp9.a;
    }
}
