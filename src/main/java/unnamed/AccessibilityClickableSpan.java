/*
 * A clickable text span that, when tapped, asks the host accessibility node to perform its stored
 * action, passing this span's virtual view id in a bundle so the handler can tell which span
 * fired.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat host;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int virtualViewId, AccessibilityNodeInfoCompat host, int action) {
        this.virtualViewId = virtualViewId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        int action = this.action;
        // unwrap() yields the platform AccessibilityNodeInfo that the compat wrapper holds, and
        // the action runs on that node.
        this.host.unwrap().performAction(action, bundle);
    }
}
