/*
 * Holds a CameraSession together with the FrameProcessor and Camera2CaptureSequenceProcessor
 * configured for it, in final fields set once by the constructor. Equality, hashing and the string
 * form cover all three fields, so two holders match only when they refer to the same processor
 * objects.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CaptureSequenceProcessor;

public final class ConfiguredCameraCaptureSession {
    public final CameraSession session;
    public final FrameProcessor processor;
    public final Camera2CaptureSequenceProcessor captureSequenceProcessor;

    public ConfiguredCameraCaptureSession(CameraSession session, FrameProcessor processor,
                                          Camera2CaptureSequenceProcessor captureSequenceProcessor) {
        this.session = session;
        this.processor = processor;
        this.captureSequenceProcessor = captureSequenceProcessor;
    }

    /**
     * The session is compared through UiUtils.equalsNullSafe, while both processors are compared
     * by reference with ==, so equal but distinct processor objects make the holders unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfiguredCameraCaptureSession)) {
            return false;
        } else {
            ConfiguredCameraCaptureSession that = (ConfiguredCameraCaptureSession) other;
            if (UiUtils.equalsNullSafe(this.session, that.session)) {
                if (this.processor != that.processor) {
                    return false;
                }

                return this.captureSequenceProcessor == that.captureSequenceProcessor;
            }

            return false;
        }
    }

    /**
     * Fields are mixed in order with multiplier 31: with hashes 1, 2 and 3 for session, processor
     * and sequence processor, the result is (1*31+2)*31+3 = 1026.
     */
    public final int hashCode() {
        int hash = this.session.hashCode() * 31;
        hash = (this.processor.hashCode() + hash) * 31;
        return this.captureSequenceProcessor.hashCode() + hash;
    }

    public final String toString() {
        String sessionText = this.session.toString();
        FrameProcessor frameProcessor = this.processor;
        Camera2CaptureSequenceProcessor sequenceProcessor = this.captureSequenceProcessor;
        return (new StringBuilder()).append("ConfiguredCameraCaptureSession(session=")
                .append(sessionText)
                .append(", processor=")
                .append(frameProcessor)
                .append(", captureSequenceProcessor=")
                .append(sequenceProcessor)
                .append(")")
                .toString();
    }
}
