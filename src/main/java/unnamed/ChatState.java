package unnamed;

/**
 * A chat's state as SwitchTask's kind 3 hands it on: the value it holds goes through the second callback, whose
 * result goes to the first. No file builds one yet, so it keeps the value it is made with.
 */
public final class ChatState {
    public final Object value;

    public ChatState(Object value) {
        this.value = value;
    }
}
