package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * A text field's state as its readers take it: the value the field holds and the revision (handle) of that value.
 * TextFieldModifierNode keeps one; the dictation's insert (SwitchCoroutine 20) reads a conversation's stored draft
 * through it (ConversationDictationDraftSnapshot: value = the draft, handle = its revision) and saves its edit
 * against that revision.
 */
public interface FieldState {
    TextFieldValue getValue();

    long getHandle();
}
