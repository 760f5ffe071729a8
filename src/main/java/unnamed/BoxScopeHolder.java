package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** The box content's scope (MessageAttachmentUtils.showTransientNoticeHost): foundation's BoxScopeInstance. */
public final class BoxScopeHolder {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    private BoxScopeHolder() {
    }
}
