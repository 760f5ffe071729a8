package unnamed;

/**
 * A status that a holder's state follows (BootstrapCoroutine 2): a PendingStatus keeps the holder's active payload,
 * any other status clears it.
 */
public interface StatusUpdate {
}
