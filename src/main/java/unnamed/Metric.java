package unnamed;

import java.util.Objects;

public final class Metric {
    public final bj6 mValue;
    public final String mLabel;
    public final int mSemanticStyle;

    public Metric(bj6 value, String label, int semanticStyle) {
        mValue = value;
        Objects.requireNonNull(label);
        mLabel = ii6.d(label);
        // The label must contain at least one non-whitespace code point
        boolean blank = true;
        for (int i = 0; i < mLabel.length(); ) {
            int codePoint = mLabel.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                blank = false;
                break;
            }
            i += Character.charCount(codePoint);
        }
        mca.H("Metric label is required", !blank);
        mSemanticStyle = semanticStyle;
    }

    @Override public String toString() {
        return "Metric{"
                + "mValue=" + mValue
                + ", mLabel=" + mLabel
                + ", mSemanticStyle=" + mSemanticStyle
                + "}";
    }

    @Override public boolean equals(Object o) {
        boolean equals = (this == o);

        if (!equals && o instanceof Metric) {
            Metric that = (Metric) o;
            equals = mValue.equals(that.mValue)
                    && Objects.equals(mLabel, that.mLabel)
                    && mSemanticStyle == that.mSemanticStyle;
        }
        return equals;
    }

    @Override public int hashCode() {
        return Objects.hash(mValue, mLabel, mSemanticStyle);
    }
}
