package unnamed

import androidx.compose.runtime.Composer

/**
 * The emoji picker's divider content (EmojiPickerDivider's surface): the surface's own colour is the line, so the
 * content draws nothing.
 */
object DividerContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}
