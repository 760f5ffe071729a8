package unnamed

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.util.Size
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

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


/** The source's emit, as SuspendBlock 0 calls it with its own continuation: it suspends until every collector took it. */
fun androidx.compose.foundation.interaction.MutableInteractionSource.dispatch(event: Interaction, continuation: Continuation<Any?>): Any? =
    suspend { emit(event) }.startCoroutineUninterceptedOrReturn(continuation)


/*
 * SuspendBlock 21 and 18: a group of tasks run side by side, at most two at a time, each with the group's shared
 * context (21; the results kept on the group once all are done), and the group's events handed to a sink as they come
 * (18; each finished task's result is one). SuspendBlock.kt reads TaskEntry, TaskEventSink and TaskEventCollector as
 * Entry, EventSink and EventCollector through added import aliases (those names are other roles' in other files).
 */

/** The context every task of a group runs with: the group's settings. */
class EntryContext(@JvmField val settings: Any?)

/** One task of a group, run with the group's context. */
fun interface TaskEntry {
    suspend fun run(context: EntryContext): Any?
}

/** A group's events as they come: each finished task's result (SuspendBlock 18 follows them). */
class TaskEvents {
    @JvmField
    val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}

/** A group of tasks, its settings (the tasks' context), its events and, once all have run, their results in order. */
class TaskGroup(@JvmField val settings: Any?, @JvmField val entries: List<TaskEntry>) {
    @JvmField val events = TaskEvents()
    @JvmField var results: List<*>? = null
}

/** Where SuspendBlock 18 hands each of a group's events. */
fun interface TaskEventSink {
    fun accept(group: TaskGroup, event: Any?)
}

/** The collector of a group's events: each goes to the sink with its group ([kind] is the compiled lambda's, 6). */
class TaskEventCollector(
    private val sink: TaskEventSink,
    private val group: TaskGroup,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(group, value)
}

/** A shared flow's collect as SuspendBlock 18 calls it, with its own continuation: it never returns. */
fun kotlinx.coroutines.flow.SharedFlow<Any?>.subscribe(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * One task of a group as SuspendBlock 21 starts it with async: it waits for one of the group's [permits], runs with the
 * shared [context], and its result is the group's event and the async's value.
 */
class TaskEntryBlock(
    private val entry: TaskEntry,
    private val permits: kotlinx.coroutines.sync.Semaphore,
    private val context: EntryContext,
    private val group: TaskGroup,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            permits.acquire()
            val result = try {
                entry.run(context)
            } finally {
                permits.release()
            }
            group.events.flow.emit(result)
            result
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/*
 * A pointer input handler (Compose's PointerInputEventHandler, the block pointerInput runs) run once for every
 * gesture, as SuspendBlock 25 and SuspendTask 21 run it; SuspendBlock.kt and SuspendTask.kt read the handler as
 * GestureHandler through added import aliases.
 */

/**
 * One gesture's run of [handler] on the scope (SuspendBlock 25; SuspendTask 21 as PointerTask, with the scope first,
 * which the block does not need: it runs on the scope it is invoked on); the completion is the compiled lambda's, null
 * there.
 */
@Suppress("UNUSED_PARAMETER")
class GestureBlock(
    private val handler: androidx.compose.ui.input.pointer.PointerInputEventHandler,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    constructor(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        handler: androidx.compose.ui.input.pointer.PointerInputEventHandler,
        completion: Continuation<*>?,
        kind: Byte,
    ) : this(handler, completion, kind.toInt())

    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) = with(handler) { scope.invoke() }
}

typealias PointerTask = GestureBlock

/**
 * Compose's forEachGesture with the caller's continuation: [block] again for every gesture until the job ends
 * (SuspendBlock 25; SuspendTask 21 as PointerLoops.runForever).
 */
object GestureLoops {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun forEachGesture(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        block: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit,
        continuation: Continuation<Any?>,
    ): Any? = suspend { scope.forEachGesture(block) }.startCoroutineUninterceptedOrReturn(continuation)

    val runForever = ::forEachGesture
}

typealias PointerLoops = GestureLoops
