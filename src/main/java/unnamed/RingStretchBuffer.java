/*
 * Stores the interleaved float samples one TimeStretcher works on and runs its period search.
 * readInput appends samples after the buffered frames in inputBuffer, interpolateFrame reads
 * pitchBuffer into outputBuffer, overlapAdd mixes inputBuffer into outputBuffer, and writeOutput
 * copies finished frames out; frame counts and phase live on the shared config. Each ensure method
 * replaces the array it grows, so an array fetched through a getter before a grow no longer
 * receives this class's writes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

/**
 * TimeStretcher's buffers when its last constructor flag is set: TimeStretchBuffer's steps over 32-bit
 * float samples, interleaved by channel (a frame is config.channels floats).
 */
public final class RingStretchBuffer implements StretchBuffer {

    public float[] inputBuffer;
    public float[] outputBuffer;
    public final float[] downSampleBuffer;
    public float[] pitchBuffer;

    public float consumedCount;
    /**
     * findPeriod stores here the best candidate's summed difference divided by its length, and the
     * worst candidate's in estimatedError; rememberPeriod copies this value into consumedCount.
     */
    public float estimatedPeriod;
    public float estimatedError;
    public final TimeStretcher config;

    public RingStretchBuffer(TimeStretcher config) {
        this.config = config;
        this.downSampleBuffer = new float[config.window];
        int bufSize = config.window * config.channels;
        this.inputBuffer = new float[bufSize];
        this.outputBuffer = new float[bufSize];
        this.pitchBuffer = new float[bufSize];
    }

    @Override
    public void readInput(int len, ByteBuffer byteData) {
        // len counts bytes: len / 4 floats go after the buffered frames.
        FloatBuffer fb = byteData.asFloatBuffer();
        // Reads from byteData's position in its byte order, into room ensureInputCapacity must
        // already have made; if len is not a multiple of 4, the leftover bytes are skipped, since
        // the position still moves by len.
        fb.get(inputBuffer, config.bufferedFrames * config.channels, len / 4);
        ((Buffer) byteData).position(byteData.position() + len);
    }

    @Override
    public void writeOutput(int pos, ByteBuffer byteData) {
        FloatBuffer fb = byteData.asFloatBuffer();
        // pos counts frames, so pos * channels floats are copied and the byte position moves four
        // bytes for each.
        fb.put(outputBuffer, 0, pos * config.channels);
        ((Buffer) byteData).position(byteData.position() + pos * 4 * config.channels);
    }

    @Override
    public void interpolateFrame(int period, long inputStep, long outputStep) {
        // valD reduces to outputStep and valC weights frame period, the next frame taking the
        // rest: with outputStep 4 and valC 1, the output is a quarter of frame period plus three
        // quarters of the frame after it.
        long valC = (config.phaseIndex + 1) * outputStep - config.phaseCount * inputStep;
        long valD = (config.phaseIndex + 1) * outputStep - config.phaseIndex * outputStep;
        int channels = config.channels;
        for (int ch = 0; ch < channels; ch++) {
            int at = period * channels + ch;
            outputBuffer[config.outputFrames * channels + ch] =
                    ((valD - valC) * pitchBuffer[at + channels] + pitchBuffer[at] * valC) / valD;
        }
    }

    @Override
    public void clearInput(int offset, int frameCount) {
        // offset is an array index used as is; only the length is scaled by channels.
        Arrays.fill(inputBuffer, offset, offset + config.channels * frameCount, 0f);
    }

    @Override
    public void downSample(int offset, int count) {
        // Each value is the mean of count whole frames across all channels: window 12, count 3 and
        // two channels give four values of six floats each. A count of 0 throws
        // ArithmeticException.
        int frameCount = config.window / count;
        int channelSamples = count * config.channels;
        int base = offset * config.channels;
        for (int f = 0; f < frameCount; f++) {
            float sum = 0;
            for (int s = 0; s < channelSamples; s++) {
                sum += inputBuffer[base + f * channelSamples + s];
            }
            downSampleBuffer[f] = sum / channelSamples;
        }
    }

    @Override
    public int findInputPeriod(int offset, int minP, int maxP) {
        return findPeriod(inputBuffer, offset, minP, maxP);
    }

    @Override
    public void flush() {
        consumedCount = 0;
        estimatedPeriod = 0;
        estimatedError = 0;
    }

    @Override
    public void rememberPeriod() {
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

    @Override
    public void ensureOutputCapacity(int extraFrames) {
        outputBuffer = growBuffer(outputBuffer, config.outputFrames, extraFrames);
    }

    @Override
    public boolean isPeriodStable() {
        float period = estimatedPeriod;
        // Needs nonzero values, a worst score at most three times the best, and a best above 1.5
        // times consumedCount: 0.1, 0.25 and 0.05 pass, as 0.25 <= 0.3 and 0.2 > 0.15.
        return period != 0 && config.lastPeriod != 0 && estimatedError <= period * 3 && period * 2 > consumedCount * 3;
    }

    @Override
    public Object getPitchBuffer() {
        return pitchBuffer;
    }

    @Override
    public void overlapAdd(int length, int channels, int offset1, int offset2, int offset3) {
        for (int ch = 0; ch < channels; ch++) {
            int destIdx = offset1 * channels + ch;
            int srcA = offset3 * channels + ch;
            int srcB = offset2 * channels + ch;
            for (int frame = 0; frame < length; frame++) {
                // Linear crossfade per channel: frame 0 is all the offset2 sample, moving toward
                // the offset3 sample by frame / length; length 0 writes nothing.
                outputBuffer[destIdx] = (inputBuffer[srcA] * frame + inputBuffer[srcB] * (length - frame)) / length;
                destIdx += channels;
                srcB += channels;
                srcA += channels;
            }
        }
    }

    @Override
    public void ensurePitchCapacity(int extraFrames) {
        pitchBuffer = growBuffer(pitchBuffer, config.secondaryFrames, extraFrames);
    }

    @Override
    public int bytesPerSample() {
        return 4;
    }

    @Override
    public void ensureInputCapacity(int extraFrames) {
        inputBuffer = growBuffer(inputBuffer, config.bufferedFrames, extraFrames);
    }

    @Override
    public int findDownsampledPeriod(int minP, int maxP) {
        return findPeriod(downSampleBuffer, 0, minP, maxP);
    }

    /** As TimeStretchBuffer.growBuffer: by half the capacity plus the request, when it does not fit. */
    public float[] growBuffer(float[] currentBuffer, int frameField, int extraFrames) {
        int capacityFrames = currentBuffer.length / config.channels;
        if (frameField + extraFrames > capacityFrames) {
            // Grows to one and a half times the old capacity plus the request, keeping the
            // samples: 100 frames with 90 used and 20 asked gives 170.
            return Arrays.copyOf(currentBuffer, config.channels * ((capacityFrames * 3) / 2 + extraFrames));
        }
        return currentBuffer;
    }

    /** As TimeStretchBuffer.findPeriod: the candidate with the lowest difference per sample. */
    public int findPeriod(float[] samples, int offset, int minPeriod, int maxPeriod) {
        float bestDiff = 1;
        float worstDiff = 0;
        int bestPeriod = 0;
        int worstPeriod = 255;
        int base = config.channels * offset;
        for (int candidate = minPeriod; candidate <= maxPeriod; candidate++) {
            float totalDiff = 0;
            for (int idx = 0; idx < candidate; idx++) {
                totalDiff += Math.abs(samples[base + idx] - samples[base + candidate + idx]);
            }
            // Cross-multiplied so no division happens: totalDiff / candidate < bestDiff /
            // bestPeriod. bestPeriod 0 lets the first candidate win; then totals 0.4 over 2 and
            // 0.3 over 3 leave 3, at 0.1 per sample.
            if (totalDiff * bestPeriod < bestDiff * candidate) {
                bestPeriod = candidate;
                bestDiff = totalDiff;
            }
            // worstDiff starts at 0, so the first candidate with a nonzero total takes the worst
            // slot.
            if (totalDiff * worstPeriod > worstDiff * candidate) {
                worstPeriod = candidate;
                worstDiff = totalDiff;
            }
        }
        // Float division: if minPeriod exceeds maxPeriod, bestPeriod stays 0 and estimatedPeriod
        // becomes infinite rather than throwing.
        estimatedPeriod = bestDiff / bestPeriod;
        estimatedError = worstDiff / worstPeriod;
        return bestPeriod;
    }
}
