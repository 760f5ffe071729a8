package unnamed;

/**
 * The attachment open telemetry under the holder name DestinationSetter reads it by: a view of
 * ChatTelemetry.tracker (its taps and its event lines).
 */
public final class ChatTelemetries {
    public static final ChatTelemetry tracker = new ChatTelemetry();

    private ChatTelemetries() {
    }
}
