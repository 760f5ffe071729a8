package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Follows the network the app uses by default for the app state (AppStateJob 1 registers it): its handle,
 * whether one is up, its transports; a new default network refreshes the core's connections and, as a new network
 * generation, runs a push wake's catch-up that is still pending again (MaxRangeUpdate).
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final AccountManager manager;
    private final ConnectivityManager connectivity;
    /** The default networks that came up so far: the network generation of the push recovery's trigger. */
    private long networkGeneration;

    public DefaultNetworkCallback(AccountManager manager, ConnectivityManager connectivity) {
        this.manager = manager;
        this.connectivity = connectivity;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkHandleHolder holder = manager.activeNetworkHandle;
        synchronized (holder) {
            holder.handle = network.getNetworkHandle();
        }
        manager.hasActiveNetwork = true;
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
        manager.transports = capabilities != null ? AccountManager.transportsOf(capabilities) : Collections.emptySet();
        manager.refreshConnections();
        manager.updateConnectivity(NetworkStatus.of(true, manager.networkMonitor.isActive()), "default_network_available");
        AccountRepository repository = (AccountRepository) manager;
        long generation = ++networkGeneration;
        long pushWakeGeneration = repository.pushPreferences.getPushWakeCatchUpGeneration();
        manager.launchAction((Function1<Continuation<? super Unit>, Object>) c -> MaxRangeUpdateKt.maxRangeUpdate(repository, generation, pushWakeGeneration, c));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        manager.transports = AccountManager.transportsOf(capabilities);
    }

    @Override
    public void onLost(Network network) {
        NetworkHandleHolder holder = manager.activeNetworkHandle;
        synchronized (holder) {
            // A loss of a network that is no longer the default one changes nothing.
            if (holder.handle == null || holder.handle != network.getNetworkHandle()) {
                return;
            }
            holder.handle = null;
        }
        manager.hasActiveNetwork = false;
        manager.transports = Collections.emptySet();
        manager.updateConnectivity(NetworkStatus.of(false, manager.networkMonitor.isActive()), "default_network_lost");
    }
}
