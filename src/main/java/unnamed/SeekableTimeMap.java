package unnamed;

/**
 * {@link SeekableSource} whose behaviour depends on {@link #kind}: 0 takes the earliest seek points of
 * several sources, 1 looks positions up in a time table, any other value returns fixed seek points.
 */
public class SeekableTimeMap implements SeekableSource {
    public byte kind;

    public final Object source;
    public final long durationOrOffset;

    /**
     * Fixed seek points at time 0 and position 0, with the given duration.
     */
    public SeekableTimeMap(long duration) {
        this(duration, 0L);
        kind = 2;
    }

    @Override
    public final long getDuration() {
        switch (this.kind) {
            case 0:
                return this.durationOrOffset;
            case 1:
                return ((fn3) this.source).b();
            default:
                return this.durationOrOffset;
        }
    }

    public SeekableTimeMap(Object obj, long value, byte type) {
        this.kind = type;
        this.source = obj;
        this.durationOrOffset = value;
    }

    public SeekableTimeMap(long timeUs, long offsetUs) {
        this.kind = 2;
        this.durationOrOffset = timeUs;
        // A zero offset reuses the shared k48.c point, and any other offset becomes a point at
        // time 0 with that position.
        k48 startPoint = offsetUs == 0L ? k48.c : new k48(0L, offsetUs);
        this.source = new h48(startPoint, startPoint);
    }

    /**
     * Only kinds 0 and 1 report true, and the fixed-point kind always reports false.
     */
    @Override
    public final boolean isReady() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final h48 seekTo(long timeUs) {
        byte type = this.kind;
        Object dataObj = this.source;
        switch (type) {
            // Needs at least one source in merged.i; every source is queried and the result whose
            // first point has the smallest a.b wins.
            case 0: {
                jh0 merged = (jh0) dataObj;
                h48 result = merged.i[0].findSeekPoints(timeUs);

                for (int i = 1; i < merged.i.length; i++) {
                    h48 sub = merged.i[i].findSeekPoints(timeUs);
                    if (sub.a.b < result.a.b) {
                        result = sub;
                    }
                }

                return result;
            }
            case 1: {
                fn3 indexed = (fn3) dataObj;

                indexed.k.getClass();
                AttachmentResolver table = indexed.k;
                long[] timesUs = (long[]) table.parent;
                long[] positions = (long[]) table.stableId;
                // Converts microseconds to table units and clamps the result to [0, j - 1], e.g. e
                // = 44100 and timeUs = 500000 give 22050.
                long seekTimeUs = ft9.j(indexed.e * timeUs / 1000000L, 0L, indexed.j - 1L);
                int currentSampleIndex = ft9.f(timesUs, seekTimeUs, false);
                // Without a matching entry, time and position both fall back to 0.
                long currentTimeUs = currentSampleIndex == -1 ? 0 : timesUs[currentSampleIndex];
                long currentOffset = currentSampleIndex == -1 ? 0 : positions[currentSampleIndex];
                long firstTimeUs = (currentTimeUs * 1000000L) / indexed.e;
                // Table positions are relative, so durationOrOffset is added as the base offset.
                k48 firstSeekPoint = new k48(firstTimeUs, this.durationOrOffset + currentOffset);

                h48 secondSeekPoints;
                // An exact hit, or the last table entry, yields a single point; otherwise the
                // point is paired with the next table entry.
                if (firstTimeUs == timeUs || currentSampleIndex == timesUs.length - 1) {
                    secondSeekPoints = new h48(firstSeekPoint, firstSeekPoint);
                } else {
                    int nextSampleIndex = currentSampleIndex + 1;
                    long nextSampleTimeUs = timesUs[nextSampleIndex];
                    long nextSampleOffset = positions[nextSampleIndex];
                    k48 secondSeekPoint = new k48((nextSampleTimeUs * 1000000L) / indexed.e, this.durationOrOffset + nextSampleOffset);
                    secondSeekPoints = new h48(firstSeekPoint, secondSeekPoint);
                }

                return secondSeekPoints;
            }
            default:
                return (h48) dataObj;
        }
    }
}
