@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata

/*
 * ObjectHolder's content-commit role (a keyboard's image or sticker handed to a text field, onActionPerformed):
 * foundation's content-receiving types under the names it gives them. Foundation's experimental content types stay
 * inside this file, so the callers need no opt-in.
 */


/** The text field's receive-content setup, whose listener takes the content. */
typealias ContentAction = ReceiveContentConfiguration

/**
 * The content as the listener gets it (foundation's TransferableContent): the clip, its description, where it came
 * from ([source] 0: the keyboard) and the keyboard's link and extras.
 */
fun ContentRequest(entry: ClipEntry, metadata: ClipMetadata, source: Int, platform: PlatformTransferableContent): Any =
    TransferableContent(
        entry,
        metadata,
        TransferableContent.Source(source),
        androidx.compose.foundation.content.PlatformTransferableContent(platform.linkUri, platform.extras),
    )

/** The setup's listener. */
val ReceiveContentConfiguration.listener: ContentListener get() = ContentListener(this)

/** A receive-content listener as ObjectHolder calls it. */
class ContentListener(private val configuration: ReceiveContentConfiguration) {
    /** Hands the content to the listener: what it leaves unhandled, null when it took all. */
    fun process(content: Any?): Any? = configuration.receiveContentListener.onReceive(content as TransferableContent)
}

/** Starts a job created lazily (ObjectHolder's role 10 runs its job once the task it waits on succeeds); false when it had started already. */
fun kotlinx.coroutines.Job.run(): Boolean = start()

/**
 * The committed clip as the content takes it (ObjectHolder's content commit builds it from the keyboard's clip): a
 * compose ClipEntry. A factory function beside the signer's interface SignerResult, as kotlinx's CoroutineScope() is.
 */
@Suppress("FunctionName")
fun SignerResult(data: android.content.ClipData): ClipEntry = ClipEntry(data)

/**
 * The text field an input session commits content to: its receive-content setup, none until one is set. No file of the
 * project attaches a receive-content setup to a text field (no contentReceiver modifier), so none is set here yet and
 * a keyboard's commit is reported as not handled.
 */
class CommitContentHost {
    @JvmField
    @Volatile
    var receiver: ReceiveContentConfiguration? = null
}

private val commitContentHosts = java.util.WeakHashMap<ActionHolder, CommitContentHost>()

/** The holder's text field, as ObjectHolder's content commit reads it (one per holder, kept while the holder is). */
val ActionHolder.host: CommitContentHost
    get() = synchronized(commitContentHosts) { commitContentHosts.getOrPut(this) { CommitContentHost() } }

/**
 * The owner of a bound function reference (ObjectHolder role 23: the adapter's target), which [AdapterOwner.refresh]
 * refreshes: a chat's controller or the chat list's repository, or a refresh action itself.
 */
class AdapterOwner(@JvmField val receiver: Any?) {
    fun refresh() {
        when (receiver) {
            is ChatController -> receiver.refresh()
            is ChatRepository -> receiver.refresh()
            is Runnable -> receiver.run()
            is Function0<*> -> receiver.invoke()
            else -> throw IllegalStateException("No refresh for the adapter's owner $receiver")
        }
    }
}

/** The function's owner: a bound reference's receiver, else the function itself. */
val Function2<Any?, Any?, Any?>.owner: AdapterOwner
    get() = AdapterOwner((this as? kotlin.jvm.internal.CallableReference)?.boundReceiver.takeIf { it !== kotlin.jvm.internal.CallableReference.NO_RECEIVER } ?: this)
