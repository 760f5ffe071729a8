package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** The text was replaced: the editor's value with the replacement in it. */
public final class AppliedCorrection implements CorrectionResult {
    public final TextFieldValue value;

    public AppliedCorrection(TextFieldValue value) {
        this.value = value;
    }
}
