/*
 * Base for inputs a dispatcher tracks: cancelFromDispatcher removes this input and, when it is the
 * dispatcher's current input, clears that slot and reports state NONE to the listener.
 */
package unnamed;

/**
 * Input that can be registered with a dispatcher and removed from it again.
 */
public abstract class DispatchedInput {
    public InputDispatcher dispatcher;
    public boolean dispatched;

    public final void cancelFromDispatcher() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher == null) {
            // Cancelling an input that was never given a dispatcher is an error.
            Checks.error("This input is not added to any dispatcher.");
        } else {
            if (!this.dispatched) {
                inputDispatcher.removeInput(this, null);
            }
            DispatchState dispatchstate = (DispatchState) inputDispatcher.state;
            InputHost inputhost = (InputHost) inputDispatcher.host;
            // The reset applies only when this input is current and the stored token is -1; an
            // entry is created with -1 if none is held.
            if (equals(dispatchstate.currentInput) && -1 == dispatchstate.currentToken) {
                GroupMember groupmember = dispatchstate.currentEntry;
                if (groupmember == null) {
                    groupmember = dispatchstate.createEntry(-1);
                }
                // The current slot is cleared before the entry is flushed and the listener is
                // called, so both run with no current input.
                dispatchstate.currentEntry = null;
                dispatchstate.currentToken = 0;
                dispatchstate.currentInput = null;
                InputState inputstate = InputState.NONE;
                // If no entry exists even after creation, the host's runnable runs in place of a
                // flush.
                if (groupmember == null) {
                    ((RunnableHolder) inputhost.holder).runnable.run();
                } else {
                    groupmember.state = inputstate;
                    groupmember.flush();
                }
                dispatchstate.listener.onInputState(null, inputstate);
            }
            this.dispatched = false;
        }
    }

    public void onCancelledChanged(boolean cancelled) {
    }
}
