package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * material3's AlertDialog with its fourteen parameters in the library's order and defaults, colours
 * packed in longs and the elevation in dp as a float, so that Java (hlb.a) can call it with the
 * callers' changed and default masks.
 */
object AlertDialogs {
    @Composable
    @JvmStatic
    fun show(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape? = AlertDialogDefaults.shape,
        containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
        iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
        titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
        textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
        tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
        properties: DialogProperties? = DialogProperties(),
    ) = AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape ?: AlertDialogDefaults.shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), Dp(tonalElevation), properties ?: DialogProperties(),
    )

    /**
     * The same without the icon and the tonal elevation, as hlb.a (EditorComposables' discard dialog calls it under
     * this name); the slots take composable lambdas as Java hands them (ComposableLambdaImpl); the masks are the library's, over all fourteen parameters.
     */
    @JvmStatic
    fun show(
        onDismissRequest: Function0<Unit>,
        confirmButton: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?,
        text: Function2<Composer, Int, Any?>?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = hlb.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, properties, composer, changed, defaults)

    /**
     * The app's yes/no dialog under this name (GroupDisbandDialogsKt's disband confirmation): title, message, the
     * confirm label, its two callbacks and whether the action is destructive, as ConfirmationDialog takes them.
     */
    @Composable
    @JvmStatic
    fun show(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit, isDestructive: Boolean = false) =
        ConfirmationDialog(title, message, confirmLabel, onConfirm, onDismiss, isDestructive)
}
