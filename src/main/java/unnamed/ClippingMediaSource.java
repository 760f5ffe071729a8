package unnamed;

import java.util.ArrayList;

public final class ClippingMediaSource extends WrappingSource {
    public final ClippingBounds clippingConfiguration;
    public ClippingTimeline clippingTimeline;
    public ClippingException sourceError;
    public final ArrayList mediaPeriods;
    public long windowStartUs;
    public long windowEndUs;
    public final TimelineWindow window;

    public ClippingMediaSource(MixedStateHolder h) {
        super((Request) (h.source));
        ClippingSettings timing = (ClippingSettings) (h.lock);
        clippingConfiguration = new ClippingBounds(timing);
        mediaPeriods = new ArrayList();
        window = new TimelineWindow();
    }

    @Override
    public final void prepareSource(ChannelConfig config) {
        mediaSource.prepareSource(config);
    }

    @Override
    public final void onSourceInfoRefreshed(Reply timeline) {
        if (sourceError != null) {
            return;
        }
        updateTimeline(timeline);
    }

    public final void updateTimeline(Reply timeline) {
        long windowStartUs;
        long windowEndUs;
        timeline.getWindow(0, window);
        long defaultPositionUs = window.positionInFirstPeriodUs;
        if (mediaPeriods.isEmpty() || clippingTimeline == null) {
            clippingConfiguration.getClass();
            long startUs = clippingConfiguration.endPositionUs;
            windowStartUs = defaultPositionUs;
            this.windowStartUs = windowStartUs;
            windowEndUs = startUs != Long.MIN_VALUE ? defaultPositionUs + startUs : Long.MIN_VALUE;
            this.windowEndUs = windowEndUs;
            for (int j = 0; j < mediaPeriods.size(); j++) {
                ClippedPeriod oldPeriod = (ClippedPeriod) mediaPeriods.get(j);
                oldPeriod.startUs = this.windowStartUs;
                oldPeriod.endUs = this.windowEndUs;
            }
            windowStartUs = 0;
            windowEndUs = startUs;
        } else {
            clippingConfiguration.getClass();
            windowStartUs = this.windowStartUs - defaultPositionUs;
            windowEndUs = this.windowEndUs != Long.MIN_VALUE ? this.windowEndUs - defaultPositionUs : Long.MIN_VALUE;
        }
        try {
            clippingConfiguration.getClass();
            clippingTimeline = new ClippingTimeline(timeline, windowStartUs, windowEndUs);
        } catch (ClippingException e) {
            sourceError = e;
            for (int i = 0; i < mediaPeriods.size(); i++) {
                ((ClippedPeriod) mediaPeriods.get(i)).clippingError = sourceError;
            }
            return;
        }
        refreshSourceInfo(clippingTimeline);
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        sourceError = null;
        clippingTimeline = null;
    }

    @Override
    public final MediaPeriodController createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        MediaPeriodController mediaPeriod = mediaSource.createPeriod(id, allocator, startPositionUs);
        clippingConfiguration.getClass();
        long windowStartUs = this.windowStartUs;
        long windowEndUs = this.windowEndUs;

        ClippedPeriod clippingPeriod = new ClippedPeriod(mediaPeriod, true, windowStartUs, windowEndUs, 0);
        mediaPeriods.add(clippingPeriod);
        return clippingPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriodController mediaPeriod) {
        Preconditions2.checkState(mediaPeriods.remove(mediaPeriod));
        mediaSource.releasePeriod(((ClippedPeriod)mediaPeriod).mediaPeriod);
        if (mediaPeriods.isEmpty()) {
            clippingConfiguration.getClass();
            ClippingTimeline finalClippingTimeline = clippingTimeline;
            finalClippingTimeline.getClass();
            Reply unclippedTimeline = finalClippingTimeline.timeline;
            updateTimeline(unclippedTimeline);
        }
    }

    @Override
    public final void maybeThrowSourceError() {
        try {
            if (sourceError != null) {
                throw sourceError;
            }
            super.maybeThrowSourceError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
