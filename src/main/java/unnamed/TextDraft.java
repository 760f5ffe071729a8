package unnamed;

import java.util.Objects;

/** The text being edited and its cursor (MultiStepFunction 5 applies a draft that differs from the session's). */
public final class TextDraft {
    public final String text;
    public final int cursor;

    /** A draft put back as it was saved (GroupStateRestorer): the cursor at its end. */
    public TextDraft(String text) {
        this(text, text.length());
    }

    public TextDraft(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDraft)) {
            return false;
        }
        TextDraft draft = (TextDraft) other;
        return cursor == draft.cursor && Objects.equals(text, draft.text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text) * 31 + cursor;
    }
}
