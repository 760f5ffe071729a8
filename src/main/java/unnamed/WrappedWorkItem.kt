package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.platform.PlatformTextInputMethodRequest

/**
 * The incognito keyboard's input request (ThrottledDispatcher, immediate when "force_incognito_keyboard" is on):
 * [request]'s own connection, with the editor told not to learn from what is typed. [kind] 27 is the only kind
 * that any file builds.
 */
class WrappedWorkItem(val request: PlatformTextInputMethodRequest, val kind: Int) : PlatformTextInputMethodRequest {
    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        val connection = request.createInputConnection(outAttributes)
        outAttributes.imeOptions = outAttributes.imeOptions or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
        return connection
    }
}
