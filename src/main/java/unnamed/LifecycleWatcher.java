package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

/**
 * The conversation's pause/resume watcher (StateMachineTask 10), as LifecycleStateObserver 0 is for a chat
 * controller: a pause keeps the first message as the cursor that the return reads from and sets the flag; the
 * resume after it raises the counter once.
 */
public final class LifecycleWatcher implements LifecycleEventObserver {
    public final ChatViewModel viewModel;
    public final Ref.BooleanRef paused;
    public final androidx.compose.runtime.MutableState cursor;
    public final NumberState resumes;

    public LifecycleWatcher(ChatViewModel viewModel, Ref.BooleanRef paused, androidx.compose.runtime.MutableState cursor, NumberState resumes) {
        this.viewModel = viewModel;
        this.paused = paused;
        this.cursor = cursor;
        this.resumes = resumes;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (paused.element) {
                paused.element = false;
                resumes.increment();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            TimelineEntry first = (TimelineEntry) ListUtils.elementOrNull(viewModel.messages());
            cursor.setValue(new MessageCursor(first != null ? first.record.getMessageIdHex() : null,
                    first != null ? first.record.getRecordedAt_s_VKNKU() : 0L));
            paused.element = true;
        }
    }
}
