package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text being edited: its characters, the changes made since the last batch, its selection and composing range. */
public final class TextSnapshot {
    public StringBuilder text;
    public long selection;
    public long composition;
    private final List<Object> changes = new ArrayList<>();

    public TextSnapshot(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public List<Object> changes() {
        return changes;
    }
}
