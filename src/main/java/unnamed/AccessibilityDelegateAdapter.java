/*
 * Adapts a compat accessibility delegate to the platform's View.AccessibilityDelegate by
 * forwarding every platform callback to the held compat with the same host, child and event. Node
 * infos are wrapped as AccessibilityNodeInfoCompat on the way in, and the compat's node provider
 * is unwrapped to a platform AccessibilityNodeProvider on the way out. Apart from the compat it
 * was built with, the adapter keeps no state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * The platform delegate of an AccessibilityDelegateCompat: each call the platform makes is handed
 * to the compat, node infos wrapped as AccessibilityNodeInfoCompat.
 */
public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    /**
     * Every override calls into this compat, and because the field is final the pairing is fixed
     * for the adapter's lifetime.
     */
    public final AccessibilityDelegateCompat compat;

    public AccessibilityDelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.compat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = this.compat.getAccessibilityNodeProvider(host);
        // A null compat provider is passed back as null, so the platform treats the host as having
        // no virtual node tree. The cast is needed because getProvider returns Object.
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // wrap gives the compat a view of the same platform info, so its edits land on the object
        // the platform then reads.
        this.compat.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.compat.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.compat.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The compat's result is returned unchanged, so the compat alone decides whether the
        // action counts as handled.
        return this.compat.performAccessibilityAction(host, action, args);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        this.compat.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.compat.sendAccessibilityEventUnchecked(host, event);
    }
}
