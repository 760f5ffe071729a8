package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A top bar's search button (ScreenContentLambda2 25 puts it in the bar's navigation slot, kind 19): the chat list
 * top bar's (ChatListSearchButton); a tap runs [onClick] (the screen's onSearchClick).
 */
class ClickHandler(private val onClick: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = { ChatListSearchButton { onClick.invoke() } }
        (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
