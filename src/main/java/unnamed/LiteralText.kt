package unnamed

import android.content.Context

/** A text for the user given as it is shown. */
data class LiteralText(@JvmField val text: String) : ToastText {
    override fun resolve(context: Context): String = text
}
