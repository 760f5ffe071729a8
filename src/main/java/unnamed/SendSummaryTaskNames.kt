package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.SendSummaryFfi

/*
 * The names that SendSummaryTask.kt (sendSummaryTask, a text's send with its traces) calls: the send's steps, its trace
 * record (handed to TelemetryLogger as Invoker hands the sync's) and the core that sends.
 */

/** The steps of a message's send that sendSummaryTask records, in the order it records them. */
enum class TraceStage : TelemetryAction { COMMIT_LOCK_ACQUIRED, FFI_CALL, FFI_RETURN, TRANSPORT_SEND, FFI_FAILURE }

/**
 * One trace of a send: its [syncStatus] step, the time it took, the layer, the send's [eventStatus] sequence, its
 * result (a step that names none went through) and the count of messages sent, logged as TelemetryLogger.logEvent
 * logs the sync's events.
 */
@Suppress("UnusedReceiverParameter")
fun ChatController.recordTrace(
    recordId: TelemetryRecord? = null,
    syncStatus: TraceStage,
    durationMs: Long = 0L,
    platformType: PlatformType = PlatformType.ANDROID,
    eventStatus: Int? = null,
    direction: ResultStatus = ResultStatus.SUCCESS,
    result: Int? = null,
) = TelemetryLogger.logEvent(recordId, syncStatus, durationMs, 0L, direction, platformType, eventStatus, result, null)

/** The core that sends the conversation's messages (the app state's). */
val ChatController.sender: MarmotInterface get() = accountManager.marmot

/**
 * A text ([region]) sent into the group [platform] for [accountId]: a reply to the message [secondary] names, or a
 * plain text when it names none (blank), as ChatController.sendText sends one.
 */
suspend fun MarmotInterface.sendMessage(region: String, secondary: String, platform: String, accountId: String): SendSummaryFfi =
    if (secondary.isBlank()) sendText(accountId, platform, region) else replyToMessage(accountId, platform, secondary, region)
