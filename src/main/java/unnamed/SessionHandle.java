package unnamed;

import androidx.camera.core.impl.Config;
import java.util.Map;

/**
 * A camera's open capture session as a camera session holds it (BootstrapCoroutine kind 0): it submits a map of
 * capture-request parameters of one kind and priority, and hands back the request's outcome, which completes once the
 * camera has applied them.
 */
public interface SessionHandle {
    MediaSendOperation submitRequest(Map params, CameraCaptureKey key, Config.OptionPriority priority);
}
