package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf

/**
 * An accessibility state listener as material3 keeps one beside its tooltips and sheets (the library's own class is
 * internal): whether accessibility is on, as the manager last reported it, and the touch exploration and (from API 33)
 * services-state listeners registered with it. ActionLambda 0 takes all three off the manager again.
 */
class AccessibilityListener(
    @JvmField val touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener?,
    /** An AccessibilityServicesStateChangeListener, a type that exists from API 33 only (ListenerCasts). */
    @JvmField val servicesStateListener: Any?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val accessibilityEnabled = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        accessibilityEnabled.value = enabled
    }
}
