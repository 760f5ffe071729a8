package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/*
 * GroupStatus.kt's names for classes that the build holds under other names: the scope a metadata key
 * is registered under (MetadataKey's keyType) and the side of the read-aloud window (ResultListener's
 * Older and Newer, as DragRecognizer's MessageOrder).
 */

typealias MetadataScope = KeyCodec

typealias MessageOrder = ResultListener

/**
 * GroupStatus' theme colour lambdas (`ColorSpec(key, false) { colorScheme -> colorScheme.background }`):
 * the composable lambda of a colour role of material3's ColorScheme, made as the Compose compiler makes
 * one, with its key and tracking flag (composableLambdaInstance). A function, not a class: the Java
 * files' ColorSpec are other things.
 */
fun ColorSpec(key: Int, tracked: Boolean, block: @Composable (ColorScheme) -> Color): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** ChatController's [ChatController.isActive] read as a property (GroupStatus.computeGroupState): the conversation is still open. */
val ChatController.isActive: Boolean get() = isActive()
