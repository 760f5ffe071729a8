package unnamed;

/** A plain text as it is put on the clipboard (StateMachineTask 1: the copied text). */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
