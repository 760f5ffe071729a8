package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

/** Casts of listeners kept untyped because their types exist only on newer APIs. */
object ListenerCasts {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun asServicesStateListener(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
