/*
 * Wraps one TextFieldValue as a ValueHolder and delegates equality, hashing and the value inside
 * the string form to it, so two AppliedValue instances are equal exactly when their wrapped values
 * are.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

public final class AppliedValue implements ValueHolder {
    public final TextFieldValue value;

    public AppliedValue(TextFieldValue value) {
        this.value = value;
    }

    @Override
    public final TextFieldValue getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ValueHolder is unequal, even one holding an equal value, because the type
        // check comes first.
        if (!(obj instanceof AppliedValue)) {
            return false;
        }
        TextFieldValue otherValue = ((AppliedValue) obj).value;
        return this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Applied(value=" + this.value + ")";
    }
}
