package unnamed;

import android.view.MotionEvent;

/** What takes a view's touch events (ActionDispatcher2 5 hands each one on). */
public interface MotionHandler {
    void handle(MotionEvent event);
}
