/*
 * Suspension state for publishShortcut. Its fields keep locals across a suspension, and
 * invokeSuspend stores the resumed result, sets label's top bit and re-enters publishShortcut with
 * this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class CoroutineState extends Continuation3 {
    public Context context;
    public NotificationPayload payload;
    public String title;
    public sf8 first;
    public sf8 second;
    public long timestamp;
    public Object result;
    public int label;
    public final ChannelShortcutPublisher owner;

    public CoroutineState(ChannelShortcutPublisher owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.publishShortcut((Context) null, (NotificationPayload) null, 0L, this);
    }
}
