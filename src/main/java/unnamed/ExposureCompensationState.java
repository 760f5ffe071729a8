/*
 * Reads the auto-exposure compensation range and step from camera characteristics at construction
 * and records whether compensation can be used. session and stateProvider are only stored, and
 * requestCallback and resultCallback start null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationState {

    public final ExecutorScope session;
    public final ListenerBroadcaster stateProvider;
    public final Range compensationRange;
    public final boolean isSupported;
    public final Rational compensationStep;
    public Deferred2 requestCallback;
    public ExposureResultListener resultCallback;

    public ExposureCompensationState(CameraInfoHolder characteristics, ExecutorScope session, ListenerBroadcaster stateProvider) {
        this.session = session;
        this.stateProvider = stateProvider;

        CameraMetadataImpl metadata = (CameraMetadataImpl) characteristics.metadata;
        Object paramResult = metadata.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // A missing range falls back to ExposureDefaults.ZERO_RANGE.
        if (paramResult == null) {
            paramResult = ExposureDefaults.ZERO_RANGE;
        }
        this.compensationRange = (Range) paramResult;

        // Compensation is available only when neither bound of the range is zero
        Integer upper = (Integer) this.compensationRange.getUpper();
        boolean canCompensate;
        // A null bound counts as non-zero. For example, a range of -12 to 12 is supported, while 0
        // to 4 is not because its lower bound is zero.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) this.compensationRange.getLower();
            canCompensate = lower == null || lower.intValue() != 0;
        } else {
            canCompensate = false;
        }
        this.isSupported = canCompensate;

        // Unsupported devices get a step of Rational.ZERO, and the step key is not read.
        if (!canCompensate) {
            Rational defaultStep = Rational.ZERO;
            this.compensationStep = defaultStep;
            return;
        }

        CameraCharacteristics.Key compensationStepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
        // The step is taken as reported; if the metadata has no value, compensationStep is null
        // even though isSupported is true.
        Object result = metadata.get(compensationStepKey);
        Rational resolvedStep = (Rational) result;
        this.compensationStep = resolvedStep;
    }
}
