package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The composer's text field as it stands at a version; its acceptance token (its text with the
 * version) is ActionRefAdapter kind 4, the reference `acceptanceToken`, which holds the body (nothing
 * calls the method directly). Nothing builds one yet.
 */
class TokenHolder(
    @JvmField val fieldValue: MutableState<TextFieldValue>,
    @JvmField val version: Long,
)

/** The composer's text taken at a version of its holder (TokenHolder.acceptanceToken). */
class ComposerAcceptanceToken(
    @JvmField val text: String,
    @JvmField val holder: TokenHolder,
    @JvmField val version: Long,
)
