package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The conversation's message row and the delivery marks. The row (ThreadMessageRenderer's call) puts a
 * day header over the first message of a day, in the list's locale, and hands the message on to its
 * body, GroupComposables.showGroupDetails, with the renderer's values in the body's order and where the
 * message stands in its run (whether it starts a run of one sender's messages on one day, whether it
 * ends one) and the screen's row flag. The delivery marks (the media card's status line, a chat list row's
 * last message) show where an own message's delivery stands.
 */
object MessageStatusUi {

    /**
     * ThreadMessageRenderer's call, its values in their order, then the composer and its one changed
     * mask. The body's masks are left to it (0: every value compared, its defaults computed). The row's
     * flags are named for what the renderer passes (the search match, the selected row whose menu is
     * open, a deleted message with no zap in flight, the muted row) and handed to the body by name.
     * The background colour comes boxed, as the renderer holds it, under the plain name that it calls.
     */
    @JvmStatic
    @JvmName("renderMessageItem")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderMessageItem(
        entry: MessageEntry2, previous: MessageEntry2?, next: MessageEntry2?, locale: Locale, pageSize: Int,
        rowFlag: Boolean, accountPubkey: String?, sessionCallback: Any?, accountManager: AccountManager,
        controller: ChatController, mutationCallback: Function1<*, *>, eventFetcher: EventFetcher,
        decisionHandler: Function4<*, *, *, *, *>?, contextWrapper: Color?, isHighlighted: Boolean, isBlocked: Boolean,
        isSelected: Boolean, onMessageClick: Function1<*, *>, onMessageLongClick: Function1<*, *>, isHidden: Boolean,
        requestPush: Boolean, onMessageTap: Function0<*>, isMuted: Boolean, onAuthorClick: Function1<*, *>,
        onParentToggle: Function1<*, *>, parentContent: Function0<*>, headerContent: Function0<*>, responses: List<*>,
        attachments: List<*>, onDownload: Function1<*, *>, isMetadataEditable: Boolean, onCopyLink: Function1<*, *>,
        onDeleteEvent: Function1<*, *>, onReplyAction: Function0<*>, onReportContent: Function1<*, *>,
        menuOverlay: OverlayMode, toolbarContent: Function0<*>, reactions: List<*>, canShare: Boolean,
        canViewSource: Boolean, sessionController: SessionController, threadReference: GroupRef,
        editContent: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val record = entry.message
        val day = dayOf(entry.timestamp)
        val startsRun = previous == null || dayOf(previous.timestamp) != day || previous.message.sender != record.sender
        val endsRun = next == null || dayOf(next.timestamp) != day || next.message.sender != record.sender
        if (previous == null || dayOf(previous.timestamp) != day) {
            val header: @Composable () -> Unit = { DayHeader(dayLabel(day, locale)) }
            (header as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
        GroupComposables.showGroupDetails(
            entry.key, entry, controller, accountManager, mutationCallback, eventFetcher, decisionHandler,
            contextWrapper, isMuted, isBlocked, isHidden, onMessageClick, onMessageLongClick, isSelected, isHighlighted,
            onMessageTap, requestPush, onAuthorClick, onParentToggle, parentContent, headerContent, responses,
            attachments, onDownload, isMetadataEditable, onCopyLink, onDeleteEvent, onReplyAction, onReportContent,
            menuOverlay, toolbarContent, reactions, canShare, canViewSource, startsRun, endsRun, rowFlag,
            sessionController, threadReference, editContent, null, composer, 0, 0, 0, 0,
        )
    }

    /** An own message's delivery mark in the given colour (the media card's status line). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderSendPhase(sendPhase: SendPhase, textColor: Long, composer: Composer, changed: Int) {
        val mark: @Composable () -> Unit = { SendPhaseMark(sendPhase, Color(textColor.toULong())) }
        (mark as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A chat list row's delivery mark of its last message (ComposeActionLambda 21, in its box): a clock while it is
     * being sent, a tick once sent, an error mark when it failed, each in its colour of the theme's delivery colours.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderDeliveryStatus(state: DeliveryState, colors: DeliveryColors, composer: Composer, changed: Int) {
        val mark: @Composable () -> Unit = {
            val icon = when (state) {
                DeliveryState.Sending -> Icons.Filled.Schedule
                DeliveryState.Sent -> Icons.Filled.Done
                DeliveryState.Failed -> Icons.Filled.ErrorOutline
            }
            Icon(icon, contentDescription = state.name, Modifier.size(14.dp), tint = Color(colors.colorOf(state).toULong()))
        }
        (mark as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The row slot that ComposeLambda5 7 fills with the value it holds: the value as a line of text. */
    @JvmField
    val messageRowLambda: @Composable (Any?) -> Unit = { value -> Text(value.toString()) }

    private fun dayOf(seconds: Long): LocalDate =
        Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()

    private fun dayLabel(day: LocalDate, locale: Locale): String =
        day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))

    @Composable
    private fun DayHeader(label: String) {
        Text(
            label, Modifier.fillMaxWidth().padding(vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun SendPhaseMark(phase: SendPhase, color: Color) {
        val icon: ImageVector? = when (phase.ordinal()) {
            DeliveryStatus.Pending.ordinal, DeliveryStatus.Streaming.ordinal -> Icons.Filled.Schedule
            DeliveryStatus.Sent.ordinal -> Icons.Filled.Done
            DeliveryStatus.Failed.ordinal -> Icons.Filled.ErrorOutline
            else -> null
        }
        if (icon != null) {
            Icon(
                icon, contentDescription = phase.toString(), Modifier.size(14.dp),
                tint = if (phase.ordinal() == DeliveryStatus.Failed.ordinal) MaterialTheme.colorScheme.error else color,
            )
        }
    }
}
