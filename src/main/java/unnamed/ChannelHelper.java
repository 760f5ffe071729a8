package unnamed;

import java.util.Map;

/** Media3's DRM configuration builder under the name ChannelConfig's defaults use: no scheme, no license headers. */
public class ChannelHelper {
    public java.util.UUID scheme;
    public Map<Object, Object> licenseRequestHeaders = FixedMap.EMPTY;
}
