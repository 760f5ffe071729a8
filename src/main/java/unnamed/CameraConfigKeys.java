/*
 * Declares the CameraX config option keys for a camera's use case config factory, use case
 * combination rule, session processor, postview support and capture progress support. It also adds
 * a default check that rejects a config holding a session processor.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CameraConfigKeys extends CameraConfig {
    public static final Config.Option OPTION_USE_CASE_CONFIG_FACTORY = Config.Option.create("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    public static final Config.Option OPTION_USE_CASE_COMBINATION_REQUIRED_RULE = Config.Option.create("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final Config.Option OPTION_SESSION_PROCESSOR = Config.Option.create("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    public static final Config.Option OPTION_POSTVIEW_SUPPORTED = Config.Option.create("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final Config.Option OPTION_CAPTURE_PROCESS_PROGRESS_SUPPORTED = Config.Option.create("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Looks up OPTION_SESSION_PROCESSOR with a null default and calls
     * AmberRelayReceiver.throwClassCast when any processor is present; an unset option passes
     * silently.
     */
    default void verifySessionProcessorUnset() {
        if (retrieveOption(OPTION_SESSION_PROCESSOR, null) != null) {
            AmberRelayReceiver.throwClassCast();
        }
    }
}
