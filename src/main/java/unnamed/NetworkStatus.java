package unnamed;

/**
 * The app's connectivity as the app state keeps and publishes it (AccountManager.networkState): whether a
 * default network is up, and whether an internet network the system validated is up (NetworkWatch).
 */
public final class NetworkStatus {
    public final boolean networkAvailable;
    public final boolean networkValidated;

    private NetworkStatus(boolean networkAvailable, boolean networkValidated) {
        this.networkAvailable = networkAvailable;
        this.networkValidated = networkValidated;
    }

    public static NetworkStatus of(boolean networkAvailable, boolean networkValidated) {
        return new NetworkStatus(networkAvailable, networkValidated);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkStatus
                && networkAvailable == ((NetworkStatus) other).networkAvailable
                && networkValidated == ((NetworkStatus) other).networkValidated;
    }

    @Override
    public int hashCode() {
        return (networkAvailable ? 2 : 0) + (networkValidated ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NetworkStatus(networkAvailable=" + networkAvailable + ", networkValidated=" + networkValidated + ")";
    }
}
