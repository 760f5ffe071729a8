package unnamed;

import androidx.camera.core.impl.Config;

public abstract class DefaultValues2 {
    public static final Counter initialValue;
    public static final Config.OptionPriority defaultPolicy;
    /** The same default priority, under the name the zoom's reset request gives it (MultiModeHelper). */
    public static final Config.OptionPriority DEFAULT;

    static {
        // The shared counter starts at zero, and OPTIONAL is the default policy.
        initialValue = AacUtil.wrapInt(0);
        defaultPolicy = Config.OptionPriority.OPTIONAL;
        DEFAULT = defaultPolicy;
    }
}
