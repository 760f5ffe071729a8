package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** The camera capture's file as a content URI (ConversationTimelineKt's photo capture): ContentUtils' FileProvider URI. */
object CaptureFiles {
    @JvmStatic
    fun contentUri(context: Context, file: File): Uri = ContentUtils.uriForFile(context, file)
}
