package unnamed;

/** One registration of the open chat (ActiveGroupRegistry): its group id, its token, and its handler (f3 kind 21's ia kind 7). */
public final class ActiveGroupRegistration {
    public final String groupIdHex;
    public final Object token;
    public final Object handler;

    public ActiveGroupRegistration(String groupIdHex, Object token, Object handler) {
        this.groupIdHex = groupIdHex;
        this.token = token;
        this.handler = handler;
    }
}
