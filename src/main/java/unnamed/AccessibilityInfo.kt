package unnamed

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * androidx.core's AccessibilityNodeInfoCompat under the name MultiHolder.kt's node provider role
 * (AccessibilityNodeProviderCompat: addExtraData, createNodeInfo, findFocus) gives it.
 */
typealias AccessibilityInfo = AccessibilityNodeInfoCompat
