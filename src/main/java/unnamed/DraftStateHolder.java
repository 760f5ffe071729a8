package unnamed;

public final class DraftStateHolder {

    public final ChatState2 textState;
    public final ChatState2 draftState;

    public DraftStateHolder() {
        // The text starts as an empty string and the draft as null, so getDraft returns null until
        // setDraft is called.
        ChatState2 state = ChatAppUtils.wrapInMutableState("");
        this.textState = state;
        ChatState2 draftState = ChatAppUtils.wrapInMutableState(null);
        this.draftState = draftState;
    }

    public final ChatOptions getDraft() {
        return (ChatOptions) this.draftState.getValue();
    }

    public final void setDraft(ChatOptions chatOptions) {
        this.draftState.setValue(chatOptions);
    }
}
