package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A message action's chip (ForwardUiKt.ShowActionChip): material3's Button with the chip's colours, padding and
 * content; its call's masks are Button's (shape, elevation, border and interaction source left at their defaults).
 */
object ChipComposables {
    @JvmStatic
    @Composable
    fun chip(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape? = null,
        colors: ChipColors,
        contentPadding: PaddingValues,
        // The chip's content comes from Java as a composable lambda of the row scope (ComposableLambdaImpl), called
        // with the row's composer: a cast to a function type would count the lambda's arity as 2 (its first function
        // interface) and fail.
        content: Function3<RowScope, Composer, Int, Any?>,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape ?: ButtonDefaults.shape,
            colors = colors.colors,
            contentPadding = contentPadding,
            content = { content.invoke(this, currentComposer, 0) },
        )
    }
}
