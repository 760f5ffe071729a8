package unnamed;

import androidx.compose.runtime.MutableState;

public final class DraftStateHolder {

    public final MutableState textState;
    public final MutableState draftState;

    public DraftStateHolder() {
        // The text starts as an empty string and the draft as null, so getDraft returns null until
        // setDraft is called.
        MutableState state = mca.a0("");
        this.textState = state;
        MutableState draftState = mca.a0(null);
        this.draftState = draftState;
    }

    public final ChatOptions getDraft() {
        return (ChatOptions) this.draftState.getValue();
    }

    public final void setDraft(ChatOptions chatOptions) {
        this.draftState.setValue(chatOptions);
    }

    /** The relay address being typed (RelayListScreens' add field): the text state's value. */
    public final String getInput() {
        return (String) this.textState.getValue();
    }

    public final void setInput(String input) {
        this.textState.setValue(input);
    }

    /** The relay list edit in flight, as RelayListScreens reads it: the draft. */
    public final ChatOptions getPending() {
        return getDraft();
    }
}
