/*
 * Puts a Nostr event reference on the Compose clipboard as plain text labelled "Nostr event".
 * create and m build a fresh instance for each start, and the copied field separates the first
 * run, which issues setClipEntry, from the resumption after that call suspended.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.ClipData
import java.util.Objects

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard as xi1
import androidx.compose.ui.platform.ClipEntry as vi1
class ClipboardCopier(
    val clipboard: xi1,
    val eventId: String,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : ox8(2, completion), oy3 {

    var copied = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ClipboardCopier(clipboard, eventId, completion, kind)

    override fun m(value: Any?, completion: Any?): Any? =
        (this.create(value as CoroutineScope, completion as Continuation<Any?>) as ClipboardCopier).invokeSuspend(tp9.a)

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 copies a "nostr:" URI, any other kind copies the bare event id.
        val text = if (kind.toInt() == 0) "nostr:$eventId" else eventId
        // copied is set before the clipboard call, so resuming after a suspension ends here
        // instead of copying twice.
        if (copied) {
            kz1.c1(result)
            return tp9.a
        }
        kz1.c1(result)
        copied = true
        // For example, eventId "abc" with kind 0 copies "nostr:abc", and with kind 1 it copies
        // "abc".
        val clip = vi1(Objects.requireNonNull(ClipData.newPlainText("Nostr event", text)))
        // setClipEntry runs with this object as its continuation; a suspension is passed up, and
        // any other result becomes Unit.
        return suspend { clipboard.setClipEntry(clip) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>).let { if (it == COROUTINE_SUSPENDED) it else Unit }
    }
}
