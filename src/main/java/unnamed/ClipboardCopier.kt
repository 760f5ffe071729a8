package unnamed

import android.content.ClipData
import java.util.Objects

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
class ClipboardCopier(
    val clipboard: xi1,
    val eventId: String,
    completion: xy1?,
    val kind: Byte,
) : ox8(2, completion), Function2<Any?, Any?, Any?> {

    var copied = false

    override fun create(value: Any?, completion: xy1): xy1 =
        ClipboardCopier(clipboard, eventId, completion, kind)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (this.create(value as CoroutineScope, completion as xy1) as ClipboardCopier).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 copies a "nostr:" URI, any other kind copies the bare event id.
        val text = if (kind.toInt() == 0) "nostr:$eventId" else eventId
        // A resumed run only checks the result, so the clip is never set twice.
        if (copied) {
            kz1.c1(result)
            return Unit
        }
        kz1.c1(result)
        copied = true
        // The clip is labelled "Nostr event". requireNonNull throws if newPlainText returns null.
        val clip = vi1(Objects.requireNonNull(ClipData.newPlainText("Nostr event", text)))
        return clipboard.a(clip, this).let { if (it == COROUTINE_SUSPENDED) it else Unit }
    }
}
