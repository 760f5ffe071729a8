/*
 * Handles double-tap gestures for a map widget. Each callback first walks the overlay manager's
 * copy-on-write overlay list from last to first. Only onDoubleTap then acts: it converts the touch
 * position into map coordinates in the widget's shared tapPoint and zooms in one level around that
 * point. The other two callbacks return false and leave the event unconsumed.
 */
package unnamed;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final MapWidget mapView;

    public MapDoubleTapListener(MapWidget mapWidget) {
        this.mapView = mapWidget;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        MapOverlay overlay;
        ListIterator iterator;
        MapWidget mapWidget = this.mapView;
        // The widget's own Point is reused and overwritten by transformPoint below, so anything
        // else reading tapPoint sees this tap's position afterwards.
        Point point = mapWidget.tapPoint;
        MapOverlayManager overlayManager = (MapOverlayManager) mapWidget.getOverlayManager();
        overlayManager.getClass();
        while (true) {
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                // Starting at index size puts the cursor after the last overlay, so the backward
                // walk begins with the most recently added one. A CopyOnWriteArrayList iterator
                // works on a snapshot, so list changes during the walk do not disturb it.
                iterator = overlays.listIterator(overlays.size());
                break;
            } catch (IndexOutOfBoundsException unused) {
                // the list shrank while the iterator was created; retry
            }
        }
        ReverseIterator reverseIterator = new ReverseIterator(iterator);
        while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
            overlay = (MapOverlay) reverseIterator.next();
            overlay.getClass();
        }
        MapWidget mapWidget2 = this.mapView;
        MapProjection projection = mapWidget2.getProjection_2();
        // Event coordinates are truncated to whole pixels before conversion; the last argument is
        // true only when the projection has a non-zero orientation.
        projection.transformPoint((int) motionEvent.getX(), (int) motionEvent.getY(), point, projection.matrix, projection.orientation != 0.0f);
        MapZoomController controller = (MapZoomController) mapWidget2.getController();
        // The target is the current zoom plus exactly 1.0, e.g. 12.5 becomes 13.5, centred on the
        // converted point; the controller's return value goes back to the gesture detector as the
        // handled flag.
        return controller.zoomTo(controller.view.getZoomLevelDouble() + 1.0d, point.x, point.y);
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        MapOverlay overlay;
        ListIterator iterator;
        MapOverlayManager overlayManager = (MapOverlayManager) this.mapView.getOverlayManager();
        overlayManager.getClass();
        while (true) {
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                iterator = overlays.listIterator(overlays.size());
                break;
            } catch (IndexOutOfBoundsException unused) {
                // the list shrank while the iterator was created; retry
            }
        }
        ReverseIterator reverseIterator = new ReverseIterator(iterator);
        while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
            overlay = (MapOverlay) reverseIterator.next();
            overlay.getClass();
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        MapOverlay overlay;
        ListIterator iterator;
        MapOverlayManager overlayManager = (MapOverlayManager) this.mapView.getOverlayManager();
        overlayManager.getClass();
        while (true) {
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                iterator = overlays.listIterator(overlays.size());
                break;
            } catch (IndexOutOfBoundsException unused) {
                // the list shrank while the iterator was created; retry
            }
        }
        ReverseIterator reverseIterator = new ReverseIterator(iterator);
        while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
            overlay = (MapOverlay) reverseIterator.next();
            overlay.getClass();
        }
        // false reports the confirmed single tap as not handled, so it stays available to other
        // listeners.
        return false;
    }
}
