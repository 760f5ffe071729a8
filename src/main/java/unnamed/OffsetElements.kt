package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's offset elements under their shrunk names (WhiteNoiseLogo.offset and withOnClick
 * chain them onto a modifier): `kq6` the fixed offset in dp (Modifier.offset(x, y)), `pq6` the offset a
 * lambda gives in pixels (Modifier.offset { IntOffset }).
 */
fun kq6(x: Float, y: Float): Modifier = Modifier.offset(x.dp, y.dp)

@Suppress("UNCHECKED_CAST")
fun pq6(offset: Function1<Any?, Any?>): Modifier = Modifier.offset(offset as Density.() -> IntOffset)
