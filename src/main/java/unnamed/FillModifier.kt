package unnamed

import androidx.compose.ui.Modifier

/**
 * A size modifier under the name EmojiPickerKt's divider keeps it by (PaddingModifiers.fillElement,
 * foundation's FillElement, internal there): the modifier it is made from, handed on unchanged.
 */
class FillModifier(modifier: Modifier) : Modifier by modifier
