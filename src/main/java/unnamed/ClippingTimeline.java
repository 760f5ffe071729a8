package unnamed;

public final class ClippingTimeline extends hv3 {
    public final long clipEndUs;
    public final long clipStartUs;
    public final long durationUs;
    public final boolean isDynamic;

    public ClippingTimeline(pb9 timeline, long startUs, long endUs) throws ej1 {
        super(timeline);
        if (endUs != Long.MIN_VALUE && endUs < startUs) {
            throw new ej1(2, startUs, endUs);
        }

        int windowCount = timeline.h();
        if (windowCount != 1) {

            throw new ej1(0);
        } else {
            ob9 window = timeline.m(0, new ob9(), 0L);

            long ptStartUs = Math.max(0L, startUs);
            if (!window.j && ptStartUs != 0L && !window.g) {

                throw new ej1(1);

            } else {
                long resolvedEndUs = endUs == Long.MIN_VALUE ? window.l : Math.max(0L, endUs);
                long windowDurationUs = window.l;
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
                boolean shouldBeDynamic = window.h && (resolvedEndUs == -9223372036854775807L || windowDurationUs != -9223372036854775807L && resolvedEndUs == windowDurationUs);
                this.isDynamic = shouldBeDynamic;
            }
        }

    }

    @Override
    public final nb9 f(int periodIndex, nb9 outPeriod, boolean setIds) {
        this.b.f(0, outPeriod, setIds);
        long relativePositionInWindowUs = outPeriod.e - this.clipStartUs;
        long adjustedDurationUs = this.durationUs != -9223372036854775807L ? this.durationUs - relativePositionInWindowUs : -9223372036854775807L;
        Object id = outPeriod.a;
        Object uid = outPeriod.b;
        outPeriod.h(id, uid, 0, adjustedDurationUs, relativePositionInWindowUs, outPeriod.f);

        return outPeriod;
    }

    @Override
    public final ob9 m(int windowIndex, ob9 outWindow, long defaultPositionProjectionUs) {
        this.b.m(0, outWindow, 0L);
        long windowDefaultPositionUs;
        outWindow.o += this.clipStartUs;
        outWindow.l = this.durationUs;
        outWindow.h = this.isDynamic;
        if (outWindow.k != -9223372036854775807L) {
            windowDefaultPositionUs = Math.max(outWindow.k, this.clipStartUs);
            windowDefaultPositionUs = this.clipEndUs == -9223372036854775807L ? windowDefaultPositionUs : Math.min(windowDefaultPositionUs, this.clipEndUs);
            outWindow.k = windowDefaultPositionUs - this.clipStartUs;
        }

        windowDefaultPositionUs = ft9.Y(this.clipStartUs);
        if (outWindow.d != -9223372036854775807L) {
            outWindow.d += windowDefaultPositionUs;
        }

        if (outWindow.e != -9223372036854775807L) {
            outWindow.e += windowDefaultPositionUs;
        }

        return outWindow;
    }
}
