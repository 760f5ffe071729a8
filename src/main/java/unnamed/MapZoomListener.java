package unnamed;

import android.view.View;
import android.widget.ZoomButtonsController;

public final class MapZoomListener implements ZoomButtonsController.OnZoomListener {
    public final MapHost host;

    public MapZoomListener(MapHost mapHost) {
        this.host = mapHost;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onZoom(boolean zoomIn) {
        MapHost host = this.host;
        if (zoomIn) {
            MapViewController controller = (MapViewController) host.getController();
            double zoomLevelDouble = controller.mapView.getZoomLevelDouble() + 1.0d;
            View view = controller.mapView;
            controller.zoomAt(zoomLevelDouble, view.getWidth() / 2, view.getHeight() / 2);
            return;
        }
        MapViewController mapController = (MapViewController) host.getController();
        double zoomLevelDouble = mapController.mapView.getZoomLevelDouble() - 1.0d;
        View view = mapController.mapView;
        mapController.zoomAt(zoomLevelDouble, view.getWidth() / 2, view.getHeight() / 2);
    }
}
