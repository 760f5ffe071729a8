package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * compose-ui's OffsetMapping under the called name (ScopedAction 18's cursor drawing, PainterAction's
 * selection handles), with the member name the cursor drawing uses.
 */
public interface OffsetTranslator extends OffsetMapping {
    /** OffsetMapping.originalToTransformed: an offset of the original text in the transformed text. */
    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }
}
