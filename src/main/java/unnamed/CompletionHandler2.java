package unnamed;

/**
 * Told once a chat session is over (SwitchableSuspendLambda 4 stops the session, then calls it):
 * cause is null when the session ended normally, as kotlinx.coroutines' CompletionHandler takes it.
 */
public interface CompletionHandler2 {
    void invoke(Throwable cause);
}
