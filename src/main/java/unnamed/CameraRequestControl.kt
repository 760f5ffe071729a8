package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred


/** A caller's capture options (MarmotSuspendLambda 16): the project's CameraSettings. */
typealias CaptureOptions = CameraSettings

/** The builder a request bundle collects its options in: the project's CameraSettingsBuilder. */
typealias CaptureOptionsBuilder = CameraSettingsBuilder

/**
 * One bundle of a camera request (options, tags, template, the defaults' mask): the project's InfoBundle. A function,
 * not a typealias: the Java files that name a RequestInfo of their own cannot see typealiases.
 */
fun RequestInfo(options: CameraSettingsBuilder, tags: Map<*, *>, defaultTemplate: BundleTemplate?, mask: Int): InfoBundle =
    InfoBundle(options, tags, defaultTemplate, mask)

/** Which part of the camera request a bundle sets: the defaults, or the camera control's own options. */
enum class ConfigType { DEFAULT, CAMERA2_CAMERA_CONTROL }

/**
 * The camera's request control (MarmotSuspendLambda 15 and 16, BackgroundTask 8): keeps one request bundle per
 * [ConfigType], merges them into the request in force and submits it; closing it drops later submits. It is the
 * session handle that a camera session submits its 3A parameters through (BootstrapCoroutine 0).
 */
class CameraRequestControl : SessionHandle {
    @JvmField val infoBundles: MutableMap<ConfigType, InfoBundle> = LinkedHashMap()

    /** The merged request last submitted; null before the first submit. */
    var submitted: InfoBundle? = null
        private set

    private var closed = false

    /** Sets the bundle of [type] from [config]'s options and [tags], then submits the merged request. */
    fun setConfig(type: ConfigType, config: Map<*, *>, tags: Map<Any?, Any?>, continuation: Continuation<*>): Any? {
        val builder = CameraSettingsBuilder(0)
        for ((key, value) in config) builder.options[key] = value
        infoBundles[type] = InfoBundle(builder, LinkedHashMap(tags), null, 12)
        return submit(merge(infoBundles), null, continuation)
    }

    /** Puts [request] in force, with [listeners] added to its own, unless the control is closed. */
    fun submit(request: InfoBundle, listeners: Set<*>?, continuation: Continuation<*>): Any? {
        synchronized(this) {
            if (!closed) {
                if (listeners != null) (request.listeners as MutableSet<Any?>).addAll(listeners)
                submitted = request
            }
        }
        return Unit
    }

    /** Puts [values] into the bundle of [type] (over the values it held) and submits the merged request at once. */
    override fun setParameters(values: Map<*, *>, type: ConfigType): MediaSendOperation {
        val previous = infoBundles[type]
        val builder = CameraSettingsBuilder(0)
        if (previous != null) builder.options.putAll(previous.options.options)
        for ((key, value) in values) builder.options[key] = value
        infoBundles[type] = InfoBundle(builder, LinkedHashMap(previous?.tags ?: emptyMap<Any?, Any?>()), null, 12)
        return submitNow()
    }

    /** Takes the parameters under [keys] out of every bundle and submits the merged request at once. */
    override fun removeParameters(keys: Set<*>): MediaSendOperation {
        for (bundle in infoBundles.values) bundle.options.options.keys.removeAll(keys)
        return submitNow()
    }

    /** The merged request put in force; its outcome is done once it is, and cancelled when the control is closed. */
    private fun submitNow(): MediaSendOperation {
        val request = merge(infoBundles)
        val outcome = CompletableDeferred<Any?>()
        synchronized(this) {
            if (closed) {
                outcome.cancel()
            } else {
                submitted = request
                outcome.complete(Unit)
            }
        }
        return RequestOperation(outcome)
    }

    override fun close() {
        synchronized(this) {
            closed = true
            submitted = null
        }
    }

    companion object {
        /** One bundle of all of [bundles]: their options and tags (a later bundle's winning), listeners, first template. */
        @JvmStatic
        fun merge(bundles: Map<ConfigType, InfoBundle>): InfoBundle {
            val merged = InfoBundle(CameraSettingsBuilder(0), LinkedHashMap<Any?, Any?>(), null, 12)
            for (bundle in bundles.values) {
                merged.options.options.putAll(bundle.options.options)
                (merged.tags as MutableMap<Any?, Any?>).putAll(bundle.tags as Map<Any?, Any?>)
                (merged.listeners as MutableSet<Any?>).addAll(bundle.listeners)
                if (merged.template == null) merged.template = bundle.template
            }
            return merged
        }
    }
}

/** A submitted request's outcome as the request control hands it back. */
class RequestOperation(outcome: Deferred<Any?>) : MediaSendOperation, Deferred<Any?> by outcome
