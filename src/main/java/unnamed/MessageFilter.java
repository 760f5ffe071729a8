package unnamed;

/**
 * The cancellation check by the callers' kind under the name MultiAdapter.resolveMessageMatch passes it
 * to MessageResolver by: kind 9 is the one that never cancels (CancellationLambda).
 */
public final class MessageFilter extends CancellationLambda {
    public MessageFilter(byte kind) {
        super(kind);
    }
}
