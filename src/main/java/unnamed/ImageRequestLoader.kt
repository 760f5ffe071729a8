/*
 * One class serves two modes, chosen by which constructor runs. The mutation mode registers a
 * MutationJob for the caller's Job and runs a block under the registry's lock. The decode mode
 * turns image bytes into a DecodeResult. invoke dispatches on the kind byte, so it only reads the
 * lateinit fields that the chosen constructor set. Decoding holds DecodeRequest.mutex, so decodes
 * that share that lock run one at a time. Cancellation is checked between the costly stages.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import androidx.compose.foundation.MutatePriority as MutationPriority

// Kind 0 runs a block as the registry's current mutation; kind 1 decodes an image request.
internal class ImageRequestLoader {
    private val kind: Byte

    private lateinit var priority: MutationPriority
    private lateinit var registry: Registry
    private lateinit var block: suspend (MutationReceiver) -> Any?
    private lateinit var receiver: MutationReceiver

    private lateinit var request: DecodeRequest
    private lateinit var bytes: ByteArray
    private lateinit var spec: BitmapSelectSpec
    private lateinit var options: DecodeOptions

    constructor(request: DecodeRequest, bytes: ByteArray, spec: BitmapSelectSpec, options: DecodeOptions) {
        kind = 1
        this.request = request
        this.bytes = bytes
        this.spec = spec
        this.options = options
    }

    constructor(
        priority: MutationPriority,
        registry: Registry,
        block: suspend (MutationReceiver) -> Any?,
        receiver: MutationReceiver
    ) {
        kind = 0
        this.priority = priority
        this.registry = registry
        this.block = block
        this.receiver = receiver
    }

    suspend operator fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0.toByte()) mutate(scope) else decode()

    private suspend fun mutate(scope: CoroutineScope): Any? {
        // The !! requires a scope whose context holds a Job; a scope without one throws
        // NullPointerException here.
        val job = scope.coroutineContext[Job]!!
        val mutationJob = MutationJob(priority, job)
        registry.add(mutationJob)
        return registry.state.withLock {
            try {
                block(receiver)
            } finally {
                // Only clears the slot if this job is still the current one
                registry.ref.compareAndSet(mutationJob, null)
            }
        }
    }

    private suspend fun decode(): Any? {
        val image = request
        val data = bytes
        return DecodeRequest.mutex.withLock {
            coroutineContext.ensureActive()
            val parsed = image.readHeader(data)
            if (parsed is HeaderResult.Failure) {
                return@withLock DecodeResult.InvalidHeader(parsed.error)
            }
            val header = (parsed as HeaderResult.Success).header
            // Each failed stage returns early with return@withLock, which releases the mutex and
            // makes its DecodeResult the value of decode. Here a null plan from selectPlan becomes
            // NoPlan.
            val plan = image.selectPlan(header, spec, options) ?: return@withLock DecodeResult.NoPlan
            val variant = plan.variant
            val sampleSize = image.sampleSize(header, variant)
            val size = header.size
            val targetSize = ImageDecoder2.targetSize(size.width, size.height, sampleSize)
            // The budget check uses the compressed byte count and the sampled target size before
            // any bitmap is allocated, so an OverBudget request never decodes.
            if (!image.fitsBudget(data.size, targetSize, plan)) {
                return@withLock DecodeResult.OverBudget
            }
            // ensureActive throws CancellationException if the caller was cancelled, which skips
            // the remaining stages while withLock still releases the mutex.
            coroutineContext.ensureActive()
            val bitmap = ImageDecoder2.decodeSampled(sampleSize, true, data)
                ?: return@withLock DecodeResult.DecodeFailed
            coroutineContext.ensureActive()
            val transformed = image.transform(bitmap, variant)
                ?: return@withLock DecodeResult.TransformFailed
            coroutineContext.ensureActive()
            val decoded = ImageDecoder2.toImage(transformed, plan.outputFormat, image.outputConfig)
                ?: return@withLock DecodeResult.ConversionFailed
            DecodeResult.Decoded(decoded, plan)
        }
    }
}
