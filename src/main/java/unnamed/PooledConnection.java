package unnamed;

import java.util.ArrayList;
import okhttp3.Address;

/**
 * A pooled connection as AudioFocusController.pruneConnections reads it: the references to the
 * calls that use it (CallReference), its route's address, and the time it became idle.
 */
public final class PooledConnection {
    public final Route route;
    public final ArrayList calls = new ArrayList();
    public long idleAtNanos;

    public PooledConnection(Route route) {
        route.getClass();
        this.route = route;
    }

    public ArrayList getCalls() {
        return this.calls;
    }

    public Route getRoute() {
        return this.route;
    }

    public void setIdleAtNanos(long idleAtNanos) {
        this.idleAtNanos = idleAtNanos;
    }

    /** The connection's route: the address it reaches. */
    public static final class Route {
        public final Address address;

        public Route(Address address) {
            address.getClass();
            this.address = address;
        }

        public Address getAddress() {
            return this.address;
        }
    }
}
