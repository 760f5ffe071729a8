package unnamed

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Font(resId, weight[, variationSettings]), a resource font of the normal style, for Java, which cannot call Font's mangled names. */
object FontFactory {
    @JvmStatic
    fun create(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @OptIn(ExperimentalTextApi::class)
    @JvmStatic
    fun create(resId: Int, weight: FontWeight, variationSettings: FontVariation.Settings): Font =
        Font(resId, weight, variationSettings = variationSettings)
}
