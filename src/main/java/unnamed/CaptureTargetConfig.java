package unnamed;

import java.util.UUID;

public final class CaptureTargetConfig implements ValueProvider, ConfigSource {
    public byte captureMode;
    public final MutableOptions config;

    public CaptureTargetConfig(byte b) {
        // Modes 1 and 2 start from their use-case defaults; any other mode keeps empty options.
        this(MutableOptions.create(), b, b == 1 || b == 2);
    }

    /**
     * Options supplied by the caller always get the defaults applied, whatever the mode.
     */
    public CaptureTargetConfig(MutableOptions mutableOptions, byte b) {
        this(mutableOptions, b, true);
    }

    /**
     * When applyDefaults is set, mode 2 becomes a preview target and every other mode an
     * image-capture target. If the options already name a different target class, this throws
     * instead of overwriting it.
     */
    private CaptureTargetConfig(MutableOptions mutableOptions, byte b, boolean applyDefaults) {
        this.captureMode = b;
        this.config = mutableOptions;
        if (!applyDefaults) {
            return;
        }
        switch (b) {
            case 2:
                Class cls = (Class) mutableOptions.get(OptionKeys.TARGET_CLASS, null);
                if (cls != null && !cls.equals(PreviewTarget.class)) {
                    AmberRelayReceiver.throwIllegalArgumentTriple("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.put(UseCaseConfig.CAPTURE_MODE, CameraUseCase.PREVIEW);
                mutableOptions.put(OptionKeys.TARGET_CLASS, PreviewTarget.class);
                Option option = OptionKeys.TARGET_NAME;
                // A name set by the caller is kept. Otherwise the class name plus a random UUID
                // gives each instance a distinct name.
                if (mutableOptions.get(option, null) == null) {
                    mutableOptions.put(option, PreviewTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Option option2 = CameraOptions.MAX_IMAGES;
                // -1 stands for unset. The image limit becomes 2 only in that case, so a value set
                // explicitly survives.
                if (((Integer) mutableOptions.get(option2, Integer.valueOf(-1))).intValue() == -1) {
                    mutableOptions.put(option2, 2);
                }
                break;
            default:
                Class cls2 = (Class) mutableOptions.get(OptionKeys.TARGET_CLASS, null);
                if (cls2 != null && !cls2.equals(ImageCaptureTarget.class)) {
                    AmberRelayReceiver.throwIllegalArgumentTriple("Invalid target class configuration for ", this, ": ", cls2);
                    throw null;
                }
                mutableOptions.put(UseCaseConfig.CAPTURE_MODE, CameraUseCase.IMAGE_CAPTURE);
                mutableOptions.put(OptionKeys.TARGET_CLASS, ImageCaptureTarget.class);
                Option option3 = OptionKeys.TARGET_NAME;
                if (mutableOptions.get(option3, null) == null) {
                    mutableOptions.put(option3, ImageCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
        }
    }

    @Override
    public final MutableOptions provide() {
        // Mode 0 throws NullPointerException. Every other mode returns the same options object
        // that was filled in by the constructor.
        switch (this.captureMode) {
            case 0:
                throw null;
            case 1:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseConfig createUseCase() {
        // Mode 1 builds an image-capture use case. Any other mode, including 0, builds a preview
        // use case.
        switch (this.captureMode) {
            case 1:
                return new ImageCaptureUseCase(UseCaseFactory.build(this.config));
            default:
                return new PreviewUseCase(UseCaseFactory.build(this.config));
        }
    }
}
