package unnamed;

import java.util.Objects;

/**
 * ui-text's TransformedText under R8's name, as the text-field copies build it (MediaComposablesKt's
 * EditableTextField, LinkAnnotator's styled links): the transformed text as the copies hold a text
 * ({@link fw}) and the offset mapping ({@link mq6}) between the original and the transformed text. Two are equal
 * when text and mapping are.
 */
public final class qf9 {
    public final fw a;
    public final mq6 b;

    public qf9(fw text, mq6 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof qf9)) {
            return false;
        }
        qf9 that = (qf9) other;
        return Objects.equals(this.a.value, that.a.value) && Objects.equals(this.b, that.b);
    }

    @Override
    public int hashCode() {
        return this.a.value.hashCode() * 31 + this.b.hashCode();
    }
}
