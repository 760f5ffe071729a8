package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * foundation's KeyboardOptions as R8 left its defaults constructor (ChatComposablesKt's search field,
 * ClipboardNostrHelper, SwitchedLambda): the capitalization, keyboard type and IME action as their ints, then the
 * defaults mask, whose set bits keep a part's default (bit 0 capitalization, bit 2 keyboard type, bit 3 IME action).
 * `wt4(0, 0, 3, 116)` is a search field's options, `wt4(1, 0, 0, 124)` upper-case letters.
 */
class wt4(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
    )

    private companion object {
        fun capitalizationOf(value: Int): KeyboardCapitalization =
            listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
                .getOrElse(value) { KeyboardCapitalization.Unspecified }

        fun keyboardTypeOf(value: Int): KeyboardType =
            listOf(
                KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
                KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
            ).getOrElse(value) { KeyboardType.Unspecified }

        fun imeActionOf(value: Int): ImeAction =
            listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
                .getOrElse(value) { ImeAction.Unspecified }
    }
}
