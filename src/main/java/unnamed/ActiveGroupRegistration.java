package unnamed;

/**
 * One registration of the open chat (ActiveGroupRegistry): its group id, its token, and its handler (f3 kind 21's ia
 * kind 7); as the voice player's end reads it, a StatusSink with the group id and the handler's play-on.
 */
public final class ActiveGroupRegistration extends StatusSink {
    public final String groupIdHex;
    public final Object token;
    public final Object handler;

    public ActiveGroupRegistration(String groupIdHex, Object token, Object handler) {
        super(groupIdHex, new StatusNotifier((kotlin.jvm.functions.Function1) handler));
        this.groupIdHex = groupIdHex;
        this.token = token;
        this.handler = handler;
    }
}
