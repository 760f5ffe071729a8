package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * material3's ProvideContentColorTextStyle (internal there) as the Java badge calls it (uo4.d, ShareScreenUi.Badge):
 * [content] composed with [contentColor] (a packed Color) as the content colour and [textStyle] merged into the
 * text style around it.
 */
object ContentColorText {
    @Composable
    @JvmStatic
    fun provide(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Any?) {
        val merged = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong()), LocalTextStyle provides merged) {
            content()
        }
    }
}
