@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context

import java.math.RoundingMode

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ColorSchemeKeyTokens as ColorRole


val stateLayerAlpha: Float
    get() = 0.1f

val onSurfaceVariantColor: ColorRole
    get() = ColorRole.OnSurfaceVariant

val disabledContentAlpha: Float
    get() = 0.38f

val fullAlpha: Float
    get() = 1.0f

val onPrimaryColor: ColorRole
    get() = ColorRole.OnPrimary

/**
 * Waits until the render state settles, the caller becomes inactive or waiting stops making progress.
 */
suspend fun waitForRenderState(
    renderState: () -> RenderState,
    suspendWhileVisibleAndReady: suspend () -> Boolean,
    isActive: () -> Boolean,
): RenderWaitResult {
    // On this first read a renderable state wins over a failed one, and an inactive caller wins
    // over both. After each wait, Failed is checked first instead.
    var readiness = renderState()
    var result: RenderWaitResult? =
        when {
            !isActive() -> RenderWaitResult.Superseded
            readiness.isRenderable -> RenderWaitResult.Renderable
            readiness.isFailed -> RenderWaitResult.Failed
            readiness.isNotReady -> RenderWaitResult.NotReady
            else -> null
        }
    // The first member set counts as seen, so coming back to it after a wait ends with NoProgress
    // rather than another wait.
    val seenMemberIds = hashSetOf(readiness.memberIds)
    // If the first state gives no result and shouldWait is false, the loop never runs and the
    // result is Exhausted.
    while (result == null && readiness.shouldWait) {
        val advanced = suspendWhileVisibleAndReady()
        // Activity is checked again after suspending, so a caller that went inactive while waiting
        // gets Superseded without a fresh state read.
        if (!isActive()) {
            result = RenderWaitResult.Superseded
        } else {
            readiness = renderState()
            result =
                when {
                    readiness.isFailed -> RenderWaitResult.Failed
                    readiness.isRenderable -> RenderWaitResult.Renderable
                    !readiness.shouldWait -> RenderWaitResult.Exhausted
                    readiness.isNotReady -> RenderWaitResult.NotReady
                    // Keep waiting only while new member sets keep showing up
                    advanced && seenMemberIds.add(readiness.memberIds) -> null
                    else -> RenderWaitResult.NoProgress
                }
        }
    }
    return result ?: RenderWaitResult.Exhausted
}

// Bits per second for a byte count over a duration in microseconds, or -2147483647 when it can't be computed.
fun calculateBitrate(byteCount: Long, durationUs: Long): Int {
    if (byteCount <= 0) return -2147483647
    if (durationUs <= 0) return -2147483647
    // For example, 1,000 bytes over 2,000,000 µs is 1,000 × 8,000,000 / 2,000,000 = 4,000 bits per
    // second.
    val result = byteCount.multiplyDivide(
        8_000_000L,
        durationUs,
        RoundingMode.HALF_UP
    )
    // A result that rounds to 0 or does not fit in an Int gives the sentinel. For example, 1 byte
    // over 20,000,000 µs is 0.4, which rounds to 0.
    return if (result in 1..Int.MAX_VALUE.toLong()) result.toInt() else -2147483647
}

/** createPipeline's rate settings (read aloud through SuspendableSupplier 10: their snapshot). */
typealias TracingGenerationScheduler = FeatureFlags

/** createPipeline's first settings source, read as SuspendableSupplier 10 (its rate settings' snapshot). */
typealias AiPermissionResultChannel = SuspendableSupplier

fun createPipeline(context: Context, honggfuzzScheduler: TracingGenerationScheduler, mughalScheduler: OperationCodeFanoutRequestScheduler): TtsController {
    val audioFocus = AudioFocusController(context)
    val permissionChannel = AiPermissionResultChannel(honggfuzzScheduler, 10)
    val fanoutHandler = FanoutRequestHandler(mughalScheduler, 0)
    val commandHandler = FanoutRequestHandler(mughalScheduler, 1)
    val resourceProvider = ContextResourceProvider(context, 14)
    val serviceProvider = ContextServiceProvider(context, 1)
    return TtsController(audioFocus, permissionChannel, fanoutHandler, commandHandler, resourceProvider, serviceProvider)
}

/** The read-aloud's media-mix settings as createPipeline hands them on: the "whitenoise.tts_media_mix" store. */
class OperationCodeFanoutRequestScheduler(context: Context) {
    @JvmField val mediaMix = PreferenceStore(context, 1.toByte())
}

/** One media-mix setting of [scheduler]'s store: 0 whether the read-aloud mixes with other audio, 1 the mix volume's level (0 low to 2 high). */
class FanoutRequestHandler(private val scheduler: OperationCodeFanoutRequestScheduler, private val kind: Int) : javax.inject.Provider<Any?> {
    override fun get(): Any? {
        val settings = scheduler.mediaMix.routesState.value as TtsMixSettings
        return if (kind == 0) settings.enabled else settings.volume.ordinal
    }
}

/** createPipeline's context-bound setting: SettingsAction2 (kind 14, whether other audio plays now). */
typealias ContextResourceProvider = SettingsAction2

