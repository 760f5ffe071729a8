/*
 * Reacts to a playlist load failure. It counts how many of the playlist's URLs and the tracker's
 * variants are currently excluded, asks GroupEventHelper.retryPolicy for a decision, and applies
 * it. It works on shared state in the cs2 tracker: c0 maps each URL to its bundle, m0 holds the
 * variant list, and onCancel removes this listener from d0.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistErrorHandler implements UriResultListener {
    public final cs2 tracker;

    public PlaylistErrorHandler(cs2 controller) {
        this.tracker = controller;
    }

    @Override
    public final void onCancel() {
        this.tracker.d0.remove(this);
    }

    @Override
    public final boolean onResult(Uri playlistUrl, ObjectPool errorInfo, boolean forceRetry) {
        cs2 tracker = this.tracker;
        HashMap bundles = tracker.c0;
        // Once tracker.r0 is set, nothing is done and false is returned.
        if (tracker.r0 == null) {
            TrackSelectionController selectionController = tracker.l0;
            boolean switchEnabled;
            // Switching counts as enabled only when a selection controller exists and its k flag
            // is set. The same flag chooses how variants are tested below.
            if (selectionController != null && selectionController.k) {
                switchEnabled = true;
            } else {
                switchEnabled = false;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // playlistUrl must already have a bundle in c0; if it is missing, reading bundle.a
            // throws NullPointerException.
            bs2 bundle = (bs2) bundles.get(playlistUrl);
            ua4 playlist = bundle.a;
            int size = playlist.b.size();
            Iterator iterator = yi4.p(playlist.b.values()).m_2();
            int excludedUrls = 0;
            while (iterator.hasNext()) {
                // Each playlist URL that tracker.g reports at the current elapsedRealtime adds one
                // to excludedUrls.
                if (tracker.g((Uri) iterator.next(), elapsedRealtime)) {
                    excludedUrls++;
                }
            }
            int variantCount = tracker.m0.size();
            ArrayListIterator variants = tracker.m0.listIterator(0);
            int excludedVariants = 0;
            while (variants.hasNext()) {
                ua4 variant = (ua4) variants.next();
                // With switching enabled, a variant is tested by its URL through g; otherwise the
                // variant itself is tested through f.
                if (switchEnabled ? tracker.g(variant.b(), elapsedRealtime) : tracker.f(variant, elapsedRealtime)) {
                    excludedVariants++;
                }
            }
            RetryState retryState = new RetryState(switchEnabled, size, excludedUrls, variantCount, excludedVariants);
            tracker.Z.getClass();
            RetryDecision decision = GroupEventHelper.retryPolicy(retryState, errorInfo);
            // A null decision leads to false.
            if (decision != null) {
                long duration = decision.b;
                // A type-1 decision with switching enabled goes to the selection controller with
                // the decision's duration. Any other decision is applied to the URL's bundle,
                // which is looked up again and skipped if it is gone.
                if (switchEnabled && decision.a == 1) {
                    TrackSelectionController trackSelectionController = tracker.l0;
                    return trackSelectionController.switchIfChanged(duration);
                }
                bs2 currentBundle = (bs2) bundles.get(playlistUrl);
                if (currentBundle != null) {
                    return currentBundle.a(playlistUrl, duration, null);
                }
            }
        }
        return false;
    }
}
