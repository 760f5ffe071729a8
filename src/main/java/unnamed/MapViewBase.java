/*
 * Lazily builds and caches a map view and a key-set view over the backing store of the MapViewImpl
 * subclass, so repeated calls return the same view objects. Equality compares the map views of
 * both objects, while hashing and printing go straight to the map view's MultiValueMap delegate.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class MapViewBase {
    public transient KeySetView keySetCache;
    public transient AsMapView mapCache;

    public MapViewBase() {
    }

    public final Map getInternalMap() {
        AsMapView cached = this.mapCache;
        if (cached == null) {
            // The cast requires every concrete subclass to be a MapViewImpl; any other subclass
            // fails here with ClassCastException, and keySet depends on the same rule.
            MapViewImpl impl = (MapViewImpl) this;
            return this.mapCache = new AsMapView(impl, impl.backing, (byte) 1);
        }
        return cached;
    }

    public final Set keySet() {
        KeySetView cached = this.keySetCache;
        if (cached == null) {
            MapViewImpl impl = (MapViewImpl) this;
            return this.keySetCache = new KeySetView(impl, impl.backing);
        }
        return cached;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MapViewBase)) {
            return false;
        } else {
            MapViewBase otherView = (MapViewBase) other;
            return this.getInternalMap().equals(otherView.getInternalMap());
        }
    }

    @Override
    public final int hashCode() {
        // Requires the cached map view's delegate to be a MultiValueMap, the same object that
        // equals compares through.
        return ((MultiValueMap) ((AsMapView) this.getInternalMap()).delegate).hashCode();
    }

    @Override
    public final String toString() {
        return ((MultiValueMap) ((AsMapView) this.getInternalMap()).delegate).toString();
    }

    public MapViewBase(int unused) {
    }
}
