package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * ReactionComposables.ReactionBar is a copy of material3's AlertDialog (its defaults are AlertDialogDefaults':
 * the extra-large shape, surfaceContainerHigh, secondary, onSurface, onSurfaceVariant; DictationDialogs hands it
 * the confirm and dismiss buttons, a title and a text), and this is its last step: the dialog itself, with the
 * values the copy keeps (no icon, the tonal elevation at its default). The slots come as the copy holds them
 * (typed loosely there) and are composable lambdas; colours are packed longs.
 */
object ReactionBarLayout {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun render(
        onDismissRequest: () -> Unit,
        confirmButton: Any?,
        modifier: Modifier,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties,
    ) = AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = slot(confirmButton),
        modifier = modifier,
        dismissButton = slot(dismissButton),
        title = slot(title),
        text = slot(text),
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        iconContentColor = Color(iconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        textContentColor = Color(textContentColor.toULong()),
        properties = properties,
    )

    /**
     * The same dialog as the automatic downloads' settings call it (MediaAutoDownloadSectionsKt imports this
     * holder under the name ReactionComposables): a null modifier, shape or properties and a 0 colour stand for
     * AlertDialogDefaults' value, as in the copy's default branch.
     */
    @Composable
    @JvmStatic
    fun dialog(
        onDismissRequest: () -> Unit,
        confirmButton: Any?,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) = render(
        onDismissRequest,
        confirmButton,
        modifier ?: Modifier,
        dismissButton,
        title,
        text,
        shape ?: AlertDialogDefaults.shape,
        orDefault(containerColor, AlertDialogDefaults.containerColor),
        orDefault(iconContentColor, AlertDialogDefaults.iconContentColor),
        orDefault(titleContentColor, AlertDialogDefaults.titleContentColor),
        orDefault(textContentColor, AlertDialogDefaults.textContentColor),
        properties ?: DialogProperties(),
    )

    /**
     * A slot as the dialog takes it, cast unchecked: a merged lambda class that is a Function1 too (ScreenContentLambda2)
     * fails Kotlin's checked cast to a composable lambda, which reads its arity as 1, though it draws as a Function2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(value: Any?): T = value as T

    private fun orDefault(packed: Long, default: Color): Long = if (packed != 0L) packed else default.value.toLong()
}
