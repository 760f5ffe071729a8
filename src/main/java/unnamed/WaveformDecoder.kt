/*
 * Turns the first audio track of a file into 64 amplitude levels for drawing a waveform.
 * loadWaveform first checks an LRU cache keyed by absolute path; on a miss it runs decodeWaveform
 * on an IO dispatcher limited to two concurrent decodes and caches the result. decodeWaveform
 * feeds extractor samples through a MediaCodec decoder and reduces each decoded output buffer to
 * one block holding its frame count, level sum and peak. The blocks are spread over 64 equal bins
 * by overlap, and each bin mixes peak and average. The bins are then normalized to the loudest
 * one, square-rooted and lifted above a floor.
 */
package unnamed

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.LruCache
import java.io.File
import java.nio.ByteOrder
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object WaveformDecoder {
    private const val WAVEFORM_WIDTH = 64
    private const val WAVEFORM_MAX_CACHE_ENTRIES = 256
    private const val WAVEFORM_PARALLELISM = 2
    private const val WAVEFORM_SILENCE_FLOOR = 0.05f
    private const val WAVEFORM_EXTREME_WEIGHT = 0.7f
    private const val WAVEFORM_AVERAGE_WEIGHT = 0.3f
    private const val WAVEFORM_PERCEPTUAL_GAIN = 0.95f
    private const val WAVEFORM_MAX_DECODE_MS = 30_000L
    private const val WAVEFORM_MAX_CODEC_LOOP_ITERATIONS = 500_000
    /**
     * Cached in place of a null result; because any cached FloatArray is returned as is, later
     * calls for the same path get this empty array rather than null.
     */
    val emptyFloats = FloatArray(0)

    val limitedDispatcher = Dispatchers.IO.limitedParallelism(WAVEFORM_PARALLELISM)
    /**
     * Holds at most 256 entries, since each entry counts as one; keys are absolute paths and
     * values are waveform arrays.
     */
    val waveformCache = LruCache<Any, Any>(WAVEFORM_MAX_CACHE_ENTRIES)

    /**
     * Exceptions thrown by decodeWaveform, such as the iteration or time limits, propagate to the
     * caller and leave nothing cached, so the next call decodes again.
     */
    suspend fun loadWaveform(file: File): FloatArray? {
        return withContext(Dispatchers.Default) {
            val key = file.absolutePath
            waveformCache.get(key)?.let { cached ->
                return@withContext if (cached is FloatArray) cached else null
            }
            val waveform = withContext(limitedDispatcher) {
                // Captured inside the limited block so that ensureActive, called once per codec
                // loop pass, throws CancellationException as soon as the caller is cancelled.
                val context = coroutineContext
                decodeWaveform(file) { context.ensureActive() }
            }
            // Android's LruCache throws on null values, so a failed decode is stored as the empty
            // sentinel instead.
            waveformCache.put(key, waveform ?: emptyFloats)
            waveform
        }
    }

    /**
     * Returns null when the file has no audio track, decodes to zero frames, or is entirely
     * silent; otherwise returns exactly 64 values in 0.05..1.0.
     */
    fun decodeWaveform(file: File, checkCancelled: () -> Unit): FloatArray? {
        val sourcePath = file.absolutePath
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        var codecStarted = false

        try {
            extractor.setDataSource(sourcePath)

            var trackIndex = -1
            var format: MediaFormat? = null
            // Only the first track whose MIME type starts with "audio/" is used; any further audio
            // tracks are ignored.
            for (i in 0 until extractor.trackCount) {
                val candidate = extractor.getTrackFormat(i)
                val mime = candidate.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i
                    format = candidate
                    break
                }
            }

            if (trackIndex < 0 || format == null) return null
            extractor.selectTrack(trackIndex)

            // The MIME was already non-null when this track was chosen.
            val mime = format.getString(MediaFormat.KEY_MIME)!!
            codec = MediaCodec.createDecoderByType(mime)
            codec.configure(format, null, null, 0)
            codec.start()
            // Set only after start succeeds, so the finally block calls stop only on a started
            // codec.
            codecStarted = true

            val bufferInfo = MediaCodec.BufferInfo()
            // Parallel lists with one entry per non-empty output buffer: first frame, frame count,
            // sum of frame levels, and peak frame level.
            val bucketStarts = ArrayList<Long>()
            val bucketFrames = ArrayList<Int>()
            val bucketSums = ArrayList<Double>()
            val bucketPeaks = ArrayList<Float>()

            var inputEnded = false
            var encoding = AudioFormat.ENCODING_PCM_16BIT
            var channels = 1
            var formatRead = false
            var totalFrames = 0L
            val decodeStartedAt = System.nanoTime()
            var loopIterations = 0

            // Each pass feeds at most one input buffer and drains at most one output buffer,
            // waiting up to 10 ms for each.
            while (true) {
                checkCancelled()
                loopIterations += 1
                if (loopIterations > WAVEFORM_MAX_CODEC_LOOP_ITERATIONS) {
                    throw IllegalStateException(
                        "audio waveform decode exceeded $WAVEFORM_MAX_CODEC_LOOP_ITERATIONS codec loop iterations",
                    )
                }
                val elapsedNanos = System.nanoTime() - decodeStartedAt
                // 30_000 ms times 1_000_000 gives a wall-clock budget of 3e10 ns.
                if (elapsedNanos > WAVEFORM_MAX_DECODE_MS * 1_000_000L) {
                    throw IllegalStateException(
                        "audio waveform decode exceeded ${WAVEFORM_MAX_DECODE_MS}ms",
                    )
                }

                if (!inputEnded) {
                    val inputIndex = codec.dequeueInputBuffer(10_000L)
                    if (inputIndex >= 0) {
                        val inputBuffer = codec.getInputBuffer(inputIndex)
                        // A missing input buffer is treated like the end of the track.
                        val sampleSize = if (inputBuffer != null) extractor.readSampleData(inputBuffer, 0) else -1
                        if (sampleSize < 0) {
                            // An empty buffer carrying the end-of-stream flag tells the decoder no
                            // more input follows, so it eventually emits a flagged output.
                            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputEnded = true
                        } else {
                            codec.queueInputBuffer(
                                inputIndex,
                                0,
                                sampleSize,
                                extractor.sampleTime,
                                0,
                            )
                            // Advances only after queueing, so the next readSampleData gets the
                            // following sample.
                            extractor.advance()
                        }
                    }
                }

                // Negative indexes, such as try-again or format-changed, just lead to another
                // pass; the bufferInfo fields are used only when the index is non-negative.
                val outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10_000L)
                val outputOffset = bufferInfo.offset
                val outputSize = bufferInfo.size
                val isEndOfStream = (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0

                if (outputIndex >= 0) {
                    if (!formatRead) {
                        // Channel count and encoding are read once, from the first output buffer.
                        // The coercion to at least one channel keeps the frame division and the
                        // channel average from dividing by zero.
                        channels = runCatching { codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) }.getOrDefault(1).coerceAtLeast(1)
                        encoding = runCatching {
                            val outputFormat = codec.outputFormat
                            if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                                outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
                            } else {
                                AudioFormat.ENCODING_PCM_16BIT
                            }
                        }.getOrDefault(AudioFormat.ENCODING_PCM_16BIT)
                        formatRead = true
                    }

                    val outputBuffer = codec.getOutputBuffer(outputIndex)
                    if (outputBuffer != null && outputSize > 0) {
                        // Restricting the buffer to the valid region and slicing makes index 0 the
                        // first valid byte. The slice gets big-endian order, which is why
                        // little-endian is set again.
                        outputBuffer.position(outputOffset)
                        outputBuffer.limit(outputOffset + outputSize)
                        var outBuffer = outputBuffer.slice()
                        outBuffer = outBuffer.order(ByteOrder.LITTLE_ENDIAN)

                        val samplesPerFrame = channels
                        val totalSamples = when (encoding) {
                            // For example, 4096 bytes of 16-bit stereo give 2048 samples and
                            // therefore 1024 frames.
                            AudioFormat.ENCODING_PCM_8BIT -> outBuffer.remaining()
                            AudioFormat.ENCODING_PCM_FLOAT -> outBuffer.remaining() / Float.SIZE_BYTES
                            AudioFormat.ENCODING_PCM_32BIT -> outBuffer.remaining() / Int.SIZE_BYTES
                            else -> outBuffer.remaining() / Short.SIZE_BYTES
                        }
                        // Bytes that form an incomplete trailing frame are never read.
                        val framesInBuffer = totalSamples / samplesPerFrame

                        // Each reader returns the absolute sample level scaled to 0..1.
                        val readSample: () -> Float = when (encoding) {
                            // Unsigned 8-bit centered on 128: byte 0 reads as 1.0, byte 128 as
                            // 0.0, and byte 255 as 127/128.
                            AudioFormat.ENCODING_PCM_8BIT -> {
                                val bb = outBuffer;
                                { Math.abs((bb.get().toInt() and 0xFF) - 128).toFloat() / 128f }
                            }
                            AudioFormat.ENCODING_PCM_FLOAT -> {
                                val fb = outBuffer.asFloatBuffer();
                                { Math.abs(fb.get()) }
                            }
                            AudioFormat.ENCODING_PCM_32BIT -> {
                                val ib = outBuffer.asIntBuffer();
                                { (Math.abs(ib.get().toLong()) / 2_147_483_648.0).toFloat() }
                            }
                            else -> {
                                val sb = outBuffer.asShortBuffer();
                                { Math.abs(sb.get().toInt()).toFloat() / 32768f }
                            }
                        }

                        // These are reset for each output buffer, so one buffer always becomes
                        // exactly one block.
                        var bucketSum = 0.0
                        var bucketFrameCount = 0
                        var bucketPeak = 0f

                        for (frame in 0 until framesInBuffer) {
                            var mono = 0f
                            for (c in 0 until channels) {
                                mono += readSample()
                            }
                            // The mean of the absolute channel levels; the clamp matters mainly
                            // for float PCM, which can exceed 1.
                            val averaged = (mono / channels).coerceIn(0f, 1f)
                            bucketSum += averaged.toDouble()
                            if (averaged > bucketPeak) bucketPeak = averaged
                            bucketFrameCount += 1
                        }

                        if (bucketFrameCount > 0) {
                            // A block starts at the running frame total from before it is added,
                            // so the blocks tile 0 until totalFrames without gaps.
                            bucketStarts.add(totalFrames)
                            bucketFrames.add(bucketFrameCount)
                            bucketSums.add(bucketSum)
                            bucketPeaks.add(bucketPeak)
                            totalFrames += bucketFrameCount
                        }
                    }

                    codec.releaseOutputBuffer(outputIndex, false)
                    // The loop exits only once the flagged output has been counted and released.
                    if (isEndOfStream) break
                }
            }

            if (totalFrames <= 0L) return null

            val bins = WAVEFORM_WIDTH
            val binPeak = FloatArray(bins)
            val binSum = DoubleArray(bins)
            val binCount = DoubleArray(bins)
            val frameCount = totalFrames

            // Spread each decoded block over the bins it overlaps, weighted by the overlap.
            for (block in bucketStarts.indices) {
                val startFrame = bucketStarts[block].toDouble()
                // Clamping to frameCount has no effect here, because blocks never extend past the
                // total.
                val endFrame = min(bucketStarts[block] + bucketFrames[block], frameCount).toDouble()
                if (endFrame <= startFrame) continue

                // With 1000 frames, a block covering frames 0..100 gives startBin 0 and endBin
                // ceil(6.4)-1 = 6. Bin 6 spans 93.75..109.375, so this block overlaps it by 6.25
                // frames.
                val startBin = ((startFrame * bins) / frameCount).toInt().coerceIn(0, bins - 1)
                val endBin = ceil((endFrame * bins) / frameCount).toInt().minus(1).coerceIn(0, bins - 1)
                val blockAverage = bucketSums[block] / bucketFrames[block]

                for (bin in startBin..endBin) {
                    val binStart = (bin * frameCount) / bins.toDouble()
                    val binEnd = ((bin + 1) * frameCount) / bins.toDouble()
                    val overlap = min(endFrame, binEnd) - max(startFrame, binStart)
                    if (overlap <= 0.0) continue

                    // The peak is not weighted, so even a sliver of overlap carries the block's
                    // full peak into the bin.
                    if (bucketPeaks[block] > binPeak[bin]) binPeak[bin] = bucketPeaks[block]
                    binSum[bin] += overlap * blockAverage
                    binCount[bin] += overlap
                }
            }

            val waveform = FloatArray(bins)
            for (bin in 0 until bins) {
                // The bin average is weighted by overlap in frames; a bin that no block overlaps
                // gets 0.
                val avg = if (binCount[bin] > 0.0) (binSum[bin] / binCount[bin]).toFloat() else 0f
                // Peaks dominate the shape: a bin with peak 1.0 and average 0.2 scores 0.7 + 0.06
                // = 0.76.
                waveform[bin] = (binPeak[bin] * WAVEFORM_EXTREME_WEIGHT) + (avg * WAVEFORM_AVERAGE_WEIGHT)
            }

            var maxLevel = waveform[0]
            for (i in 1 until waveform.size) {
                maxLevel = max(maxLevel, waveform[i])
            }
            // The negated comparison also rejects NaN, not just an all-zero result.
            if (!(maxLevel > 0f)) return null

            for (i in waveform.indices) {
                // A bin at a quarter of the maximum gives sqrt 0.5, and 0.05 + 0.5*0.95 = 0.525;
                // the loudest bin becomes 1.0 and a silent bin 0.05.
                val normalized = (waveform[i] / maxLevel).coerceIn(0f, 1f)
                val perceptual = sqrt(normalized)
                waveform[i] = WAVEFORM_SILENCE_FLOOR + perceptual * WAVEFORM_PERCEPTUAL_GAIN
            }

            return waveform
        } finally {
            // Each cleanup step is wrapped separately so that a failing stop or release cannot
            // skip the remaining releases.
            if (codecStarted) runCatching { codec?.stop() }
            runCatching { codec?.release() }
            runCatching { extractor.release() }
        }
    }
}
