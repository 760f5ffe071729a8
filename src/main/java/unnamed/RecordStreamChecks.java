package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;

/**
 * The device check of the abnormal-stream quirk (MultiTask kind 16), as camera-camera2 1.5.3 makes
 * it: the Samsung Galaxy M55.
 */
public final class RecordStreamChecks {
    private RecordStreamChecks() {
    }

    public static boolean isSupported() {
        return AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.isSamsungM55();
    }
}
