/*
 * Changes the speed of interleaved audio frames in two stages. stretch first removes or repeats
 * whole periods, found by a period search, to scale duration by inputRate / outputRate. Then, when
 * ratio * outputRate is not 1, it resamples the newly produced frames through a secondary buffer.
 * Frames must be in the buffer's input and counted in bufferedFrames before stretch runs. Leftover
 * frames, the rounding fraction, pending repeats and resampler phase all carry over between calls.
 */
package unnamed;

public final class TimeStretcher {
    public int bufferedFrames;
    public final StretchBuffer buffer;
    public final int channels;
    public double fraction;
    public final int inputLength;
    public final float inputRate;
    public int lastPeriod;
    public final int maxPeriod;
    public final int minPeriod;
    public int outputFrames;
    public final float outputRate;
    public int pendingRepeats;
    public int phaseCount;
    public int phaseIndex;
    public final float ratio;
    public int secondaryFrames;
    public final int window;

    /**
     * With i = 44100, the period search spans 110 to 678 frames (44100 / 400 and 44100 / 65), and
     * each step needs a window of 1356 frames.
     */
    public TimeStretcher(int i, int i2, float f, float f2, int i3, boolean z) {
        this.inputLength = i;
        this.channels = i2;
        this.inputRate = f;
        this.outputRate = f2;
        this.ratio = (float) i / i3;
        this.minPeriod = i / 400;
        this.maxPeriod = i / 65;
        this.window = this.maxPeriod * 2;
        this.buffer = z ? new RingStretchBuffer(this) : new TimeStretchBuffer(this);
    }

    /**
     * Copies i2 whole frames from input frame i onto the end of the output. Offsets are scaled by
     * channels because samples are interleaved, and reserve runs first so the output has room.
     */
    public final void appendFrames(int i, int i2) {
        StretchBuffer stretchBuffer = this.buffer;
        stretchBuffer.reserve(i2);
        Object objInput = stretchBuffer.input();
        int i3 = this.channels;
        System.arraycopy(objInput, i * i3, stretchBuffer.output(), this.outputFrames * i3, i2 * i3);
        this.outputFrames += i2;
    }

    public final void stretch() {
        int i3 = this.outputFrames;
        float f = this.inputRate;
        float f2 = this.outputRate;
        double d = f / f2;
        float f3 = this.ratio * f2;
        int i4 = this.inputLength;
        StretchBuffer stretchBuffer = this.buffer;
        int i5 = this.channels;
        // A speed within about 1e-5 of 1 passes every buffered frame through unchanged.
        if (d <= 1.0000100135803223d && d >= 0.9999899864196777d) {
            appendFrames(0, this.bufferedFrames);
            this.bufferedFrames = 0;
        } else {
            int i6 = this.bufferedFrames;
            int i7 = this.window;
            if (i6 >= i7) {
                int i8 = 0;
                do {
                    int i9 = this.pendingRepeats;
                    // Frames owed by an earlier step are copied straight through, at most one
                    // window per pass.
                    if (i9 > 0) {
                        int min = Math.min(i7, i9);
                        appendFrames(i8, min);
                        this.pendingRepeats -= min;
                        i8 += min;
                    } else {
                        // When inputLength is above 4000, the search runs on data decimated by
                        // inputLength / 4000, which is 11 for 44100. The one exception is mono
                        // audio that needs no decimation.
                        int i10 = i4 > 4000 ? i4 / 4000 : 1;
                        int i11 = this.maxPeriod;
                        int i12 = this.minPeriod;
                        int period;
                        if (i5 == 1 && i10 == 1) {
                            period = stretchBuffer.findPeriod(i8, i12, i11);
                        } else {
                            stretchBuffer.prepare(i8, i10);
                            period = stretchBuffer.findBestPeriod(i12 / i10, i11 / i10);
                            // The coarse result is scaled back and refined at full resolution
                            // within four decimated steps on either side, clamped to the original
                            // range. A coarse 20 with factor 11 gives 220 and a range of 176 to
                            // 264.
                            if (i10 != 1) {
                                int i13 = period * i10;
                                int i14 = i10 * 4;
                                int i15 = i13 - i14;
                                int i16 = i13 + i14;
                                if (i15 >= i12) {
                                    i12 = i15;
                                }
                                if (i16 <= i11) {
                                    i11 = i16;
                                }
                                if (i5 == 1) {
                                    period = stretchBuffer.findPeriod(i8, i12, i11);
                                } else {
                                    stretchBuffer.prepare(i8, 1);
                                    period = stretchBuffer.findBestPeriod(i12, i11);
                                }
                            }
                        }
                        // Under a period lock, this step reuses the previous period, but the new
                        // search result is still stored for the next step.
                        int iRound = stretchBuffer.hasPeriodLock() ? this.lastPeriod : period;
                        stretchBuffer.commit();
                        this.lastPeriod = period;
                        double d2 = this.fraction;
                        if (d > 1.0d) {
                            int iRound2;
                            // The fraction carries each rounding remainder into the next step so
                            // lengths do not drift. At d >= 2, a step outputs period / (d - 1)
                            // overlap-added frames. For d = 3 and period 100, that is 50 frames
                            // out for 150 in.
                            if (d >= 2.0d) {
                                double d3 = iRound / (d - 1.0d) + d2;
                                iRound2 = (int) Math.round(d3);
                                this.fraction = d3 - iRound2;
                            } else {
                                // Between 1 and 2, a step overlap-adds one period from two periods
                                // of input, then queues (2 - d) * period / (d - 1) frames for
                                // direct copy. For d = 1.5 and period 100, that is 200 frames out
                                // for 300 in.
                                double d4 = (2.0d - d) * iRound / (d - 1.0d) + d2;
                                this.pendingRepeats = (int) Math.round(d4);
                                this.fraction = d4 - this.pendingRepeats;
                                iRound2 = iRound;
                            }
                            stretchBuffer.reserve(iRound2);
                            int i17 = this.outputFrames;
                            stretchBuffer.overlapAdd(iRound2, this.channels, i17, i8, i8 + iRound);
                            this.outputFrames += iRound2;
                            i8 = iRound + iRound2 + i8;
                        } else {
                            int iRound2;
                            // Below half speed, a step copies the period, then overlap-adds period
                            // * d / (1 - d) frames while consuming only that many. For d = 0.25
                            // and period 100, it yields 133 frames from 33.
                            if (d < 0.5d) {
                                double d5 = iRound * d / (1.0d - d) + d2;
                                iRound2 = (int) Math.round(d5);
                                this.fraction = d5 - iRound2;
                            } else {
                                // From 0.5 to 1, a step outputs two periods per period read and
                                // queues (2d - 1) * period / (1 - d) frames. For d = 0.75 and
                                // period 100, it queues 200.
                                double d6 = (2.0d * d - 1.0d) * iRound / (1.0d - d) + d2;
                                this.pendingRepeats = (int) Math.round(d6);
                                this.fraction = d6 - this.pendingRepeats;
                                iRound2 = iRound;
                            }
                            int i19 = iRound + iRound2;
                            stretchBuffer.reserve(i19);
                            System.arraycopy(stretchBuffer.input(), i8 * i5, stretchBuffer.output(), this.outputFrames * i5, iRound * i5);
                            int i21 = this.outputFrames + iRound;
                            stretchBuffer.overlapAdd(iRound2, this.channels, i21, iRound + i8, i8);
                            this.outputFrames += i19;
                            i8 += iRound2;
                        }
                    }
                } while (i8 + i7 <= i6);
                // Unconsumed frames, fewer than a window, move to the start of the input for the
                // next call.
                int i22 = this.bufferedFrames - i8;
                System.arraycopy(stretchBuffer.input(), i8 * i5, stretchBuffer.input(), 0, i22 * i5);
                this.bufferedFrames = i22;
            }
        }
        // Resampling is skipped when its factor is 1 or when this call produced no new frames.
        if (f3 == 1.0f || this.outputFrames == i3) {
            return;
        }
        long j = (long) (i4 / f3);
        long j2 = i4;
        // reduce the resampling ratio by common factors of two
        while (j != 0 && j2 != 0 && j % 2 == 0) {
            if (j2 % 2 != 0) {
                break;
            }
            j /= 2;
            j2 /= 2;
        }
        // The new frames move from the output into the secondary buffer, and the output is rewound
        // so the resampled frames replace them.
        int i23 = this.outputFrames - i3;
        stretchBuffer.advance(i23);
        System.arraycopy(stretchBuffer.output(), i3 * i5, stretchBuffer.secondaryBuffer(), this.secondaryFrames * i5, i23 * i5);
        this.outputFrames = i3;
        this.secondaryFrames += i23;
        int last = this.secondaryFrames - 1;
        for (int i24 = 0; i24 < last; i24++) {
            int next;
            long j3;
            long count;
            // For each input gap, frames are emitted while (phaseIndex + 1) * j exceeds phaseCount
            // * j2. With j = 1 and j2 = 2, one frame is emitted per two inputs.
            while (true) {
                next = this.phaseIndex + 1;
                j3 = next;
                count = this.phaseCount;
                if (j3 * j <= count * j2) {
                    break;
                }
                stretchBuffer.reserve(1);
                stretchBuffer.resample(i24, j2, j);
                this.phaseCount++;
                this.outputFrames++;
            }
            this.phaseIndex = next;
            // After j2 inputs, a cycle must have emitted exactly j frames, and both counters then
            // restart.
            if (j3 == j2) {
                this.phaseIndex = 0;
                Preconditions2.check(count == j);
                this.phaseCount = 0;
            }
        }
        // The final frame stays at the start of the secondary buffer for the next batch's first
        // gap.
        if (last != 0) {
            System.arraycopy(stretchBuffer.secondaryBuffer(), last * i5, stretchBuffer.secondaryBuffer(), 0, (this.secondaryFrames - last) * i5);
            this.secondaryFrames -= last;
        }
    }
}
