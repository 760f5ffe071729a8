package unnamed;

/**
 * A chat opened from the shell with the token of the create request it answers (EditorComposable 7: the chat row's
 * group and the token). TransitionHelper.apply moves the shell's navigation with it as that request's
 * acknowledgement: it is accepted only while the token is still the pending one.
 */
public final class OpenGroupEvent {
    public final String groupIdHex;
    public final long token;

    public OpenGroupEvent(String groupIdHex, long token) {
        this.groupIdHex = groupIdHex;
        this.token = token;
    }
}
