package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * A text field's keyboard options as the screens build them, `InputOptions(capitalization, keyboardType, imeAction,
 * mask)` with compose's raw values (GroupImageSearchContent: keyboard type 5 = Uri for the link, 1 = Text with ime
 * action 3 = Search for the query). A set bit in mask (KeyboardOptions' own positions: 0 capitalization, 2 keyboard
 * type, 3 ime action) keeps KeyboardOptions.Default's value; [keyboardOptions] is what the text field is given.
 */
class InputOptions(
    @JvmField val capitalization: Int,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val mask: Int,
) {
    @JvmField
    val keyboardOptions: KeyboardOptions = run {
        var options = KeyboardOptions.Default
        if (mask and 1 == 0) {
            options = options.copy(capitalization = capitalizations.first { it.hashCode() == capitalization })
        }
        if (mask and 4 == 0) {
            options = options.copy(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })
        }
        if (mask and 8 == 0) {
            options = options.copy(imeAction = imeActions.first { it.hashCode() == imeAction })
        }
        options
    }

    private companion object {
        // A value class hashes as its raw Int, which is the value the callers pass.
        val capitalizations = listOf(KeyboardCapitalization.Unspecified, KeyboardCapitalization.None,
            KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
        val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal)
        val imeActions = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
            ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
    }
}
