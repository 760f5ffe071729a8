/*
 * Holds small helpers for conversation state and input: cancelling unfinished messages, averaging
 * pointer positions, checking forward expiry, indexing timeline records, loading attachment bytes,
 * parsing and escaping contact text, and updating messages held in a flow. The pointer helpers
 * read PointerInputChange through the private extension properties at the bottom, and
 * averageSelectedDistance builds on the centroid from averageSelectedOffset. updateMatchingItems
 * writes through the private compare-and-set update at the end, which retries until no other
 * writer has changed the value in between.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerEvent as SampleBatch
import androidx.compose.ui.input.pointer.PointerInputChange
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DeliveryStatus2 as DeliveryStatus

/**
 * Every message that is not Completed or Failed becomes Cancelled, and items already Cancelled
 * stay that way. The whole send state is also set to Cancelled, while finished messages keep their
 * phase.
 */
internal fun cancelIncompleteItems(state: ConversationState): ConversationState =
    state.copy(
        messages = state.messages.map { item ->
            if (item.phase == DeliveryStatus.Completed || item.phase == DeliveryStatus.Failed) {
                item
            } else {
                item.copy(phase = DeliveryStatus.Cancelled)
            }
        },
        sendState = SendState.Cancelled,
    )

/**
 * Takes the centroid of the changes that are pressed now and were pressed before, using current
 * positions when useOffset is true and previous ones otherwise; e.g. (0,0) and (4,2) give (2,1).
 * When no change counts, it returns Offset.Unspecified instead of dividing by zero.
 */
internal fun averageSelectedOffset(batch: SampleBatch, useOffset: Boolean): Offset {
    var x = Offset.Zero
    var i = 0
    for (sample in batch.samples) if (sample.selected && sample.valid) {
        x += if (useOffset) sample.offset else sample.distance
        i++
    }
    return if (i == 0) Offset.Unspecified else x / i.toFloat()
}

internal fun averageSelectedDistance(batch: SampleBatch, useOffset: Boolean): Float {
    val center = averageSelectedOffset(batch, useOffset)
    // No counted changes would leave i at 0 below, so this returns 0 before any division.
    if (!center.isSpecified) return 0f
    var distance = 0f
    var i = 0
    for (sample in batch.samples) if (sample.selected && sample.valid) {
        // Sums each counted change's distance from the centroid and takes the mean; e.g. (0,0) and
        // (4,0) centre on (2,0), each lies 2 away, and the result is 2.
        distance += ((if (useOffset) sample.offset else sample.distance) - center).getDistance()
        i++
    }
    return distance / i.toFloat()
}

internal fun ActivityTime?.requireUnexpiredForward(clock: Function0<ActivityTime>) {
    // A null receiver or a zero timestamp means there is no expiry, so nothing is checked. An
    // expiry equal to the clock's time already counts as expired; e.g. 100 against 100 throws.
    val expiresAt = this?.takeIf { timestamp > 0u } ?: return
    if (expiresAt.timestamp <= clock.invoke().timestamp) throw AttachmentExpiredException("forward attachment expired")
}

internal fun indexById(
    items: List<TimelineMessageRecordFfi>,
    idProvider: IdProvider,
    related: List<TimelineMessageRecordFfi>,
): LinkedHashMap<String, TimelineMessageRecordFfi> {
    return items.asSequence()
        .filter(collapseForwardMessageId(idProvider, related))
        .associateByTo(LinkedHashMap()) { message -> message.messageIdHex }
}

internal suspend fun loadAttachmentBytes(
    source: MediaSource,
    resolver: MarmotSuspendLambda,
    reader: Action3,
): PendingAttachment {
    // The source's own attachment is used if its sourceEpoch is non-zero. The resolver runs only
    // otherwise, and a null or zero-epoch result throws MediaNotFoundException before anything is
    // read.
    val descriptor = source.attachment.takeIf { it.sourceEpoch != 0UL }
        ?: (resolver.invoke() as MediaAttachmentReferenceFfi?)
            ?.takeIf { it.sourceEpoch != 0UL }
        ?: throw MediaNotFoundException()
    val bytes = reader.invoke(descriptor)
    return PendingAttachment(
        bytes = bytes.copyOf(),
        mediaType = descriptor.mediaType,
        fileName = descriptor.fileName,
        dimensions = descriptor.dim,
        thumbhash = descriptor.thumbhash,
    )
}

// loadAttachmentBytes' resolver and reader, the compiled suspend lambdas that they are, called as suspend functions.
private suspend operator fun MarmotSuspendLambda.invoke(): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(it) }

private suspend operator fun Action3.invoke(reference: MediaAttachmentReferenceFfi): ByteArray =
    suspendCoroutineUninterceptedOrReturn { invoke(reference, it) }

/**
 * Returns null for blank text or when no line looks like an email or a phone number. For example,
 * the lines 'Ann' and '+1 555 0100' give name Ann, that phone and a null email.
 */
internal fun parseContact(s: String): Contact? {
    val lines = s.lines()
        .map { it.trim() }.filter { it.isNotEmpty() }
    return if (lines.isEmpty()) null else {
        val email = lines.firstOrNull { '@' in it && ' ' !in it }
        // A line counts as the phone when it differs from the email line, holds no @, and either
        // starts with + or has at least six digits.
        val phone = lines.firstOrNull { it != email && (it.startsWith("+") || it.count { c -> c.isDigit() } >= 6) && '@' !in it }
        // The name is the first remaining line, so it is null when the text has only email and
        // phone lines.
        val name = lines.firstOrNull { it != email && it != phone }
        if (phone == null && email == null) null else Contact(name, phone, email)
    }
}

internal fun MutableStateFlow<Any?>.updateMatchingItems(
    id: String,
    transform: (ForwardTargetProgress) -> ForwardTargetProgress,
) = update<ConversationState> { state ->
    state.copy(messages = state.messages.map { if (it.groupIdHex == id) transform(it) else it })
}

/**
 * Backslashes are doubled first, so the backslashes added later for newline, comma and semicolon
 * are not doubled again; e.g. a;b becomes a\;b.
 */
internal fun String.escapeVCardValue(): String = replace("\\", "\\\\")
    .replace("\n", "\\n").replace(",", "\\,").replace(";", "\\;")

// A pointer event's changes (samples, PointerGestureNames.kt) as the centroid helpers above read them: a change counts
// while it is pressed (selected) and was pressed before too (valid), at its position now (offset) or before (distance).
internal val PointerInputChange.selected: Boolean get() = pressed
private val PointerInputChange.valid: Boolean get() = previousPressed
private val PointerInputChange.offset: Offset get() = position
private val PointerInputChange.distance: Offset get() = previousPosition

/** kotlinx's update for a flow kept as Any?, its value read as [T] (updateMatchingItems' forward state). */
@Suppress("UNCHECKED_CAST")
private inline fun <T> MutableStateFlow<Any?>.update(function: (T) -> T) {
    while (true) {
        val previous = value
        // The function can run several times if another writer changes the value between the read
        // and compareAndSet, so it must have no side effects.
        if (compareAndSet(previous, function(previous as T))) return
    }
}
