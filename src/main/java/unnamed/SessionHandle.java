package unnamed;

import androidx.camera.core.impl.Config;
import java.util.Map;

/**
 * A camera session's request control as the session holds it (BootstrapCoroutine kind 0): the project's
 * RequestControl (CameraRequestControl is one), whose submit of a map of capture-request parameters of one kind puts
 * them in force and hands back the request's outcome. The request control keeps no option priorities, so the
 * priority given changes nothing.
 */
public interface SessionHandle extends RequestControl {
    default MediaSendOperation submitRequest(Map params, ConfigType type, Config.OptionPriority priority) {
        return setParameters(params, type);
    }

    /** Ends the session's requests: later submits are dropped (SessionCloser closes it when the session fails). */
    void close();
}
