/*
 * Plain state holder for a camera capture session, with no behavior of its own. It bundles the
 * session configuration, surfaces kept in insertion order, a lock object and request lists split
 * into pending, active and completed.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionState {
    public CancellableSubscriber sessionCallback;
    public InputConfiguration inputConfiguration = null;
    public OutputConfig outputConfig = null;
    public final LinkedHashSet surfaces = new LinkedHashSet();
    public final CaptureLock captureLock = new CaptureLock();
    public int state = 0;
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList activeRequests = new ArrayList();
    public final ArrayList completedRequests = new ArrayList();
}
