package unnamed

import android.content.ClipData
import java.util.Objects

class ClipboardCopier(
    val clipboard: xi1,
    val eventId: String,
    completion: xy1?,
    val kind: Byte,
) : ox8(2, completion), oy3 {

    var copied = false

    override fun create(value: Any?, completion: xy1): xy1 =
        ClipboardCopier(clipboard, eventId, completion, kind)

    override fun m(value: Any?, completion: Any?): Any? =
        (this.create(value as ik2, completion as xy1) as ClipboardCopier).invokeSuspend(tp9.a)

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 copies a "nostr:" URI, any other kind copies the bare event id.
        val text = if (kind.toInt() == 0) "nostr:$eventId" else eventId
        // A resumed run only checks the result, so the clip is never set twice.
        if (copied) {
            kz1.c1(result)
            return tp9.a
        }
        kz1.c1(result)
        copied = true
        // The clip is labelled "Nostr event". requireNonNull throws if newPlainText returns null.
        val clip = vi1(Objects.requireNonNull(ClipData.newPlainText("Nostr event", text)))
        return clipboard.a(clip, this).let { if (it == jk2.COROUTINE_SUSPENDED) it else tp9.a }
    }
}
