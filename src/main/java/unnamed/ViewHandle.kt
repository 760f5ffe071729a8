package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A handle on the composition's view, as the composer pane reads it (CompositionLocals.VIEW_HANDLE, computed from
 * compose-ui's LocalView) and hands it to its attachment effect: the soft keyboard is put away through the view's
 * window.
 */
class ViewHandle(@JvmField val view: View) : ActionHolder {
    fun hideKeyboard() {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
