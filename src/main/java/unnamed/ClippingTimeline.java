package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ClippingTimeline extends ForwardingTimeline {
    public final long clipEndUs;
    public final long clipStartUs;
    public final long durationUs;
    public final boolean isDynamic;

    public ClippingTimeline(Timeline timeline, long startUs, long endUs) throws IllegalClippingException {
        super(timeline);
        if (endUs != Long.MIN_VALUE && endUs < startUs) {
            throw new IllegalClippingException(2, startUs, endUs);
        }

        int windowCount = timeline.getWindowCount();
        if (windowCount != 1 || timeline.getPeriodCount() != 1) {

            throw new IllegalClippingException(0);
        } else {
            Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0L);

            long ptStartUs = Math.max(0L, startUs);
            if (!window.isPlaceholder && ptStartUs != 0L && !window.isSeekable) {

                throw new IllegalClippingException(1);

            } else {
                long resolvedEndUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
                long windowDurationUs = window.durationUs;
                if (windowDurationUs != -9223372036854775807L) {
                    if (resolvedEndUs > windowDurationUs) {
                        resolvedEndUs = windowDurationUs;
                    }

                    if (ptStartUs > resolvedEndUs) {
                        ptStartUs = resolvedEndUs;
                    }
                }

                this.clipStartUs = ptStartUs;
                this.clipEndUs = resolvedEndUs;
                this.durationUs = resolvedEndUs != -9223372036854775807L ? resolvedEndUs - this.clipStartUs : -9223372036854775807L;
                boolean shouldBeDynamic = window.isDynamic && (resolvedEndUs == -9223372036854775807L || windowDurationUs != -9223372036854775807L && resolvedEndUs == windowDurationUs);
                this.isDynamic = shouldBeDynamic;
            }
        }

    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period outPeriod, boolean setIds) {
        this.timeline.getPeriod(0, outPeriod, setIds);
        long relativePositionInWindowUs = outPeriod.positionInWindowUs - this.clipStartUs;
        long adjustedDurationUs = this.durationUs != -9223372036854775807L ? this.durationUs - relativePositionInWindowUs : -9223372036854775807L;
        Object id = outPeriod.id;
        Object uid = outPeriod.uid;
        outPeriod.set(id, uid, 0, adjustedDurationUs, relativePositionInWindowUs, AdPlaybackState.NONE, outPeriod.isPlaceholder);

        return outPeriod;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window outWindow, long defaultPositionProjectionUs) {
        this.timeline.getWindow(0, outWindow, 0L);
        long windowDefaultPositionUs;
        outWindow.positionInFirstPeriodUs += this.clipStartUs;
        outWindow.durationUs = this.durationUs;
        outWindow.isDynamic = this.isDynamic;
        if (outWindow.defaultPositionUs != -9223372036854775807L) {
            windowDefaultPositionUs = Math.max(outWindow.defaultPositionUs, this.clipStartUs);
            windowDefaultPositionUs = this.clipEndUs == -9223372036854775807L ? windowDefaultPositionUs : Math.min(windowDefaultPositionUs, this.clipEndUs);
            outWindow.defaultPositionUs = windowDefaultPositionUs - this.clipStartUs;
        }

        windowDefaultPositionUs = Util.usToMs(this.clipStartUs);
        if (outWindow.presentationStartTimeMs != -9223372036854775807L) {
            outWindow.presentationStartTimeMs += windowDefaultPositionUs;
        }

        if (outWindow.windowStartTimeMs != -9223372036854775807L) {
            outWindow.windowStartTimeMs += windowDefaultPositionUs;
        }

        return outWindow;
    }
}
