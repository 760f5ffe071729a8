@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.tokens.DatePickerModalTokens

/** material3's modal date picker's container size in dp (its DatePickerModalTokens), as x6b's b and d hand it on. */
object DatePickerSizes {
    @JvmField val containerWidth: Float = DatePickerModalTokens.ContainerWidth.value

    @JvmField val containerHeight: Float = DatePickerModalTokens.ContainerHeight.value
}
