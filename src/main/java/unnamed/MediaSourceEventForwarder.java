/*
 * Relays media load and format events from one child source to the list's event handler, after
 * translating their ids into the combined list's terms. Every callback runs adjustEventIds first.
 * When that returns null the event is dropped; otherwise a task carrying the translated pair is
 * posted to eventHandler instead of calling listeners directly.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventForwarder implements MediaLoadListener, DrmEventListener {
    public final SourceHolder holder;
    public final SourceList sourceList;

    public MediaSourceEventForwarder(SourceList sourceList, SourceHolder holder) {
        this.sourceList = sourceList;
        this.holder = holder;
    }

    /**
     * Shifts the window index by the holder's windowIndexOffset; window 2 with offset 3 becomes 5.
     * A given period id is rewrapped with a period uid that pairs the holder's uid with the
     * original uid.
     */
    public final Pair adjustEventIds(int i, PeriodId periodId) {
        PeriodId childPeriodId = null;
        // A null period id is not looked up; only the window index is shifted, and the pair
        // carries a null period id.
        if (periodId != null) {
            SourceHolder sourceHolder = this.holder;
            int index = 0;
            while (true) {
                if (index >= sourceHolder.periodIds.size()) {
                    break;
                }
                // Periods are matched by sequence number alone, and the first match wins.
                if (((PeriodId) sourceHolder.periodIds.get(index)).sequenceNumber == periodId.sequenceNumber) {
                    Object childUid = Pair.create(sourceHolder.uid, periodId.periodUid);
                    int unsetIndex = TimelineDefaults.UNSET;
                    childPeriodId = periodId.withPeriodUid(childUid);
                    break;
                }
                index++;
            }
            // None of this holder's periods matched, so the event is dropped.
            if (childPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + this.holder.windowIndexOffset), childPeriodId);
    }

    @Override
    public final void onLoadCanceled(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            // LoadEventTask serves both cancel and start, told apart by its tag: 1 here, 0 in
            // onLoadStarted.
            sources.eventHandler.post(new LoadEventTask(this, pair, loadInfo, loadData, (byte) 1));
        }
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int count) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            sources.eventHandler.post(new LoadCompletedTask(this, pair, loadInfo, loadData, count));
        }
    }

    @Override
    public final void onLoadError(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            sources.eventHandler.post(new LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled));
        }
    }

    @Override
    public final void onLoadStarted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            sources.eventHandler.post(new LoadEventTask(this, pair, loadInfo, loadData, (byte) 0));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, PeriodId periodId, LoadData loadData) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            // FormatEventTask is tagged 1 for upstream discards and 0 for downstream format
            // changes.
            sources.eventHandler.post(new FormatEventTask(this, pair, loadData, (byte) 1));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, PeriodId periodId, LoadData loadData) {
        SourceList sources = this.sourceList;
        Pair pair = adjustEventIds(i, periodId);
        if (pair != null) {
            sources.eventHandler.post(new FormatEventTask(this, pair, loadData, (byte) 0));
        }
    }
}
