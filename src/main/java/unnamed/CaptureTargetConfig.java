/*
 * Builds CameraX use-case options for either a preview or an image capture, chosen by a byte mode.
 * The private constructor checks that any target class already in the options matches the chosen
 * kind. It then stamps the capture type and target class, and fills in a unique target name, plus
 * a mirror mode for previews, only where none is set. provide hands back the mutable options, and
 * createUseCase wraps them in a concrete config.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;

import java.util.UUID;

public final class CaptureTargetConfig implements ValueProvider {
    /**
     * The constructor reads 2 as preview and anything else as image capture. createUseCase reads 1
     * as image capture and anything else as preview.
     */
    public byte captureMode;
    /**
     * The constructor writes its defaults straight into this bundle, so a caller that passed its
     * own bundle sees the inserted options.
     */
    public final MutableOptionsBundle config;

    public CaptureTargetConfig(byte b) {
        // Modes 1 and 2 start from their use-case defaults; any other mode keeps empty options.
        this(MutableOptionsBundle.create(), b, b == 1 || b == 2);
    }

    public CaptureTargetConfig(MutableOptionsBundle mutableOptions, byte b) {
        this(mutableOptions, b, true);
    }

    /**
     * With applyDefaults false the bundle is left as given; the byte-only constructor uses this
     * for modes other than 1 and 2.
     */
    private CaptureTargetConfig(MutableOptionsBundle mutableOptions, byte b, boolean applyDefaults) {
        this.captureMode = b;
        this.config = mutableOptions;
        if (!applyDefaults) {
            return;
        }
        switch (b) {
            case 2:
                // A preset target class other than Preview is rejected through
                // throwIllegalArgumentTriple, with a message naming this config and the offending
                // class.
                Class cls = (Class) mutableOptions.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
                if (cls != null && !cls.equals(Preview.class)) {
                    AmberRelayReceiver.throwIllegalArgumentTriple("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.PREVIEW);
                mutableOptions.insertOption(TargetConfig.OPTION_TARGET_CLASS, Preview.class);
                Option option = TargetConfig.OPTION_TARGET_NAME;
                // Only an unset target name is filled, with the canonical class name, "-" and a
                // random UUID, so a caller's name survives and generated names differ per config.
                if (mutableOptions.retrieveOption(option, null) == null) {
                    mutableOptions.insertOption(option, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Option option2 = ImageOutputConfig.OPTION_MIRROR_MODE;
                // -1 stands for unset. The mirror mode becomes 2 (on front only) only in that case, so a value set
                // explicitly survives.
                if (((Integer) mutableOptions.retrieveOption(option2, Integer.valueOf(-1))).intValue() == -1) {
                    mutableOptions.insertOption(option2, 2);
                }
                break;
            default:
                // Every mode other than 2 lands here and gets the same checks as image capture,
                // without a mirror-mode default.
                Class cls2 = (Class) mutableOptions.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
                if (cls2 != null && !cls2.equals(ImageCapture.class)) {
                    AmberRelayReceiver.throwIllegalArgumentTriple("Invalid target class configuration for ", this, ": ", cls2);
                    throw null;
                }
                mutableOptions.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);
                mutableOptions.insertOption(TargetConfig.OPTION_TARGET_CLASS, ImageCapture.class);
                Option option3 = TargetConfig.OPTION_TARGET_NAME;
                if (mutableOptions.retrieveOption(option3, null) == null) {
                    mutableOptions.insertOption(option3, ImageCapture.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
        }
    }

    @Override
    public final MutableOptionsBundle provide() {
        switch (this.captureMode) {
            case 0:
                throw null;
            case 1:
                return this.config;
            default:
                return this.config;
        }
    }

    /**
     * Mode 1 yields an ImageCaptureConfig, and every other mode yields a PreviewConfig, each over
     * an OptionsBundle made from the current options.
     */
    public UseCaseConfig createUseCase() {
        switch (this.captureMode) {
            case 1:
                return new ImageCaptureConfig(OptionsBundle.from(this.config));
            default:
                return new PreviewConfig(OptionsBundle.from(this.config));
        }
    }
}
