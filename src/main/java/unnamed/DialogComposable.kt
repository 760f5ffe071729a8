package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's ModalBottomSheet as the Kotlin screens call it (MediaAutoDownloadSectionsKt's confirmation and
 * share-recipients sheets): the thirteen values of ComponentNames.modalSheet (the tonal elevation left at its
 * default), without the composer and the masks, where a null, 0 or false stands for the parameter's default
 * (as TextComposables.text takes them). Colours are packed longs; the slots come as the callers' lambda
 * classes and are composable lambdas (the content typed as such: a cast to a receiver's composable type fails
 * on a composable lambda, whose first function arity is 2); the dismiss callback is a Function0 typed either way (a Kotlin
 * () -> Unit or kotlin.jvm.functions.Function0, which Kotlin tells apart), so taken as their common Function.
 */
object DialogComposable {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun sheet(
        onDismissRequest: Function<Unit>,
        modifier: Modifier?,
        sheetState: SheetState?,
        sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: ModalBottomSheetProperties?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val container = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        val handle: (@Composable () -> Unit) =
            if (dragHandle != null) dragHandle as @Composable () -> Unit else { { BottomSheetDefaults.DragHandle() } }
        val insets: @Composable () -> WindowInsets =
            if (contentWindowInsets != null) contentWindowInsets as @Composable () -> WindowInsets
            else { { BottomSheetDefaults.windowInsets } }
        ModalBottomSheet(
            onDismissRequest = onDismissRequest as () -> Unit,
            modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = if (sheetMaxWidth == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
            // false is the default's placeholder, as in TextComposables.text's softWrap.
            sheetGesturesEnabled = true,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            scrimColor = if (scrimColor == 0L) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = handle,
            contentWindowInsets = insets,
            properties = properties ?: ModalBottomSheetProperties(),
            content = content,
        )
    }
}
