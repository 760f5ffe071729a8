package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

/** AccessibilityManager calls that exist from API 33 on (ActionLambda case 0's unregistering). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object AccessibilityApi33 {
    @JvmStatic
    fun removeServicesStateListener(
        manager: AccessibilityManager,
        listener: AccessibilityManager.AccessibilityServicesStateChangeListener,
    ) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}
