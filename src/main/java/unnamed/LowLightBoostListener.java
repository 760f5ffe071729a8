/*
 * On API 35 and newer, reads the low-light boost state from each completed camera frame and posts
 * it to the controller's stateData as 1 or 0. Older devices do nothing.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostListener implements FrameCompletionListener {

    public final ConversationsFlow controller;

    public LowLightBoostListener(ConversationsFlow conversationsFlow) {
        this.controller = conversationsFlow;
    }

    @Override
    public final void onCaptureCompleted(RequestInfo request, long frameNumber, FrameResult frame) {
        // CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so the key is never
        // touched below that level.
        if (Build.VERSION.SDK_INT >= 35) {
            ConversationsFlow conversationsFlow = this.controller;
            // Frames are ignored until a target is set and boost is enabled.
            if (conversationsFlow.target == null || !conversationsFlow.boostEnabled) {
                return;
            }
            ResultMetadata metadata = (ResultMetadata) frame.metadata;
            Number state = (Integer) metadata.captureResult.get(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE);
            // Frames whose result lacks the key leave the posted state unchanged.
            if (state != null) {
                int boostState = state.intValue();
                // Only the "active" state (1) is reported as on; everything else counts as off.
                conversationsFlow.postState(conversationsFlow.stateData, boostState != 1 ? 0 : 1);
            }
        }
    }
}
