@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // EmptyBoxMeasurePolicy is internal to foundation

package unnamed

import androidx.compose.foundation.layout.EmptyBoxMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The empty Box's measure policy (ElementDefaults.defaultKind, the policy provideDefaults sets on its
 * node): foundation's EmptyBoxMeasurePolicy, handed on to.
 */
class DefaultKind private constructor() : MeasurePolicy by EmptyBoxMeasurePolicy {
    companion object {
        @JvmField
        val DEFAULT = DefaultKind()
    }
}
