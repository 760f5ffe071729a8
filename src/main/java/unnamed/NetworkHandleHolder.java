package unnamed;

/**
 * The handle (Network.getNetworkHandle()) of the network the app uses by default, null without one:
 * AccountManager.activeNetworkHandle, written and read under this holder's lock (AppStateJob 1,
 * DefaultNetworkCallback).
 */
public final class NetworkHandleHolder {
    public Long handle;
}
