/*
 * Pairs an AnnotatedString with the OffsetMapping that goes with it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TransformedText2 {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText2(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText2)) {
            return false;
        }
        TransformedText2 other = (TransformedText2) obj;
        // Text is compared by value but the mapping by identity, so two separate mapping objects
        // make the pairs unequal.
        return this.text.equals(other.text) && this.offsetMapping == other.offsetMapping;
    }

    public int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public String toString() {
        // Printed under the name TransformedText, without the 2.
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
