package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A row's label slot (ScreenContentLambda2 kind 11: the last error's text, weighted to take the room the icon and buttons leave). */
object LabelComposables {
    /** The label [content] (a composable lambda as the Java rows hand it in) in a box laid out by [modifier]. */
    @JvmStatic
    @Composable
    fun labeled(modifier: Modifier = Modifier, content: (Composer, Int) -> Any?) {
        Box(modifier) { content(currentComposer, 0) }
    }
}
