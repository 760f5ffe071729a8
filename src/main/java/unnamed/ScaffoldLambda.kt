package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The emoji picker sheet's effect keyed on the keyboard being shown and the sheet (EmojiPickerKt): while the
 * keyboard is up for the search field, the sheet opens fully so that the field and its results stay above it.
 * The completion is the compiled lambda's, null at the call.
 */
class ScaffoldLambda(
    private val imeVisible: Boolean,
    private val state: ScaffoldState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imeVisible && state.currentValue() != DrawerValue.Expanded) {
            state.sheet.expand()
        }
    }
}
