/*
 * Keeps the owner's registry of usable network handles in step with connectivity callbacks, then
 * calls owner.attemptCount() after each change. A handle is added when NetworkChecks.isUsable
 * accepts its capabilities. It is removed when they fail that check or the network is lost.
 * Because the handles sit in a set, adding a handle twice or removing an absent one has no effect.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final AccountRepository owner;

    public NetworkAvailabilityCallback(AccountRepository accountRepository) {
        this.owner = accountRepository;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Each getClass() call throws NullPointerException at once on a null argument.
        network.getClass();
        networkCapabilities.getClass();
        NetworkRegistry registry = this.owner.repoDir;
        long networkHandle = network.getNetworkHandle();
        boolean usable = NetworkChecks.isUsable(networkCapabilities);
        // The handle set is changed only while holding the registry's lock; attemptCount() runs
        // after the lock is released.
        synchronized (registry) {
            Collection handles = (LinkedHashSet) registry.activeNetworks;
            if (usable) {
                handles.add(networkHandle);
            } else {
                handles.remove(networkHandle);
            }
            ((LinkedHashSet) registry.activeNetworks).isEmpty();
        }
        this.owner.attemptCount();
    }

    @Override
    public void onLost(Network network) {
        network.getClass();
        NetworkRegistry registry = this.owner.repoDir;
        long networkHandle = network.getNetworkHandle();
        synchronized (registry) {
            ((LinkedHashSet) registry.activeNetworks).remove(networkHandle);
            ((LinkedHashSet) registry.activeNetworks).isEmpty();
        }
        this.owner.attemptCount();
    }
}
