package unnamed;

import androidx.camera.core.impl.Config;

public abstract class DefaultValues2 {
    public static final Counter initialValue;
    public static final Config.OptionPriority defaultPolicy;

    static {
        // The shared counter starts at zero, and OPTIONAL is the default policy.
        initialValue = AacUtil.wrapInt(0);
        defaultPolicy = Config.OptionPriority.OPTIONAL;
    }
}
