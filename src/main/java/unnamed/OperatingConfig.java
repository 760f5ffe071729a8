package unnamed;

/**
 * A camera session's operating config (SwitchTask 10): its operating mode, 0 and 1 the standard ones
 * (normal, high speed), any other a custom mode.
 */
public final class OperatingConfig {
    public final int operatingMode;

    public OperatingConfig(int operatingMode) {
        this.operatingMode = operatingMode;
    }
}
