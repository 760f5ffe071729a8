@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * What ColorSwatchList's swatch surfaces hold: a preset swatch is its colour alone; the trailing
 * custom swatch, which opens the custom colour picker, shows an add mark in the surface's content
 * colour (the palette's accent while no custom colour is chosen, else the colour's contrast).
 */
object SwatchContents {
    private val preset: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize())
    }

    private val custom: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
    }

    @JvmField val presetSwatchContent = ComposableLambdaImpl(-1597011432, false, preset)

    @JvmField val customSwatchContent = ComposableLambdaImpl(1168703190, false, custom)
}
