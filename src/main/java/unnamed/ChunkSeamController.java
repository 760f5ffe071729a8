/*
 * Learns how many milliseconds a speech engine spends per text unit at 1x rate. It times the gap
 * between queueing one chunk and queueing the next, and it also times playback against a
 * prediction. onChunkQueued checks each new chunk against the previously queued one, kept in
 * lastSegment, and turns the gap into a speed sample only when every seam check passes.
 * onPlaybackProgress marks that record completed and, until learning is done, feeds playback
 * timing into the estimator. The first accepted queued-chunk sample sets learned and stores the
 * estimate per active voice in SharedPreferences. reset clears the seam state and the learned
 * flag.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;

public final class ChunkSeamController {
    public final RangeVerdictStore context;
    public final ValueProvider clock;
    public final SpeechSettings params;
    public final SequenceCounter sequenceTracker;

    public final SpeedEstimator estimator;
    /**
     * Set once a queued-chunk sample is accepted; while false, each sample starts from the stored
     * or default baseline and playback timing may still update the estimate.
     */
    public boolean learned;
    /**
     * Most recently queued chunk: the opener that the next queued chunk is measured against.
     */
    public QueuedChunk lastSegment;
    /**
     * False until the first chunk is queued after construction or reset, so only that chunk is
     * flagged firstSpoken.
     */
    public boolean seamOpen;

    public ChunkSeamController(RangeVerdictStore context, SpeechSettings prefs, ValueProvider clock) {
        this.context = context;
        this.params = prefs;
        this.clock = clock;

        SpeedEstimator speedEstimator = new SpeedEstimator();
        // Starts at the 17.5 ms-per-unit default, which is already inside the 9 to 40 range used
        // wherever the estimate is seeded.
        speedEstimator.smoothedSpeed = ComposeMath.clampDouble(17.5, 9.0, 40.0);
        this.estimator = speedEstimator;

        this.sequenceTracker = new SequenceCounter();
    }

    public final double getMsPerUnit() {
        return this.estimator.smoothedSpeed;
    }

    public final void onPlaybackProgress(TtsChunk chunk, SpeechStart prediction, int progress) {
        int chunkIndex = chunk.index;
        QueuedChunk seam = this.lastSegment;
        // Only the chunk still held in lastSegment, with the same index and a queue token the
        // tracker accepts, is rebuilt with completed set to true and progress stored as doneIndex;
        // onChunkQueued later compares doneIndex with the next chunk's index.
        if (seam != null && this.sequenceTracker.matches(seam.queueToken) && seam.index == chunkIndex) {

            long sequenceIndex = seam.queueToken;

            long chunkStartedAt = seam.queuedAt;
            float rate = seam.rate;
            int units = seam.units;
            boolean endsSentence = seam.endsSentence;
            boolean wasFirstSpoken = seam.firstSpoken;

            this.lastSegment =
                    new QueuedChunk(sequenceIndex, chunkIndex, chunkStartedAt, rate, units,
                            endsSentence, wasFirstSpoken, true, progress);
        }

        // Playback timing only feeds the estimator before the first queued-chunk sample has been
        // accepted.
        if (prediction == null || this.learned) {return;}

        long completedAt = ((Number) this.clock.provide()).longValue();
        long elapsed = completedAt - prediction.startedAt;

        // Engine start latency is subtracted from each measurement, and elapsed times at or below
        // it are ignored; for example, 500 ms elapsed gives a 340 ms sample.
        final long ENGINE_DELTA_TOLERANCE_MS = 160L;

        if (elapsed <= ENGINE_DELTA_TOLERANCE_MS) {return;}

        int speakableUnits = WordTimingEstimator.estimateDuration(chunk.text);

        this.estimator.updateSpeed(prediction.rate, speakableUnits, elapsed - ENGINE_DELTA_TOLERANCE_MS);
    }

    public final void onChunkQueued(TtsChunk chunk, float rate, long timestamp) {
        SeamVerdict verdict;

        String text = chunk.text;
        int chunkIndex = chunk.index;
        QueuedChunk predecessor = lastSegment;

        AtomicLong counter = sequenceTracker.sequence;
        long sequenceToken = counter.get();

        // Default delivery allowance of 120 ms, used for a chunk that does not end a sentence.
        long engineDeliveryTolerance = 80L + 40L;

        // Checks run in this order, and the first one that fails names why the gap cannot be used
        // as a speaking-time measurement; a null verdict means the gap can be used.
        if ((predecessor == null) || (predecessor.units <= 0)) {
            verdict = SeamVerdict.NO_OPENER;
        } else if (!predecessor.completed) {
            verdict = SeamVerdict.OPENER_NEVER_COMPLETED;
        } else if (sequenceToken != predecessor.queueToken) {
            verdict = SeamVerdict.ENGINE_QUEUE_REPLACED;
        } else if (chunkIndex != predecessor.index + 1) {
            verdict = SeamVerdict.NOT_THE_NEXT_CHUNK;
        } else if (predecessor.firstSpoken) {
            verdict = SeamVerdict.OPENER_WAS_FIRST_SPOKEN;
        } else if (predecessor.doneIndex <= chunkIndex) {
            verdict = SeamVerdict.SUCCESSOR_QUEUED_AFTER_OPENER_DONE;
        } else {
            // A gap shorter than four times the tolerance would be mostly pause and latency. At
            // rate 1.0, a sentence end gives 100 + 120 = 220 ms, so gaps under 880 ms are skipped;
            // without a sentence end the limit is 480 ms.
            long gap = timestamp - predecessor.queuedAt;
            long tolerance;
            if (!predecessor.endsSentence) {
                tolerance = 120L;
            } else {
                tolerance = (long) (100.0F / ComposeMath.clampFloat(predecessor.rate, 0.25F, 4.0F)) + 120L;
            }
            verdict = gap < tolerance * 4L
                    ? SeamVerdict.SEAM_WOULD_DOMINATE
                    : null;
        }

        Object output;
        if (verdict != null) {
            output = new SeamSkipped(verdict);
        } else {
            // verdict is null only when predecessor passed every check, including the null check,
            // so this branch is not expected to run.
            if (predecessor == null) {Logger2.requireFailed("Required value was null.");return;}
            float predecessorRate = predecessor.rate;
            int predecessorUnits = predecessor.units;
            long actualDuration = timestamp - predecessor.queuedAt;
            if (predecessor.endsSentence) {
                // Sentence-ending chunks get an extra pause allowance scaled by the speech rate.
                engineDeliveryTolerance =
                        (long) (100.0F
                                / ComposeMath.clampFloat(predecessorRate, 0.25F, 4.0F))
                        + 80L + 40L;
            }
            // The sample time is the queue-to-queue gap minus the allowance. For example, at rate
            // 2.0 ending a sentence the allowance is 100 / 2 + 120 = 170 ms, so a 1000 ms gap
            // yields 830 ms.
            Sample observation = new Sample(predecessorRate, predecessorUnits,
                    actualDuration - engineDeliveryTolerance);
            output = new MeasuredSample(observation);
        }

        MeasuredSample sample = null;

        if (output instanceof MeasuredSample) {
            sample = (MeasuredSample) output;
        }

        if (sample != null) {
            Sample obs = sample.sample;
            SpeedEstimator estimator = this.estimator;

            // Kept so that a rejected sample can put back the estimate that was in place before
            // seeding.
            double value = estimator.smoothedSpeed;

            // Before learning, the sample is applied to the stored per-voice value or the 17.5
            // default, not to whatever playback timing produced.
            if (!learned) {
                estimator.smoothedSpeed = ComposeMath.clampDouble(computeBaseMsPerUnit(), 9.0, 40.0);
            }

            SpeedUpdate estimatorResult = estimator.updateSpeed(obs.rate, obs.units, obs.gapMs);

            // A rejected sample leaves learned unchanged and, before learning, restores the
            // pre-seed estimate.
            if (estimatorResult == EstimateResult.Rejected) {
                if (!learned) {
                    estimator.smoothedSpeed = ComposeMath.clampDouble(value, 9.0, 40.0);
                }
            } else {
                learned = true;

                SharedPreferences prefs = this.context.preferences;
                String providerKey = this.params.activeVoice.id;
                double smoothedSpeed = estimator.smoothedSpeed;

                // Nothing is stored for an empty voice id or a non-positive estimate, matching
                // what computeBaseMsPerUnit accepts when it reads the value back.
                if (providerKey.length() != 0 && !(smoothedSpeed <= 0.0)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putFloat("ms_per_unit_at_1x." + providerKey, (float) smoothedSpeed).apply();
                }
            }
        }

        // The new record takes the counter value read now, which onPlaybackProgress and the next
        // onChunkQueued compare against.
        long currentToken = counter.get();
        int queuedIndex = chunk.index;
        int units = WordTimingEstimator.estimateDuration(text);

        // Drop trailing whitespace and closing brackets/quotes before looking at the final character.
        CharSequence trimmed = "";
        // Scans from the end, skipping whitespace and closing brackets or quotes. For example,
        // Hello!) trims to Hello!, while text made only of skipped characters leaves trimmed
        // empty.
        for (int i = text.length() - 1; i >= 0; i--) {
            char ch = text.charAt(i);
            if (!CharKit.isWhitespace(ch) && !StringHelpers.containsChar(")]}\"'\u201d\u2019", ch)) {
                trimmed = text.subSequence(0, i + 1);
                break;
            }
        }
        Character lastChar = StringHelpers.lastCharOrNull(trimmed.toString());
        // Only a final period, question mark, exclamation mark or ellipsis counts as a sentence
        // end; a sentence end later adds the rate-scaled pause allowance.
        boolean endsSentence = lastChar != null ? StringHelpers.containsChar(".?!\u2026", lastChar.charValue()) : false;
        boolean firstSpoken = !seamOpen;
        // The new record starts uncompleted with doneIndex 0, so the next chunk is skipped as
        // OPENER_NEVER_COMPLETED unless onPlaybackProgress marks this one first.
        this.lastSegment = new QueuedChunk(currentToken, queuedIndex, timestamp, rate, units, endsSentence, firstSpoken, false, 0);
        seamOpen = true;
    }

    /**
     * Re-seeds the estimate from the stored per-voice value or the default, without touching
     * learned or the seam state.
     */
    public final void resetEstimate() {
        double bootstrap = computeBaseMsPerUnit();
        double clamped = ComposeMath.clampDouble(bootstrap, 9.0, 40.0);

        this.estimator.smoothedSpeed = clamped;
    }

    /**
     * After a reset the first queued chunk is a NO_OPENER case and is flagged firstSpoken, so the
     * chunk after it is skipped as OPENER_WAS_FIRST_SPOKEN. The third chunk is the earliest that
     * can yield a sample.
     */
    public final void reset() {
        this.sequenceTracker.invalidate();
        lastSegment = null;
        seamOpen = false;
        learned = false;
    }

    /**
     * Returns the positive value saved under ms_per_unit_at_1x. plus the voice id, or 17.5 when
     * the id is empty or no positive value is stored; the -1 default marks a missing entry.
     */
    public final double computeBaseMsPerUnit() {
        String providerKey = this.params.activeVoice.id;

        Double prefs = null;

        if (providerKey.length() != 0) {
            SharedPreferences preferences = this.context.preferences;

            float stored = preferences.getFloat("ms_per_unit_at_1x." + providerKey, -1.0F);
            double storedDouble = stored;
            if (storedDouble > 0.0) {
                prefs = storedDouble;
            }
        }

        return prefs != null
                ? prefs
                : 17.5;
    }
}
