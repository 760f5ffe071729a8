package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Reports the internet networks the system validated to the app state's network watch (AppStateJob 1
 * registers it through ConnectivityAction) and publishes the changed connectivity.
 */
public final class ValidatedNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final AccountManager manager;

    public ValidatedNetworkCallback(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        manager.networkMonitor.add(network);
        manager.updateConnectivity(NetworkStatus.of(manager.hasActiveNetwork, manager.networkMonitor.isActive()), "validated_network_available");
    }

    @Override
    public void onLost(Network network) {
        manager.networkMonitor.remove(network);
        manager.updateConnectivity(NetworkStatus.of(manager.hasActiveNetwork, manager.networkMonitor.isActive()), "validated_network_lost");
    }
}
