/*
 * Passes Compose focus changes for one host View to the platform autofill service, and hands
 * commit and cancel to the platform manager. Construction marks the view as important for autofill
 * and keeps its autofill id. On each focus change, the node losing focus is reported as exited and
 * the node gaining focus as entered. Each report uses the node's semantics id, and only nodes
 * whose semantics configuration passes ChatAppUtils.isAutoLaunchEnabled are reported. An entered
 * report also carries the node's bounds, which are unpacked from the RectManager's rect list.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillId;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.autofill.AutofillManager;
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl;
import androidx.compose.ui.focus.FocusListener;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsInfo;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;

public final class AutofillFocusListener extends AutofillManager implements FocusListener {
    public final Rect visibleRect;
    public final PlatformAutofillManagerImpl host;
    public final SemanticsOwner hierarchy;
    public final View view;
    public final RectManager structure;
    public final String idString;
    public boolean attached;
    public final MutableIntSet visibilityTracker;
    public final AutofillId autofillId;

    public AutofillFocusListener(
            PlatformAutofillManagerImpl host,
            SemanticsOwner hierarchy,
            View view,
            RectManager structure,
            String idString
    ) {
        this.host = host;
        this.hierarchy = hierarchy;
        this.view = view;
        this.structure = structure;
        this.idString = idString;
        this.visibleRect = new Rect();

        view.setImportantForAutofill(1); // YES
        AutofillId autofillId;
        // Construction fails at once when the view has no autofill id, so autofillId is non-null
        // in every built instance.
        if ((autofillId = view.getAutofillId()) == null) {
            throw Formatter2.error("Required value was null.");
        } else {
            this.autofillId = autofillId;
            this.visibilityTracker = new MutableIntSet(0);
        }

    }

    /** Commits the autofill session, as compose-ui's AndroidAutofillManager does: through the platform manager. */
    @Override
    public final void commit() {
        this.host.commit();
    }

    /** Cancels the autofill session through the platform manager. */
    @Override
    public final void cancel() {
        this.host.cancel();
    }

    @Override
    public final void onFocusChanged(FocusTargetModifierNode prevFocusState, FocusTargetModifierNode newFocusState) {
        View view = this.view;
        PlatformAutofillManagerImpl host = this.host;

        SemanticsInfo node;
        // The previous target is handled first, so when focus moves between two fields the exit is
        // reported before the entry.
        if (prevFocusState != null) {
            node = NotificationUiHelpers.nodeOf(prevFocusState);
            if (node != null) {
                SemanticsConfiguration extracted = node.getSemanticsConfiguration();
                if (extracted != null) {
                    // A node that fails this check gets no exit call, even if its entry was
                    // reported earlier.
                    if (ChatAppUtils.isAutoLaunchEnabled(extracted)) {
                        int semanticsId = node.getSemanticsId();
                        host.getPlatformAndroidManager()
                                .notifyViewExited(
                                        view,
                                        semanticsId);
                    }
                }
            }
        }
        if (newFocusState != null) {
            node = NotificationUiHelpers.nodeOf(newFocusState);
            if (node != null) {
                SemanticsConfiguration extracted = node.getSemanticsConfiguration();
                if (extracted != null) {
                    if (ChatAppUtils.isAutoLaunchEnabled(extracted)) {
                        int semanticsId = node.getSemanticsId();
                        RectManager structure = this.structure;
                        RectList bounds = structure.getRects();
                        // Nodes with no rect in the list are skipped, so no entry is reported for
                        // them.
                        if (bounds.contains(semanticsId)) {
                                // The index of the id in the rect list is also the position of
                                // that node's first bounds long in items.
                                int boundsIndex = bounds.indexOf(semanticsId);
                                Rect rect = new Rect();
                                long packed;
                                long[] data = bounds.items;
                                // Each bound is stored as two longs with packed x/y halves
                                packed = data[boundsIndex];
                                // If data[i] is (12L << 32) | 40, then left is 12 and top is 40.
                                // The next long gives right and bottom the same way.
                                rect.left = (int)(packed >> 32);
                                // Masking with -1 keeps all 64 bits, so the cast to int alone
                                // keeps the low half.
                                rect.top = (int)(packed & (long)-1);
                                packed = data[boundsIndex + 1];
                                rect.right = (int)(packed >> 32);
                                rect.bottom = (int)(packed & (long)-1);

                                host.getPlatformAndroidManager()
                                        .notifyViewEntered(
                                                view,
                                                semanticsId,
                                                rect
                                        );
                        }
                    }
                }
            }
        }

    }
}
