package unnamed;

/**
 * Option keys identified by their string ids. The class argument is the value type each key
 * expects.
 */
public interface CameraConfigKeys extends ForwardingCache {
    public static final ConfigOption OPTION_USE_CASE_CONFIG_FACTORY = new ConfigOption("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    public static final ConfigOption OPTION_USE_CASE_COMBINATION_REQUIRED_RULE = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final ConfigOption OPTION_SESSION_PROCESSOR = new ConfigOption("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    public static final ConfigOption OPTION_POSTVIEW_SUPPORTED = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final ConfigOption OPTION_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void verifySessionProcessorUnset() {
        // Throws when put reports a non-null result for the session processor key.
        if (put(OPTION_SESSION_PROCESSOR, null) != null) {
            AmberRelayReceiver.throwClassCast();
        }
    }
}
