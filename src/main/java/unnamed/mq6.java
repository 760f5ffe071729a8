package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * compose-ui's OffsetMapping under its shrunk name (f3 kind 22's highlight drawing, MediaComposablesKt's text
 * field copy), with the shrunk member its callers use.
 */
public interface mq6 extends OffsetMapping {
    /** OffsetMapping.originalToTransformed: an offset of the original text in the transformed text. */
    default int t(int offset) {
        return originalToTransformed(offset);
    }
}
