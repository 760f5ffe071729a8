package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The message row's tap (ThreadMessageRenderer's onMessageTap): while no zap on the conversation is pending or
 * being sent, it takes the row into the rows' cache with its deletion entry, or out of it again (the renderer hands
 * the row its cache membership as requestPush). A tap during a zap changes nothing.
 */
public final class ZapStateUpdater implements Function0 {
    public final MessageCache rowCache;
    public final String messageId;
    public final Map deletions;
    public final MutableState zapState;
    public final MutableState zapFlow;

    public ZapStateUpdater(MessageCache rowCache, String messageId, Map deletions, MutableState zapState, MutableState zapFlow) {
        this.rowCache = rowCache;
        this.messageId = messageId;
        this.deletions = deletions;
        this.zapState = zapState;
        this.zapFlow = zapFlow;
    }

    @Override
    public Object invoke() {
        if (this.zapState.getValue() != null || Boolean.TRUE.equals(this.zapFlow.getValue())) {
            return Unit.INSTANCE;
        }
        if (this.rowCache.containsKey(this.messageId)) {
            this.rowCache.remove(this.messageId);
        } else {
            this.rowCache.put(this.messageId, this.deletions.get(this.messageId));
        }
        return Unit.INSTANCE;
    }
}
