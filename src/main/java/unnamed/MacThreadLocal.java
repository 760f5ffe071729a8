package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final MacConfig config;

    public MacThreadLocal(MacConfig macConfig) {
        this.config = macConfig;
    }

    @Override
    public final Object initialValue() {
        MacConfig macConfig = this.config;
        try {
            Mac mac = (Mac) PlatformAdapter.ALTERNATE.delegate.getMac((String) macConfig.algorithm);
            mac.init((SecretKeySpec) macConfig.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
