package unnamed;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;

/**
 * A point of the map as its centre is read (DispatchingCallback 1): osmdroid's point with its latitude as the y
 * coordinate and its longitude as the x coordinate.
 */
public final class MapPosition extends GeoPoint {
    public final double yCoordinate;
    public final double xCoordinate;

    public MapPosition(IGeoPoint point) {
        super(point);
        this.yCoordinate = point.getLatitude();
        this.xCoordinate = point.getLongitude();
    }
}
