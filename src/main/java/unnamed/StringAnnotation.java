/*
 * Wraps one string as a Compose AnnotatedString annotation, equal to another exactly when the
 * strings are equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class StringAnnotation implements AnnotatedString.Annotation {
    public final String value;

    /**
     * str must not be null, since equals and hashCode call methods on value.
     */
    public StringAnnotation(String str) {
        this.value = str;
    }

    public static final StringAnnotation of(String str) {
        return new StringAnnotation(str);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && this.value.equals(((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints in the form StringAnnotation(value=…).
        return StringFormatter.wrap("StringAnnotation(value=", this.value, ")");
    }
}
