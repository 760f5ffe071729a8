package unnamed;

import java.util.Map;

/**
 * What builds the camera's capture graph (SwitchTask 10): from the operating mode, the session's
 * config (null for none), a flag and an extra handle (SwitchTask passes false and none), the
 * graph's listener, the stream configs and the session parameters.
 */
public interface GraphFactory {
    Object create(int operatingMode, OperatingConfig config, boolean flag, GraphListener listener, Object extra, Map streamConfigs, Map sessionParameters);
}
