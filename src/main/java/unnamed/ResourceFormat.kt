package unnamed

import android.content.Context

/**
 * R8's outline of two steps of createInviteHeader: the text read before (previous, which Kotlin
 * checks is not null, as every getString result it keeps) and the next string resource read.
 */
object ResourceFormat {
    @JvmStatic
    fun format(resId: Int, context: Context, @Suppress("UNUSED_PARAMETER") previous: String): String =
        context.getString(resId)
}
