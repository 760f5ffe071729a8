package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A settings page's list as its content adds to it (ModalSheetHost.show hands it to the content): the page's
 * LazyListScope, and [a], which adds a composable of its own (Composer, changed) as the list's next item
 * (ScreenContentFactory's sections; the security page's four rows, SettingsActionHandler 0).
 */
open class ContentBuilder(scope: LazyListScope) : LazyListScope by scope {
    fun a(content: ComposableLambda) {
        item { content.invoke(currentComposer, 0) }
    }
}

/** The same list under the name SettingsActionHandler 0, f3 26, DualModeContentLambda and ListenerSetupFunction cast it to. */
class fb8(scope: LazyListScope) : ContentBuilder(scope)
