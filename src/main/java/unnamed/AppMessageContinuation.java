/*
 * Holds the paused state of ChatController.loadPage between resumptions. The public fields keep
 * the values the paused call needs again, label records where it stopped, and invokeSuspend
 * re-enters loadPage with this object as its continuation.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.Iterator;
import java.util.List;

public final class AppMessageContinuation extends Continuation3 {
    public String primaryText;
    public String secondaryText;
    public String extraText;
    public AppMessageRecordFfi rec;
    public PendingAttachment attachment;
    public MessageStore store;
    public MessageJob job;
    public List messages;
    public List parts;
    public String currentText;
    public Iterator iterator;
    public MessagePart part;
    public String lastText;
    public long timestamp;
    public boolean handled;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ChatController controller;

    public AppMessageContinuation(ChatController loader, SuspendContinuation completion) {
        super(completion);
        this.controller = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, following the Kotlin
        // suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadPage(null, null, null, 0L, null, this);
    }
}
