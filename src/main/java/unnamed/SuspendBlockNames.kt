package unnamed

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.util.Size
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A scope that moves to an item by its index (the receiver of SuspendBlock 2 and 5). */
interface IndexedScope {
    suspend fun goTo(index: Int)
}

/** [IndexedScope.goTo] as SuspendBlock calls it, with its own continuation. */
fun IndexedScope.goTo(index: Int, continuation: Continuation<Any?>): Any? =
    suspend { goTo(index) }.startCoroutineUninterceptedOrReturn(continuation)

/** Gives the index SuspendBlock 5 moves to. */
fun interface IndexProvider {
    fun provide(): Int
}

/** Reads of Compose state as numbers (SuspendBlock 2: the index a state holds). */
object StateReaders {
    @JvmStatic
    fun readInt(state: State<Any?>): Int = (state.value as Number).toInt()
}

/** A camera's use-case component (SuspendBlock 15): the camera graph holder it is reached through. */
class CameraComponentHolder(@JvmField val component: CameraGraphHolder)

/**
 * A camera graph as SuspendBlock 15 asks it for a feature query: the graph, whose provider gives its session context,
 * and whether it is closed; [lock] guards both.
 */
class CameraGraphHolder(@JvmField val graph: Graph) {
    @JvmField val lock = Any()
    @JvmField @Volatile var closed = false

    /** The graph: [provider] gives its [SessionContext]. */
    class Graph(@JvmField val provider: ValueProvider)
}

/** A camera session's context: its feature query, when the camera can answer one. */
class SessionContext(@JvmField val featureQuery: FeatureQuery?)

/** Whether a feature combination can be configured (SuspendBlock 15): the session's outputs and parameters. */
class FeatureQueryRequest(@JvmField val sessionConfig: Config) {
    class Config(@JvmField val outputs: List<OutputGroup>, @JvmField val sessionParameters: Map<CaptureRequest.Key<*>, Any?>)
}

/** One output of a session: the streams it carries. */
class OutputGroup(@JvmField val streams: List<StreamSpec>)

/** One stream: its size, image format and dynamic range profile. */
class StreamSpec(@JvmField val size: Size, @JvmField val format: Int, @JvmField val dynamicRangeProfile: Long)

/** A feature query's answer: 1 supported, 2 unsupported, 0 unknown (the camera could not tell). */
class QueryResult(@JvmField val code: Int)

/** Asks the camera, before it is opened, whether a session of the request's streams and parameters is supported. */
class FeatureQuery(private val setup: CameraDevice.CameraDeviceSetup) {
    suspend fun check(config: FeatureQueryRequest.Config): QueryResult = withContext(Dispatchers.IO) {
        try {
            val outputs = config.outputs.flatMap { it.streams }.map { stream ->
                OutputConfiguration(stream.format, stream.size).apply { dynamicRangeProfile = stream.dynamicRangeProfile }
            }
            val session = SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs)
            if (config.sessionParameters.isNotEmpty()) {
                val parameters = setup.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                for ((key, value) in config.sessionParameters) {
                    @Suppress("UNCHECKED_CAST")
                    parameters.set(key as CaptureRequest.Key<Any?>, value)
                }
                session.sessionParameters = parameters.build()
            }
            QueryResult(if (setup.isSessionConfigurationSupported(session)) 1 else 2)
        } catch (e: CameraAccessException) {
            QueryResult(0)
        } catch (e: IllegalArgumentException) {
            QueryResult(0)
        }
    }
}

/** [FeatureQuery.check] as SuspendBlock 15 calls it, with its own continuation. */
fun FeatureQuery.check(config: FeatureQueryRequest.Config, continuation: Continuation<Any?>): Any? =
    suspend { check(config) }.startCoroutineUninterceptedOrReturn(continuation)

/** The names of image formats, as the camera's logs show them. */
object FormatNames {
    @JvmStatic
    fun nameOf(format: Int): String = when (format) {
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.PRIVATE -> "PRIVATE"
        ImageFormat.RAW_SENSOR -> "RAW_SENSOR"
        ImageFormat.RAW10 -> "RAW10"
        ImageFormat.RAW12 -> "RAW12"
        ImageFormat.DEPTH16 -> "DEPTH16"
        ImageFormat.DEPTH_JPEG -> "DEPTH_JPEG"
        ImageFormat.HEIC -> "HEIC"
        ImageFormat.YCBCR_P010 -> "YCBCR_P010"
        ImageFormat.NV21 -> "NV21"
        else -> "UNKNOWN($format)"
    }
}

/** The value that SuspendBlock 10 hands to its block (the block is invoked with it). */
class Payload(@JvmField val value: Any?)

/**
 * SuspendBlock 0 (a press, hover or focus handed to its interaction source from a launched job, as Compose's
 * clickable and focusable do): the interaction the source's [dispatch] emits. SuspendBlock.kt reads the source as
 * EventDispatcher through an import alias of MutableInteractionSource (EventDispatcher is the Java dispatcher of
 * another role).
 */
typealias DispatchEvent = androidx.compose.foundation.interaction.Interaction

/** The source's emit, as SuspendBlock 0 calls it with its own continuation: it suspends until every collector took it. */
fun androidx.compose.foundation.interaction.MutableInteractionSource.dispatch(event: DispatchEvent, continuation: Continuation<Any?>): Any? =
    suspend { emit(event) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * SuspendBlock 1's state (a LaunchedEffect that tells its callback whether it may act: only while the state is off and
 * the captured flag is on): a Compose Boolean state, read through its getValue(). SuspendBlock.kt reads it as
 * FlagState through an import alias (FlagState is the Java holder of three flags).
 */
typealias BooleanFlag = State<Boolean>
