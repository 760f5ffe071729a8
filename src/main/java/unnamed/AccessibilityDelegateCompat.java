/*
 * Adapts a platform View.AccessibilityDelegate to the AndroidX compat delegate API. Most callbacks
 * pass straight through to the wrapped delegate, unwrapping or wrapping compat node info and node
 * providers where the two APIs meet. performAccessibilityAction is the one method with its own
 * logic. It first tries custom actions stored in a view tag, then the platform delegate. As a last
 * step it resolves a clickable-span action by finding a weakly held span in another view tag, and
 * clicks it only if that span still appears in the host's current accessibility text.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import dev.ipf.whitenoise.android.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat extends androidx.core.view.AccessibilityDelegateCompat {
    /**
     * Shared stock platform delegate used by the no-argument constructor, so every instance built
     * that way forwards to this one object.
     */
    public static final View.AccessibilityDelegate Z = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate X;
    /**
     * Adapter built from this instance in the constructor, once per object.
     */
    public final AccessibilityDelegateAdapter Y;

    public AccessibilityDelegateCompat() {
        this(Z);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.X = delegate;
        this.Y = new AccessibilityDelegateAdapter(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.X.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * Returns null when the platform delegate has no provider, rather than wrapping a null
     * provider.
     */
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = this.X.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.X.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The platform delegate works on the framework node, so the compat wrapper is unwrapped
        // before forwarding.
        this.X.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.X.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.X.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Custom actions come from a view tag; a missing tag is treated as an empty list, so the
        // search below finds nothing.
        List list = (List) host.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int i = 0;
        // Linear search for the first custom action whose id equals the requested action; i ends
        // equal to list.size() when none matches.
        while (i < list.size() && ((AccessibilityNodeInfoCompat.AccessibilityActionCompat) list.get(i)).getId() != action) {
            i++;
        }
        // A matching custom action gets the first chance, then the platform delegate; clickable-span
        // handling runs only when both decline.
        boolean result = (i < list.size() && ((AccessibilityNodeInfoCompat.AccessibilityActionCompat) list.get(i)).perform(host, args))
                || this.X.performAccessibilityAction(host, action, args);
        if (!result && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing span id defaults to -1, which is then looked up like any other key.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray tags = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (tags != null) {
                // Spans are held weakly; an absent entry or a cleared reference falls through to
                // return false.
                Reference reference = (WeakReference) tags.get(spanId);
                if (reference != null) {
                    ClickableSpan span = (ClickableSpan) reference.get();
                    if (span != null) {
                        // Re-reads the host's current text and clicks the span only if it equals
                        // one of the spans over the whole text range, so a span no longer in the
                        // text is not clicked.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans = text instanceof Spanned ? (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
                        for (int j = 0; spans != null && j < spans.length; j++) {
                            if (span.equals(spans[j])) {
                                span.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached when any lookup step fails; result is already false on this path.
            return false;
        }
        return result;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.X.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.X.sendAccessibilityEventUnchecked(host, event);
    }
}
