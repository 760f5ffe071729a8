package unnamed

import dev.ipf.marmotkit.EventsSubscription
import dev.ipf.marmotkit.MarmotEventFfi
import dev.ipf.marmotkit.MarmotInterface
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The developer tools' event log (SuspendTask6 4): the core's event stream, one line an event.

/** One line of the event log. */
data class EventLogLine(@JvmField val text: String)

/** How a logged event is stamped: the time format of its arrival. */
class EventFormatContext(@JvmField val timeFormat: DateFormat)

object EventLogFormatter {
    /** The event as a log line: the time it was read, then the event with its fields. */
    fun describe(event: MarmotEventFfi, context: EventFormatContext): String =
        context.timeFormat.format(Date()) + " " + event
}

/** Opens the core's event stream for the account's app state, off the main thread. */
suspend fun AccountRepository.subscribeEvents(open: suspend (MarmotInterface) -> EventsSubscription): EventsSubscription =
    runInBackground(open)

/** The open step that [subscribeEvents] runs on the core (the compiled lambda's arity and completion are not kept). */
@Suppress("UNUSED_PARAMETER")
fun EventFilterBlock(arity: Int, completion: Continuation<*>?, kind: Int): suspend (MarmotInterface) -> EventsSubscription =
    { marmot -> marmot.subscribeEvents() }

/** The stream's next event, null once the stream is closed. */
@Suppress("UNUSED_PARAMETER")
fun NextEventBlock(subscription: EventsSubscription, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> MarmotEventFfi? =
    { subscription.next() as MarmotEventFfi? }

/** Closes the stream (BackgroundTask 9's destroy). */
@Suppress("UNUSED_PARAMETER")
fun CloseSubscriptionBlock(subscription: EventsSubscription, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { subscription.destroy() }
