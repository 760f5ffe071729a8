/*
 * A callback whose behaviour classId selects. With 0, the argument is an AccessibilityEvent sent
 * through the parent of owner's c0 view via requestSendAccessibilityEvent, and that boolean is
 * returned. With any other id, the argument is cast to a38; when y() returns true,
 * snapshotObserver.a.d is called with it, owner's L0 and a new e3. That branch returns tp9.a.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventCallback implements ay3 {

    public final byte classId;
    public final tm owner;

    public ViewEventCallback(tm owner, byte classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final Object c(Object event) {
        byte id = this.classId;
        tm helper = this.owner;
        switch (id) {
            case 0:
                // Forward the accessibility event to the view's parent.
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) event;
                View view = helper.c0;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            default:
                // Observe reads again while the scope is still valid.
                a38 scope = (a38) event;
                if (scope.y()) {
                    mx6 snapshotObserver = helper.c0.getSnapshotObserver();
                    ViewEventCallback callback = helper.L0;
                    e3 readObserver = new e3(scope, helper, (byte) 7);
                    snapshotObserver.a.d(scope, callback, readObserver);
                }
                return tp9.a;
        }
    }
}
