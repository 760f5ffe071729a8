package unnamed;

import android.net.Network;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The watch over the internet networks that the system validated (AccountManager.networkMonitor): AppStateJob 1
 * starts it once with the registration of a ValidatedNetworkCallback, which then adds and removes the networks.
 * It is active while it runs and such a network is up.
 */
public final class NetworkWatch {
    private boolean started;
    private final Set<Network> networks = new HashSet<>();

    /** Runs [registration] unless the watch already runs; a registration that throws leaves it stopped. */
    public synchronized void start(Function0<?> registration) {
        if (started) {
            return;
        }
        registration.invoke();
        started = true;
    }

    public synchronized boolean isActive() {
        return started && !networks.isEmpty();
    }

    public synchronized void add(Network network) {
        networks.add(network);
    }

    public synchronized void remove(Network network) {
        networks.remove(network);
    }
}
