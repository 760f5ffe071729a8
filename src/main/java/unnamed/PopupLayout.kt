@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.os.Handler
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * The popup's window view as SwitchAction reaches it: hands on to Compose's own PopupLayout, whose
 * content size and position setters have mangled names that Java can't call.
 */
class PopupLayout(@JvmField val view: androidx.compose.ui.window.PopupLayout) {
    /** The measured size of the popup's content, which its position is computed from. */
    @JvmName("setPopupContentSize_fhxjrPA")
    fun setPopupContentSize_fhxjrPA(size: IntSize?) {
        view.popupContentSize = size
    }

    /** Moves the popup's window to where its position provider puts it now. */
    fun r() = view.updatePosition()

    /** The coordinates of the layout the popup is anchored to. */
    fun q(parent: LayoutCoordinates) = view.updateParentLayoutCoordinates(parent)

    fun getHandler(): Handler? = view.handler
}
