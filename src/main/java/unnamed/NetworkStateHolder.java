package unnamed;

/**
 * The connectivity the app state publishes (AccountManager.networkState): the last status, and whether the
 * network watch was set up (ready), both written together under this holder's lock. Nothing is published
 * before it is ready.
 */
public final class NetworkStateHolder {
    public NetworkStatus state;
    public boolean ready;
}
