/*
 * A lifecycle observer with two behaviours, picked by which constructor was used. Kind 0 saves a
 * MessageCursor from the ChatController's messages into state on pause and sets a BooleanHolder
 * flag. On the next resume it clears that flag and increments a long counter, so the counter
 * counts only resumes that follow a recorded pause. Kind 1, on every resume, rereads two values
 * from the Context into state and aux and then increments an int counter.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import java.util.List;

/**
 * Kind 0 needs a BooleanHolder aux and a MutableLongState counter, and kind 1 needs MutableState
 * aux and a MutableIntState counter, to match the casts below.
 */
public final class LifecycleStateObserver implements DetailPresenter {
    public final byte kind;
    public final Object source;
    public final MutableState state;
    public final Object aux;
    public final MutableState counter;

    public LifecycleStateObserver(ChatController source,
                                  BooleanHolder aux,
                                  MutableState state,
                                  MutableLongState counter) {
        this.kind = (byte) 0;
        this.source = source;
        this.aux = aux;
        this.state = state;
        this.counter = counter;
    }

    public LifecycleStateObserver(Context source,
                                  MutableState state,
                                  MutableState aux,
                                  MutableIntState counter) {
        this.kind = (byte) 1;
        this.source = source;
        this.state = state;
        this.aux = aux;
        this.counter = counter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                switch (event) {
                    case ON_RESUME:
                        // While the flag is false, for example on a resume with no recorded pause
                        // before it, the counter stays unchanged.
                        if (!((BooleanHolder) this.aux).value) break;
                        ((BooleanHolder) this.aux).value = false;
                        ((MutableLongState) this.counter).setLongValue(((MutableLongState) this.counter)
                                .getLongValue() + 1L);
                        break;
                    case ON_PAUSE:
                        List list = ((ChatController) this.source).getMessages();
                        // The chosen entry may be null, for example for an empty list; the cursor
                        // then holds a null id and a timestamp of 0.
                        MessageEntry2 messageEntry2 = (MessageEntry2) ListUtils.elementOrNull(list);
                        this.state.setValue(new MessageCursor(
                                messageEntry2 != null ? messageEntry2.id : null,
                                messageEntry2 != null ? messageEntry2.timestamp : 0L));
                        ((BooleanHolder) this.aux).value = true;
                        break;
                    default:
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // state and aux are written before the counter moves, so code that reacts to
                    // the counter reads the fresh values.
                    this.state.setValue(DisplayUtils.readState((Context) this.source));
                    ((MutableState) this.aux).setValue(
                            DisplayUtils.readDetails((Context) this.source));
                    ((MutableIntState) this.counter).setIntValue(((MutableIntState) this.counter).getIntValue() + 1);
                }
        }
    }
}
