package unnamed;

/**
 * What hands a typed value on while it is active (SuspendActionLambda2 13: a non-blank value goes to the callback
 * only while active); its holder clears active to end it.
 */
public final class Dispatcher2 {
    public volatile boolean active = true;
}
