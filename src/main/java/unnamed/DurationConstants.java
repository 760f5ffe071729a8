/*
 * Exposes defaultDuration, set once at class load from ColorUtils.unspecified.
 */
package unnamed;

public abstract class DurationConstants {

    public static final long defaultDuration;

    static {
        final int defaultValue = ColorUtils.unspecifiedIndex;
        defaultDuration = ColorUtils.unspecified;
    }
}
