/*
 * Feeds a packed two-float offset through a MotionTracker's four edge limits and returns what is
 * left over. applyVelocity records the mode on the shared TimestampRepository, then lets active
 * edges consume the part of the offset that pulls back toward them. The rest passes through the
 * repository's transform, and what remains then drives or releases edges. Without a tracker, or
 * while not tracking, the whole call goes to the repository's fallback.
 */
package unnamed;

public final class FlingVelocityAdapter {
    public final TimestampRepository repository;

    public FlingVelocityAdapter(TimestampRepository timestampRepository) {
        this.repository = timestampRepository;
    }

    public final long applyVelocity(int nestedScrollAxis, long info) {
        TimestampRepository timestampRepository = this.repository;
        timestampRepository.mode = (byte) nestedScrollAxis;
        MotionTracker motionTracker = timestampRepository.tracker;
        if (motionTracker == null || !timestampRepository.isTracking()) {
            return timestampRepository.applyFallback(timestampRepository.fallbackState, info, nestedScrollAxis);
        }
        byte b = timestampRepository.mode;
        Function1 function1 = timestampRepository.transform;
        LimitChecks limitChecks = motionTracker.limits;
        // Once the tracker's phase counts as stopped, edges are skipped and only the transform's
        // result is returned.
        if (FlingMath.isStopped(motionTracker.phase)) {
            return ((OffsetKt) function1.invoke(new OffsetKt(info))).packedValue;
        }
        // On first use each active limit is scrolled by zero, and initialized is then set so this
        // happens once.
        if (!motionTracker.initialized) {
            if (LimitChecks.isActive(limitChecks.topLimit)) {
                motionTracker.scrollTop(0L);
            }
            if (LimitChecks.isActive(limitChecks.bottomLimit)) {
                motionTracker.scrollBottom(0L);
            }
            if (LimitChecks.isActive(limitChecks.leftLimit)) {
                motionTracker.scrollLeft(0L);
            }
            if (LimitChecks.isActive(limitChecks.rightLimit)) {
                motionTracker.scrollRight(0L);
            }
            motionTracker.initialized = true;
        }
        int i = AppConstants.NONE;
        // Mode 2 scales the offset by 4 before edges see it, and an edge's partial consumption is
        // divided by 4 again. For example, a low half of -3 with the left limit active sends -12
        // to scrollLeft. A return of -8 gives -2, while the full -12 gives back the unscaled -3
        // exactly.
        float f = b == 2 ? 4.0f : 1.0f;
        long jScale = OffsetKt.scale(info, f);
        // The low 32 bits carry the component paired with the left and right limits; the high 32
        // bits, read below, pair with top and bottom.
        int i2 = (int) (info & 4294967295L);
        float fBitsToFloat;
        if (Float.intBitsToFloat(i2) != 0.0f) {
            // A negative component goes to an active left limit and a positive one to an active
            // right limit. When the scroll leaves that limit inactive, its edge effect is
            // finished.
            if (LimitChecks.isActive(limitChecks.leftLimit) && Float.intBitsToFloat(i2) < 0.0f) {
                float scrolledLeft = motionTracker.scrollLeft(jScale);
                if (!LimitChecks.isActive(limitChecks.leftLimit)) {
                    limitChecks.leftEdge().finish();
                }
                fBitsToFloat = scrolledLeft == Float.intBitsToFloat((int) (jScale & 4294967295L)) ? Float.intBitsToFloat(i2) : scrolledLeft / f;
            } else if (LimitChecks.isActive(limitChecks.rightLimit) && Float.intBitsToFloat(i2) > 0.0f) {
                float scrolledRight = motionTracker.scrollRight(jScale);
                if (!LimitChecks.isActive(limitChecks.rightLimit)) {
                    limitChecks.rightEdge().finish();
                }
                fBitsToFloat = scrolledRight == Float.intBitsToFloat((int) (jScale & 4294967295L)) ? Float.intBitsToFloat(i2) : scrolledRight / f;
            } else {
                fBitsToFloat = 0.0f;
            }
        } else {
            fBitsToFloat = 0.0f;
        }
        int i3 = (int) (info >> 32);
        float fBitsToFloat2;
        if (Float.intBitsToFloat(i3) != 0.0f) {
            if (LimitChecks.isActive(limitChecks.topLimit) && Float.intBitsToFloat(i3) < 0.0f) {
                float scrolledTop = motionTracker.scrollTop(jScale);
                if (!LimitChecks.isActive(limitChecks.topLimit)) {
                    limitChecks.topEdge().finish();
                }
                fBitsToFloat2 = scrolledTop == Float.intBitsToFloat((int) (jScale >> 32)) ? Float.intBitsToFloat(i3) : scrolledTop / f;
            } else if (LimitChecks.isActive(limitChecks.bottomLimit) && Float.intBitsToFloat(i3) > 0.0f) {
                float scrolledBottom = motionTracker.scrollBottom(jScale);
                if (!LimitChecks.isActive(limitChecks.bottomLimit)) {
                    limitChecks.bottomEdge().finish();
                }
                fBitsToFloat2 = scrolledBottom == Float.intBitsToFloat((int) (jScale >> 32)) ? Float.intBitsToFloat(i3) : scrolledBottom / f;
            } else {
                fBitsToFloat2 = 0.0f;
            }
        } else {
            fBitsToFloat2 = 0.0f;
        }
        // Repacks the consumed amounts with top/bottom in the high half and left/right in the low
        // half, matching the layout of info.
        long j2 = ((long) Float.floatToRawIntBits(fBitsToFloat2) << 32) | (Float.floatToRawIntBits(fBitsToFloat) & 4294967295L);
        if (!OffsetKt.isEqual(j2, 0L)) {
            motionTracker.stop();
        }
        // The transform sees info plus the consumed amount, and its result is added back to form
        // the remainder that mode 1 may push into edges.
        long jPlus = OffsetKt.plus(info, j2);
        long j3 = ((OffsetKt) function1.invoke(new OffsetKt(jPlus))).packedValue;
        long jPlus2 = OffsetKt.plus(jPlus, j3);
        // The tracker settles only when there was input, the transform returned a nonzero amount,
        // and at least one limit is active.
        if ((Float.intBitsToFloat((int) (jPlus >> 32)) != 0.0f || Float.intBitsToFloat((int) (jPlus & 4294967295L)) != 0.0f) && ((Float.intBitsToFloat((int) (j3 >> 32)) != 0.0f || Float.intBitsToFloat((int) (j3 & 4294967295L)) != 0.0f) && (LimitChecks.isActive(limitChecks.topLimit) || LimitChecks.isActive(limitChecks.leftLimit) || LimitChecks.isActive(limitChecks.bottomLimit) || LimitChecks.isActive(limitChecks.rightLimit)))) {
            motionTracker.settle();
        }
        boolean z;
        // Only mode 1 pushes the remainder into edges, and only components beyond ±0.5 do so, so
        // tiny remainders move nothing.
        if (b == 1) {
            boolean scrolledHigh;
            float fBitsToFloat3 = Float.intBitsToFloat((int) (jPlus2 >> 32));
            if (fBitsToFloat3 > 0.5f) {
                motionTracker.scrollTop(jPlus2);
                scrolledHigh = true;
            } else if (fBitsToFloat3 < -0.5f) {
                motionTracker.scrollBottom(jPlus2);
                scrolledHigh = true;
            } else {
                scrolledHigh = false;
            }
            boolean scrolledLow;
            float fBitsToFloat4 = Float.intBitsToFloat((int) (4294967295L & jPlus2));
            if (fBitsToFloat4 > 0.5f) {
                motionTracker.scrollLeft(jPlus2);
                scrolledLow = true;
            } else if (fBitsToFloat4 < -0.5f) {
                motionTracker.scrollRight(jPlus2);
                scrolledLow = true;
            } else {
                scrolledLow = false;
            }
            z = scrolledHigh || scrolledLow;
        } else {
            z = false;
        }
        // For nonzero input, pending edges that the original component points into are released by
        // that component. Any edge still pending afterwards also stops the tracker.
        if (!OffsetKt.isEqual(jPlus, 0L)) {
            boolean zIsPending;
            if (LimitChecks.isPending(limitChecks.topLimit) && Float.intBitsToFloat(i3) < 0.0f) {
                CompatEdgeEffects.releaseEdge(limitChecks.topEdge(), Float.intBitsToFloat(i3));
                zIsPending = LimitChecks.isPending(limitChecks.topLimit);
            } else {
                zIsPending = false;
            }
            if (LimitChecks.isPending(limitChecks.bottomLimit) && Float.intBitsToFloat(i3) > 0.0f) {
                CompatEdgeEffects.releaseEdge(limitChecks.bottomEdge(), Float.intBitsToFloat(i3));
                zIsPending = zIsPending || LimitChecks.isPending(limitChecks.bottomLimit);
            }
            if (LimitChecks.isPending(limitChecks.leftLimit) && Float.intBitsToFloat(i2) < 0.0f) {
                CompatEdgeEffects.releaseEdge(limitChecks.leftEdge(), Float.intBitsToFloat(i2));
                zIsPending = zIsPending || LimitChecks.isPending(limitChecks.leftLimit);
            }
            if (LimitChecks.isPending(limitChecks.rightLimit) && Float.intBitsToFloat(i2) > 0.0f) {
                CompatEdgeEffects.releaseEdge(limitChecks.rightEdge(), Float.intBitsToFloat(i2));
                zIsPending = zIsPending || LimitChecks.isPending(limitChecks.rightLimit);
            }
            z = zIsPending || z;
        }
        if (z) {
            motionTracker.stop();
        }
        // Returns the consumed amount minus the transform's result.
        return OffsetKt.minus(j2, j3);
    }
}
