package unnamed;

import android.content.Context;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
 * The osmdroid map whose centre DispatchingCallback 1 hands on (MapState is osmdroid's MapView): its
 * centre as a MapPosition.
 */
public class MapState extends MapView {
    public MapState(Context context) {
        super(context);
    }

    @Override
    public GeoPoint getMapCenter() {
        return new MapPosition(super.getMapCenter());
    }
}
