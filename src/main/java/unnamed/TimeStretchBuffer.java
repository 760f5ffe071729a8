package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Samples are 16-bit and interleaved by channel. A frame is config.channels shorts, so frame
 * indexes are multiplied by channels before use.
 */
public final class TimeStretchBuffer implements StretchBuffer {

    public short[] inputBuffer;
    public short[] outputBuffer;
    public final short[] downSampleBuffer;
    public short[] pitchBuffer;

    public int consumedCount;
    public int estimatedPeriod;
    public int estimatedError;
    public final TimeStretcher config;

    public TimeStretchBuffer(TimeStretcher config) {
        this.config = config;
        this.downSampleBuffer = new short[config.window];
        int bufSize = config.window * config.channels;
        this.inputBuffer = new short[bufSize];
        this.outputBuffer = new short[bufSize];
        this.pitchBuffer = new short[bufSize];
    }

    @Override
    public void readInput(int len, ByteBuffer byteData) {
        // Copy shorts from byteData into the input buffer after the buffered frames
        ShortBuffer sb = byteData.asShortBuffer();
        // len counts bytes, so len / 2 shorts are read. The short view has its own position, which
        // is why byteData's position is moved by len afterwards. Room for bufferedFrames plus the
        // new frames must already exist.
        sb.get(inputBuffer, config.bufferedFrames * config.channels, len / 2);
        ((Buffer) byteData).position(byteData.position() + len);
    }

    @Override
    public void writeOutput(int pos, ByteBuffer byteData) {
        ShortBuffer sb = byteData.asShortBuffer();
        // pos counts frames. For example, 10 stereo frames write 20 shorts and move byteData on by
        // 40 bytes.
        sb.put(outputBuffer, 0, pos * config.channels);
        ((Buffer) byteData).position(byteData.position() + pos * 2 * config.channels);
    }

    // Writes one output frame interpolated between two neighbouring pitch-buffer frames.
    @Override
    public void interpolateFrame(int period, long inputStep, long outputStep) {
        long valA = this.config.phaseCount * inputStep;
        int phaseIndex = this.config.phaseIndex;
        long valB = (phaseIndex + 1) * outputStep;
        long valC = valB - valA;
        // valD reduces to outputStep. The frame at period gets weight valC / valD and the next
        // frame the rest. With outputStep 4 and valC 1, the output is one quarter frame period and
        // three quarters frame period + 1.
        long valD = valB - (phaseIndex * outputStep);

        for (int ch = 0; ch < this.config.channels; ch++) {
            // This reads frames period and period + 1, so pitchBuffer must hold at least period +
            // 2 frames. The division truncates toward zero.
            this.outputBuffer[(this.config.outputFrames * this.config.channels) + ch] = (short) (
                    (((valD - valC)
                            * this.pitchBuffer[(period * this.config.channels) + ch + this.config.channels])
                            +
                            (this.pitchBuffer[(period * this.config.channels) + ch]
                                    * valC))
                            /
                            valD);
        }

    }

    // Zeroes frameCount frames of the input buffer starting at the given sample offset.
    @Override
    public void clearInput(int offset, int frameCount) {
        // offset is a sample index, not a frame index.
        for (int index = 0; index < this.config.channels * frameCount; index++) {
            this.inputBuffer[offset + index] = 0;
        }
    }

    @Override
    public void downSample(int offset, int count) {
        // Downsample by averaging: average `count` input frames into one downsampled value
        int frameCount = this.config.window / count;
        int channelSamples = count * this.config.channels;
        int base = offset * this.config.channels;
        for (int f = 0; f < frameCount; f++) {
            int sum = 0;
            for (int s = 0; s < channelSamples; s++) {
                int srcIdx = base + (f * channelSamples) + s;
                sum += inputBuffer[srcIdx];
            }
            this.downSampleBuffer[f] = (short) (sum / channelSamples);
        }
    }

    @Override
    public int findInputPeriod(int offset, int minP, int maxP) {
        return findPeriod(inputBuffer, offset, minP, maxP);
    }

    @Override
    public void flush() {
        this.consumedCount = 0;
        this.estimatedPeriod = 0;
        this.estimatedError = 0;
    }

    @Override
    public void rememberPeriod() {
        // isPeriodStable compares the next estimate against the value saved here.
        consumedCount = estimatedPeriod;
    }

    @Override
    public Object getInputBuffer() {
        return inputBuffer;
    }

    @Override
    public Object getOutputBuffer() {
        return outputBuffer;
    }

    /**
     * Grow outputBuffer to fit (outputFrames + extraFrames).
     * If current capacity already sufficient, no-op.
     * Otherwise allocate a larger buffer copying existing data.
     */
    @Override
    public void ensureOutputCapacity(int extraFrames) {
        this.outputBuffer = growBuffer(this.outputBuffer, this.config.outputFrames, extraFrames);
    }

    /**
     * Returns true if the last period estimate looks reliable compared with
     * the worst candidate and the previously remembered estimate.
     */
    @Override
    public boolean isPeriodStable() {
        int period = this.estimatedPeriod;
        // All of these must hold: estimatedPeriod and config.lastPeriod are nonzero, and
        // estimatedError is at most three times estimatedPeriod. estimatedPeriod must also exceed
        // 1.5 times the value saved by rememberPeriod; 10 against 6 passes, since 20 > 18.
        return period != 0 && this.config.lastPeriod != 0 && this.estimatedError <= period * 3 && period * 2 > this.consumedCount * 3;
    }

    @Override
    public Object getPitchBuffer() {
        return this.pitchBuffer;
    }

    // Cross-fades two input ranges into the output buffer.
    @Override
    public void overlapAdd(int length, int channels, int offset1, int offset2, int offset3) {
        // The ramp starts fully on the offset2 samples and moves toward offset3. A length of 0
        // skips the loop, so nothing is divided by zero.
        for (int ch = 0; ch < channels; ch++) {
            short[] dest = this.outputBuffer;
            int destIdx = (offset1 * channels) + ch;
            int srcA = (offset3 * channels) + ch;
            int srcB = (offset2 * channels) + ch;
            for (int frame = 0; frame < length; frame++) {
                dest[destIdx] = (short) (((this.inputBuffer[srcA] * frame) + (this.inputBuffer[srcB] * (length - frame))) / length);
                destIdx += channels;
                srcB += channels;
                srcA += channels;
            }
        }
    }

    /**
     * Grow pitchBuffer to fit (secondaryFrames + extraFrames).
     * Structurally identical to ensureOutputCapacity() but operates on the pitch buffer.
     */
    @Override
    public void ensurePitchCapacity(int extraFrames) {
        this.pitchBuffer = growBuffer(this.pitchBuffer, this.config.secondaryFrames, extraFrames);
    }

    @Override
    public int bytesPerSample() {
        return 2;
    }

    @Override
    public void ensureInputCapacity(int extraFrames) {
        this.inputBuffer = growBuffer(this.inputBuffer, this.config.bufferedFrames, extraFrames);
    }

    @Override
    public int findDownsampledPeriod(int minP, int maxP) {
        return findPeriod(this.downSampleBuffer, 0, minP, maxP);
    }

    // ------------------------------------------------------------------
    //  Helpers
    // ------------------------------------------------------------------

    // Shared buffer-grow pattern used by the ensure...Capacity() methods.
    // If current buffer can hold (frameField + extraFrames) frames it is
    // returned unchanged.  Otherwise a larger copy of the buffer is returned.
    public short[] growBuffer(short[] currentBuffer, int frameField, int extraFrames) {
        // Capacity is counted in frames and grows by half plus the request. With 100 frames, 90
        // used and 20 more needed, the new size is 170. The copy keeps old samples and zero-fills
        // the rest; callers must store the returned array.
        int capacityFrames = currentBuffer.length / this.config.channels;
        if (frameField + extraFrames > capacityFrames) {
            int newCapacityFrames = (capacityFrames * 3) / 2 + extraFrames;
            return Arrays.copyOf(currentBuffer, this.config.channels * newCapacityFrames);
        }
        return currentBuffer;
    }

    /**
     * For each candidate period in [minPeriod, maxPeriod], sums the absolute
     * difference between the signal and itself shifted by the candidate.
     * Returns the candidate with the lowest difference per sample and stores
     * the average differences of the best and the worst candidates.
     */
    public int findPeriod(short[] samples, int offset, int minPeriod, int maxPeriod) {
        // Averages are compared by cross-multiplying, so no division is needed per candidate. The
        // starting values let the first positive candidate become best and any nonzero difference
        // become worst. If no candidate is at least 1, bestPeriod stays 0 and the division below
        // throws ArithmeticException.
        int bestDiff = 1;                    // accumulated diff for best
        int worstDiff = 0;                   // accumulated diff for worst
        int bestPeriod = 0;                  // best candidate
        int worstPeriod = 255;               // worst candidate

        for (int candidate = minPeriod; candidate <= maxPeriod; candidate++) {
            int totalDiff = 0;
            for (int idx = 0; idx < candidate; idx++) {
                totalDiff += Math.abs(
                        samples[(this.config.channels * offset) + idx]
                        - samples[(this.config.channels * offset) + candidate + idx]);
            }
            if (totalDiff * bestPeriod < bestDiff * candidate) {
                bestPeriod = candidate;
                bestDiff = totalDiff;
            }
            if (totalDiff * worstPeriod > worstDiff * candidate) {
                worstPeriod = candidate;
                worstDiff = totalDiff;
            }
        }
        // Both values are stored as truncated averages per sample; bestDiff 45 at period 9 gives
        // 5.
        estimatedPeriod = bestDiff / bestPeriod;
        estimatedError = worstDiff / worstPeriod;
        return bestPeriod;
    }
}
