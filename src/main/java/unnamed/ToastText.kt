package unnamed

import android.content.Context

/**
 * A text for the user that is resolved against a Context when it is shown: toasts, error
 * presentations and the app lock screen's message.
 */
interface ToastText {
    fun resolve(context: Context): String
}
