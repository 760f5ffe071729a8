package unnamed

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

/**
 * foundation's magnifier bound to its source centre and its size change (ByteSwitchTransform 0 and 3): the size
 * reaches [onSizeChanged] as a [RawSize].
 */
object LambdaBinder {
    @JvmStatic
    fun bind(sourceCenter: (Density) -> Any?, onSizeChanged: (RawSize) -> Unit): Modifier =
        Modifier.magnifier(
            sourceCenter = { sourceCenter(this) as Offset },
            onSizeChanged = { size -> onSizeChanged(RawSize(java.lang.Float.floatToRawIntBits(size.width.value).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(size.height.value).toLong() and 0xFFFFFFFFL))) },
        )
}
